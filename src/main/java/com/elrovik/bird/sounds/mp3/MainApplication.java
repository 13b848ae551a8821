package com.elrovik.bird.sounds.mp3;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Makes and loads the interstitial before any tab exists, since every tab's setUserVisibleHint
 * reads it.
 */
public class MainApplication extends Application {

    public static InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
