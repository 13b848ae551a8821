package com.elrovik.bird.sounds.mp3.Model;

/**
 * One row of a tab's list: the name shown, its R.drawable image and its R.raw sound.
 */
public class Animal {
    private String name;
    private int imageResource;
    private int soundResource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getSoundResource() {
        return soundResource;
    }

    public void setSoundResource(int soundResource) {
        this.soundResource = soundResource;
    }
}
