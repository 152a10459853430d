// Stand-in for the Google Mobile Ads interstitial load callback.
package com.google.android.gms.ads.interstitial;

import a3.a_2;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(a_2 ad) {
    }

    /**
     * Receives a String here; Google's callback passes a LoadAdError.
     */
    public void onAdFailedToLoad(String error) {
    }
}
