/*
 * Drives MainActivity under Robolectric and checks the pager's tabs and titles, each tab's rows,
 * the interstitial shown on a tab switch, and the shared player with its CustomAdapter.countLike
 * flag. Before each test, start() resets the flag and builds a fresh resumed activity. The helpers
 * work in order: tab() makes a page current and returns its list, tap() clicks a row of that list,
 * and assertPlaying or assertStopped checks the player and the flag together.
 */
package com.elrovik.bird.sounds.mp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovik.bird.sounds.mp3.Adapter.CustomAdapter;
import com.elrovik.bird.sounds.mp3.MediaPlayer.MediaPlayerClass;
import com.elrovik.bird.sounds.mp3.Tabs.Tab1Birds;
import com.elrovik.bird.sounds.mp3.Tabs.Tab2Animal;
import com.elrovik.bird.sounds.mp3.Tabs.Tab3f_Animal;
import com.elrovik.bird.sounds.mp3.Tabs.Tab4Nature;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private ViewPager pager;

    @Before
    public void start() {
        // The host's part: a device would decode the raw sounds; here each lasts ten seconds.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // countLike is static, so a test that ends while a sound plays would leave it at 1, and
        // the next test's first tap would stop the sound instead of playing one.
        CustomAdapter.countLike[0] = 0;
        // setup() takes the activity through create, start and resume, so the pager and its first
        // pages exist before any test step.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        pager = controller.get().findViewById(R.id.pager);
    }

    private RecyclerView tab(int position) {
        pager.setCurrentItem(position);
        // Lets the pager's scroll to the page run its course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The array index is the pager position, so this order must match MainActivity's getItem.
        return new RecyclerView[]{Tab1Birds.recyclerView, Tab2Animal.recyclerView,
                Tab3f_Animal.recyclerView, Tab4Nature.recyclerView}[position];
    }

    private void tap(RecyclerView list, int row, boolean longPress) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be tapped.
        View view = list.findViewHolderForAdapterPosition(row).itemView;
        assertTrue(longPress ? view.performLongClick() : view.performClick());
    }

    private void assertPlaying(int rawSound) {
        assertTrue(MediaPlayerClass.mediaPlayer.isPlaying());
        // Compares the player's recorded source with the raw sound's android.resource URI, built
        // from the package name and id, so the check names which row's sound was loaded.
        assertEquals(DataSource.toDataSource("android.resource://" + controller.get().getPackageName() + "/" + rawSound),
                shadowOf(MediaPlayerClass.mediaPlayer).getDataSource());
        assertEquals(1, CustomAdapter.countLike[0]);
    }

    private void assertStopped() {
        assertFalse(MediaPlayerClass.mediaPlayer.isPlaying());
        assertEquals(0, CustomAdapter.countLike[0]);
    }

    /**
     * NATIVE graphics mode makes drawing the decor view produce real pixels in the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsWithTheFourTabsInOrderAndTheirTitles() throws Exception {
        Class<?>[] tabs = {Tab1Birds.class, Tab2Animal.class, Tab3f_Animal.class, Tab4Nature.class};
        String[] titles = {"Birds", "Animals", "Wild Animals", "Nature"};
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            tab(i);
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
            // The pager sets the user-visible hint only on its current page, so the first fragment
            // with the hint set is the tab just selected.
            assertEquals(tabs[i], controller.get().getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::getUserVisibleHint).findFirst().get().getClass());
        }
        tab(0);
        // The screen as the user sees it, for a look: target/screen.png.
        View screen = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist under the working
        // directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void eachTabListsItsRowsWithImageAndName() {
        // Each entry holds the expected row count, then the first row's name and image, then the
        // last row's name and image.
        Object[][] rows = {
                {14, "DOVE", R.drawable.dove, "KOOKABURRA", R.drawable.kookaburra},
                {7, "CAT", R.drawable.cat, "SHEEP", R.drawable.sheep},
                {13, "BEAR", R.drawable.bear, "RHINOCEROS", R.drawable.rhinoceros},
                {10, "WIND", R.drawable.wind, "NATURAL WAKEUP", R.drawable.natural_wake_up}};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = tab(i);
            RecyclerView.Adapter adapter = list.getAdapter();
            assertEquals(rows[i][0], adapter.getItemCount());
            for (int end = 0; end < 2; end++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
                // With end 0 this binds row 0; with end 1 it binds the last row, for example row
                // 13 of the birds' 14 rows.
                adapter.bindViewHolder(holder, end * (adapter.getItemCount() - 1));
                assertEquals(rows[i][1 + 2 * end], ((TextView) holder.itemView.findViewById(R.id.textView)).getText());
                ImageView image = holder.itemView.findViewById(R.id.imageView);
                // getCreatedFromResId gives back the drawable id that setImageResource received.
                assertEquals(rows[i][2 + 2 * end], shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void aTabSwitchShowsALoadedInterstitialAndUsesItUp() {
        // Loading again makes the ad loaded whatever earlier tests did, and clearing the log
        // leaves only entries from this switch.
        MainApplication.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        ShadowLog.clear();
        tab(1);
        assertFalse(MainApplication.mInterstitialAd.isLoaded());
        // show() logs one line under this tag, so exactly one entry means the ad was shown once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void aTapPlaysTheRowsSoundAndASecondTapStopsIt() {
        RecyclerView birds = tab(0);
        // With the flag at 0, the tap releases the old player and plays row 0's sound.
        tap(birds, 0, false);
        assertPlaying(R.raw.dove);
        // The flag is now 1, so this tap only stops the player and creates no new one.
        tap(birds, 0, false);
        assertStopped();
        // A long press reaches the same onClick path through onLongClick.
        tap(birds, 1, true);
        assertPlaying(R.raw.myna);
        // The sound ends by itself, so the next tap plays again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertStopped();
        tap(tab(1), 0, false);
        assertPlaying(R.raw.cat);
    }

    @Test
    public void switchingTabsOrPausingStopsTheSound() {
        int current = 0;
        // Each step starts a sound in the current tab and then switches away; the walk from 0 to 3
        // and back covers every neighbouring switch in both directions.
        for (int next : new int[]{1, 2, 3, 2, 1, 0}) {
            tap(tab(current), 0, false);
            assertTrue(MediaPlayerClass.mediaPlayer.isPlaying());
            tab(next);
            assertStopped();
            current = next;
        }
        tap(tab(0), 0, false);
        controller.pause();
        // Only the player is checked after pause, not the flag.
        assertFalse(MediaPlayerClass.mediaPlayer.isPlaying());
    }
}
