/*
 * Only logs, under tag kdeb, whether the ad view is currently shown once the banner has loaded; it
 * changes no state.
 */
package game;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * The banner's listener. The int is R8's lambda index; MainActivity passes only 0.
 */
public class MainAdListener extends AdListener {

    private final MainActivity activity;

    public MainAdListener(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // isShown is false while the view or any ancestor isn't visible, e.g. after stop-ads has
        // set the banner to GONE.
        Log.d("kdeb", "onAdLoaded: banner shown " + activity.adView.isShown());
    }
}
