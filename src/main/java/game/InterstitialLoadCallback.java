/*
 * Stores the result of an interstitial load in MainActivity.interstitialAd: the loaded ad on
 * success, or null on failure, so code that reads the field can test it for null.
 */
package game;

import a3.a_2;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * Keeps a loaded interstitial for solve() to show, or none when it fails to load. The int is R8's lambda index; MainActivity
 * passes only 0.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    private final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // A failure also drops any ad kept from an earlier load.
        activity.interstitialAd = null;
    }
}
