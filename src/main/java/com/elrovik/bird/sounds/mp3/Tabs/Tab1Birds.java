/*
 * Shows fourteen bird entries, each a name, picture and sound resource, in a vertical RecyclerView
 * fed by CustomAdapter. onCreateView refills the static animalList through AddData, replaces the
 * player held in MediaPlayerClass, then builds the adapter and wires the layout manager, animator
 * and dividers. The list, view and adapter are static fields, so every instance shares them and
 * they point at whatever the latest onCreateView produced. setUserVisibleHint shows the
 * application's interstitial ad whenever it is loaded and, once the tab is visible, halts playback
 * and zeroes CustomAdapter.countLike[0].
 */
package com.elrovik.bird.sounds.mp3.Tabs;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovik.bird.sounds.mp3.Adapter.CustomAdapter;
import com.elrovik.bird.sounds.mp3.MainApplication;
import com.elrovik.bird.sounds.mp3.MediaPlayer.MediaPlayerClass;
import com.elrovik.bird.sounds.mp3.Model.Animal;
import com.elrovik.bird.sounds.mp3.R;

import java.util.ArrayList;
import java.util.List;

public class Tab1Birds extends Fragment {


    /**
     * Static, so it outlives any one fragment instance; row i of the list shows element i.
     */
    public static List<Animal> animalList = new ArrayList<>();
    /**
     * Reassigned on every onCreateView, so these point at the most recently created view and
     * adapter.
     */
    public static RecyclerView recyclerView;
    public static CustomAdapter customAdapter;
    Animal animalModel;
    public static int currentPosition;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restart.
     */
    public Tab1Birds() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.tab1birds, container, false);
        init();
        AddData();
        // Releases and replaces the shared player each time this view is created;
        // Tab2Animal.onCreateView calls stop() on it without creating one.
        if (MediaPlayerClass.mediaPlayer != null) {
            MediaPlayerClass.mediaPlayer.release();
        }
        // Tab2Animal's onCreateView and onPause call stop() on this field without a null check, so
        // they depend on this assignment having run first.
        MediaPlayerClass.mediaPlayer = new MediaPlayer();
        MediaPlayerClass.mediaPlayer.stop();
        recyclerView = rootView.findViewById(R.id.recycleView1);
        // The third argument is 1 here and 2, 3 and 4 in the other tabs.
        customAdapter = new CustomAdapter(animalList, getActivity(), 1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Insert and remove animations last 500 ms here, half the 1000 ms the other tabs use.
        itemAnimator.setAddDuration(500);
        itemAnimator.setRemoveDuration(500);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(customAdapter);
        return rootView;
    }

    private void init() {

    }


    public void AddData() {
        // The list is static and survives view recreation, so clearing first keeps it at 14
        // entries; without it a second onCreateView would leave 28.
        if (animalList.size() > 0) {
            animalList.clear();
        }

        // Add order fixes row order: DOVE lands at position 0, PARROT at 3 and KOOKABURRA at 13.
        animalModel = new Animal();
        animalModel.setName("DOVE");
        animalModel.setImageResource(R.drawable.dove);
        animalModel.setSoundResource(R.raw.dove);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("MYNA");
        animalModel.setImageResource(R.drawable.myna);
        animalModel.setSoundResource(R.raw.myna);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("EAGLE");
        animalModel.setImageResource(R.drawable.eagle);
        animalModel.setSoundResource(R.raw.eagle);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("PARROT");
        animalModel.setImageResource(R.drawable.parrot);
        animalModel.setSoundResource(R.raw.parrot);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("ROOSTER");
        animalModel.setImageResource(R.drawable.rooster);
        animalModel.setSoundResource(R.raw.rooster);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("PIGON");
        animalModel.setImageResource(R.drawable.pigon);
        animalModel.setSoundResource(R.raw.pigon);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("HAWK");
        animalModel.setImageResource(R.drawable.hawk);
        animalModel.setSoundResource(R.raw.hawk);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("GEESE");
        animalModel.setImageResource(R.drawable.geese);
        animalModel.setSoundResource(R.raw.geese);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("PEACOCK");
        animalModel.setImageResource(R.drawable.peacock);
        animalModel.setSoundResource(R.raw.peacock);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("VULTURE");
        animalModel.setImageResource(R.drawable.vulture);
        animalModel.setSoundResource(R.raw.vulture);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("WILLOW TIT");
        animalModel.setImageResource(R.drawable.willow_tit);
        animalModel.setSoundResource(R.raw.willow_tit);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("WHIPPOOWILL");
        animalModel.setImageResource(R.drawable.whippoorwill);
        animalModel.setSoundResource(R.raw.whipperwhill);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("MEADOWLARK");
        animalModel.setImageResource(R.drawable.meadowlark);
        animalModel.setSoundResource(R.raw.meadow_lark);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("KOOKABURRA");
        animalModel.setImageResource(R.drawable.kookaburra);
        animalModel.setSoundResource(R.raw.kookaburra);
        animalList.add(animalModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Checked before the visibility test, so a loaded ad is shown on every hint change,
        // including when this tab is being hidden.
        if (MainApplication.mInterstitialAd.isLoaded()) {
            MainApplication.mInterstitialAd.show();
        }
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the fragment is added with its view attached, so a hint
        // delivered before onCreateView skips this block.
        if (isVisible() && isVisibleToUser) {
            try {
                // Unlike the other tabs, stop and pause are attempted whether or not anything is
                // playing.
                if (MediaPlayerClass.mediaPlayer.isPlaying()) {
                    MediaPlayerClass.mediaPlayer.stop();
                }
                if (MediaPlayerClass.mediaPlayer != null) {
                    MediaPlayerClass.mediaPlayer.pause();
                }
                // Reached only when neither player call throws; any exception from this block is
                // caught and discarded.
                CustomAdapter.countLike[0] = 0;
            } catch (Exception e) {

            }

        }
    }
}
