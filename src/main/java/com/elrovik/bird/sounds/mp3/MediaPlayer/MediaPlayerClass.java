package com.elrovik.bird.sounds.mp3.MediaPlayer;

import android.media.MediaPlayer;

/**
 * Holds the one player that all tabs share: the adapter puts the tapped row's sound in it, the
 * tabs stop it.
 */
public class MediaPlayerClass {
    public static MediaPlayer mediaPlayer;
}
