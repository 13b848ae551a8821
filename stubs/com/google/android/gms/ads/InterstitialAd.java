/*
 * Stand-in for the ad SDK's InterstitialAd, which no registry here serves: only the members that
 * the app calls. Loading marks it loaded; show() logs that the interstitial was shown and uses the
 * ad up, as a real interstitial is used up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial shown");
        loaded = false;
    }
}
