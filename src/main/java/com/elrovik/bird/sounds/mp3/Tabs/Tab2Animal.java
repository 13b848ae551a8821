/*
 * Lists seven animal entries in a vertical RecyclerView through CustomAdapter, built the same way
 * as the bird tab but with adapter argument 2 and 1000 ms item animations. It does not create the
 * shared player in MediaPlayerClass; onCreateView and onPause both call stop() on the one
 * Tab1Birds created. setUserVisibleHint shows a loaded interstitial ad and, when the tab is
 * visible and a sound is playing, stops it and zeroes CustomAdapter.countLike[0].
 */
package com.elrovik.bird.sounds.mp3.Tabs;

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

public class Tab2Animal extends Fragment {

    /**
     * Static and shared by all instances; AddData clears and refills it, so it holds exactly seven
     * entries after each onCreateView.
     */
    public static List<Animal> animalList = new ArrayList<>();
    public static CustomAdapter customAdapter;
    public static RecyclerView recyclerView;
    Animal animalModel;


    /**
     * Public no-argument constructor so the framework can re-instantiate the fragment.
     */
    public Tab2Animal() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab2animal, container, false);
        init();
        AddData();
        // Dereferences the shared player without a null check, so Tab1Birds.onCreateView must have
        // assigned it first or this throws a NullPointerException.
        MediaPlayerClass.mediaPlayer.stop();
        recyclerView = rootView.findViewById(R.id.recycleView2);
        customAdapter = new CustomAdapter(animalList, getActivity(), 2);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Twice the 500 ms used by the bird tab.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(customAdapter);
        return rootView;
    }

    private void init() {

    }

    /**
     * Add order fixes row order: CAT is position 0 and SHEEP position 6.
     */
    private void AddData() {
        if (animalList.size() > 0) {
            animalList.clear();
        }

        animalModel = new Animal();
        animalModel.setName("CAT");
        animalModel.setImageResource(R.drawable.cat);
        animalModel.setSoundResource(R.raw.cat);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("CAMEL");
        animalModel.setImageResource(R.drawable.camel);
        animalModel.setSoundResource(R.raw.camel);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("COW");
        animalModel.setImageResource(R.drawable.cow);
        animalModel.setSoundResource(R.raw.cow);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("GOAT");
        animalModel.setImageResource(R.drawable.goat);
        animalModel.setSoundResource(R.raw.goat);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("HORSE");
        animalModel.setImageResource(R.drawable.horse);
        animalModel.setSoundResource(R.raw.horse);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("LAMB");
        animalModel.setImageResource(R.drawable.lamb);
        animalModel.setSoundResource(R.raw.lamb);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("SHEEP");
        animalModel.setImageResource(R.drawable.sheep);
        animalModel.setSoundResource(R.raw.sheep);
        animalList.add(animalModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MainApplication.mInterstitialAd.isLoaded()) {
            MainApplication.mInterstitialAd.show();
        }
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() stays false until the view is attached, so a hint arriving before
        // onCreateView skips the block.
        if (isVisible() && isVisibleToUser) {
            try {
                // Unlike the bird tab, stopping and the counter reset happen only while something
                // is playing; otherwise countLike[0] keeps its value.
                if (MediaPlayerClass.mediaPlayer.isPlaying()) {
                    MediaPlayerClass.mediaPlayer.stop();
                    if (MediaPlayerClass.mediaPlayer != null) {
                        MediaPlayerClass.mediaPlayer.pause();
                    }
                    CustomAdapter.countLike[0] = 0;
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is shared, so pausing this fragment stops any sound, whichever tab started
        // it.
        MediaPlayerClass.mediaPlayer.stop();
    }

}
