/*
 * Waits for the ads SDK to finish initialising, then asks MainActivity whether ads are allowed
 * and, only if so, has its banner load a new request.
 */
package game;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sydafen.ruzzle_solver_reborn.MainActivity;

import r2.AdRequest;

/**
 * Once the ads SDK is ready, loads the banner while ads are allowed.
 */
public class AdsInitListener implements OnInitializationCompleteListener {

    private final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        // While a stop-ads suspension runs, no banner request is made here.
        if (activity.areAdsAllowed()) {
            activity.adView.loadAd(new AdRequest(new AdRequest.Builder()));
        }
    }
}
