/*
 * Shows four tab fragments in a ViewPager, each titled from the tab_titles string array. The page
 * count comes from that array's length. getItem maps positions 0 to 2 to the first three tabs and
 * every other position to Tab4Nature, so an array with more than four titles would repeat that
 * last tab.
 */
package com.elrovik.bird.sounds.mp3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.elrovik.bird.sounds.mp3.Tabs.Tab1Birds;
import com.elrovik.bird.sounds.mp3.Tabs.Tab2Animal;
import com.elrovik.bird.sounds.mp3.Tabs.Tab3f_Animal;
import com.elrovik.bird.sounds.mp3.Tabs.Tab4Nature;

/**
 * The launcher activity: the four tabs in a pager, their titles in its PagerTabStrip.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        ViewPager viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter reuses the fragment it already holds for a position, so getItem
        // runs only when that page has none yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Tab1Birds();
                    case 1:
                        return new Tab2Animal();
                    case 2:
                        return new Tab3f_Animal();
                    default:
                        return new Tab4Nature();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Safe to index here because the pager asks only for positions below getCount,
                // which is titles.length.
                return titles[position];
            }
        });
    }
}
