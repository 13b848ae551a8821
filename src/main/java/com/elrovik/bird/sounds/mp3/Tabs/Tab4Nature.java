/*
 * Lists ten nature-sound entries, such as wind, rain and sea, in a vertical RecyclerView through
 * CustomAdapter with argument 4 and 1000 ms item animations. Like Tab3f_Animal, onCreateView makes
 * no player call; it refills the static animalList, then wires the layout manager, animator,
 * dividers and adapter. setUserVisibleHint shows a loaded interstitial ad and, when the tab is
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

public class Tab4Nature extends Fragment {

    /**
     * Static, so it outlives each fragment instance; AddData clears it before refilling.
     */
    public static List<Animal> animalList = new ArrayList<>();
    /**
     * Both reassigned on each onCreateView, so they refer to the latest view and adapter.
     */
    public static CustomAdapter customAdapter;
    public static RecyclerView recyclerView;

    Animal animalModel;

    /**
     * Public no-argument constructor, needed for the framework to re-instantiate the fragment.
     */
    public Tab4Nature() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab4nature, container, false);
        init();
        // Must precede the adapter construction so the adapter starts with all ten entries.
        AddData();
        recyclerView = rootView.findViewById(R.id.recycleView4);
        // Third argument is 4 here; the other tabs pass 1, 2 and 3.
        customAdapter = new CustomAdapter(animalList, getActivity(), 4);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Insert and remove animations last 1000 ms, as in the second and third tabs.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);

        // One divider per view creation, since the RecyclerView here is freshly inflated.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(customAdapter);

        return rootView;
    }

    private void init() {

    }

    private void AddData() {
        // Without this clear a second onCreateView would append another ten and leave 20 entries.
        if (animalList.size() > 0) {
            animalList.clear();
        }

        // Add order fixes row order: WIND is position 0, SEA SOUND 5 and NATURAL WAKEUP 9.
        animalModel = new Animal();
        animalModel.setName("WIND");
        animalModel.setImageResource(R.drawable.wind);
        animalModel.setSoundResource(R.raw.wind);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("FOREST");
        animalModel.setImageResource(R.drawable.forest);
        animalModel.setSoundResource(R.raw.forest);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("DEEP WOODS");
        animalModel.setImageResource(R.drawable.deep_woods);
        animalModel.setSoundResource(R.raw.deepwoods);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("RAIN DROPS");
        animalModel.setImageResource(R.drawable.rain_drop);
        animalModel.setSoundResource(R.raw.raindrop);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("RAIN THUNDER");
        animalModel.setImageResource(R.drawable.rain_thunder);
        animalModel.setSoundResource(R.raw.rainthunder);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("SEA SOUND");
        animalModel.setImageResource(R.drawable.sea_sound);
        animalModel.setSoundResource(R.raw.sea_sound);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("WATER DROPS");
        animalModel.setImageResource(R.drawable.water_drops);
        animalModel.setSoundResource(R.raw.water_drops);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("WOOD SOUND");
        animalModel.setImageResource(R.drawable.wood_sound);
        animalModel.setSoundResource(R.raw.woodsound);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("WATER SPLASH");
        animalModel.setImageResource(R.drawable.water_splash);
        animalModel.setSoundResource(R.raw.watersplash);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("NATURAL WAKEUP");
        animalModel.setImageResource(R.drawable.natural_wake_up);
        animalModel.setSoundResource(R.raw.naturalwakeup);
        animalList.add(animalModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Checked on every hint change before the visibility test, so a loaded ad shows even as
        // this tab is hidden.
        if (MainApplication.mInterstitialAd.isLoaded()) {
            MainApplication.mInterstitialAd.show();
        }
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached, so a hint arriving before onCreateView
        // skips this block.
        if (isVisible() && isVisibleToUser) {

            try {
                // Acts only while a sound plays; then stop, pause and the counter reset run in
                // that order unless a call throws, and any exception is discarded.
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
