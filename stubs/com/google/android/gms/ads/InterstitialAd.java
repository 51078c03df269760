// Stand-in for the ad SDK's interstitial: the real SDK is not served here, and no ad service is
// rebuilt. It serves no ad, so it is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
