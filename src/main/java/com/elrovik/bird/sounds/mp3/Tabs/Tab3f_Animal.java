/*
 * Lists thirteen animal entries in a vertical RecyclerView through CustomAdapter with argument 3
 * and 1000 ms item animations. Unlike Tab1Birds and Tab2Animal, onCreateView makes no player call,
 * so it neither needs nor creates the shared MediaPlayerClass player. AddData refills the static
 * animalList each time the view is built, and the static view and adapter fields follow the latest
 * creation. setUserVisibleHint shows a loaded interstitial ad and, once the tab is visible and a
 * sound is playing, stops it and zeroes CustomAdapter.countLike[0].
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

public class Tab3f_Animal extends Fragment {

    /**
     * Shared across instances; row i of the list shows element i.
     */
    public static List<Animal> animalList = new ArrayList<>();
    public static CustomAdapter customAdapter;
    public static RecyclerView recyclerView;
    Animal animalModel;


    /**
     * Kept public and argument-free so the framework can recreate the fragment.
     */
    public Tab3f_Animal() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container for the
        // fragment.
        View rootView = inflater.inflate(R.layout.tab3f_animal, container, false);
        init();
        // Runs before the adapter is built, so the adapter starts over the complete list.
        AddData();
        recyclerView = rootView.findViewById(R.id.recycleView3);
        // The third argument is 3 here, against 1, 2 and 4 in the other tabs.
        customAdapter = new CustomAdapter(animalList, getActivity(), 3);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);
        // The RecyclerView is freshly inflated, so only one divider decoration is added per view
        // creation.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(customAdapter);
        return rootView;
    }

    private void init() {

    }

    private void AddData() {
        // Clearing first keeps the static list at 13 entries; a second view creation would
        // otherwise leave 26.
        if (animalList.size() > 0) {
            animalList.clear();
        }

        // Add order fixes row order: BEAR is position 0, LION 7 and RHINOCEROS 12.
        animalModel = new Animal();
        animalModel.setName("BEAR");
        animalModel.setImageResource(R.drawable.bear);
        animalModel.setSoundResource(R.raw.bear);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("ZEBRA");
        animalModel.setImageResource(R.drawable.zebra);
        animalModel.setSoundResource(R.raw.zebra);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("COUGAR");
        animalModel.setImageResource(R.drawable.cougar);
        animalModel.setSoundResource(R.raw.cougar);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("ELEPHANT");
        animalModel.setImageResource(R.drawable.elephant);
        animalModel.setSoundResource(R.raw.elephant);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("GORILLA");
        animalModel.setImageResource(R.drawable.gorilla);
        animalModel.setSoundResource(R.raw.gorilla);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("JAGUAR");
        animalModel.setImageResource(R.drawable.jaguar);
        animalModel.setSoundResource(R.raw.jaguar);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("LEOPARD");
        animalModel.setImageResource(R.drawable.leopard);
        animalModel.setSoundResource(R.raw.leopard);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("LION");
        animalModel.setImageResource(R.drawable.lion);
        animalModel.setSoundResource(R.raw.lion);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("MONKEY");
        animalModel.setImageResource(R.drawable.monkey);
        animalModel.setSoundResource(R.raw.monkey);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("TIGER");
        animalModel.setImageResource(R.drawable.tiger);
        animalModel.setSoundResource(R.raw.tiger);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("WOLF");
        animalModel.setImageResource(R.drawable.wolf);
        animalModel.setSoundResource(R.raw.wolf);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("CHIMPANZEE");
        animalModel.setImageResource(R.drawable.chimpanzee);
        animalModel.setSoundResource(R.raw.chimpanzee);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("RHINOCEROS");
        animalModel.setImageResource(R.drawable.rhinoceros);
        animalModel.setSoundResource(R.raw.rhinoceros);
        animalList.add(animalModel);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every hint change, before the visibility test, so a loaded ad also shows when
        // this tab is hidden.
        if (MainApplication.mInterstitialAd.isLoaded()) {
            MainApplication.mInterstitialAd.show();
        }
        super.setUserVisibleHint(isVisibleToUser);
        // False until the fragment is added with its view attached, so hints arriving before
        // onCreateView do nothing here.
        if (isVisible() && isVisibleToUser) {
            try {
                // Stop, pause and the counter reset run only while a sound plays; any exception
                // from these calls is caught and discarded.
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
}
