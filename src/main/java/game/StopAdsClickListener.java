/*
 * Suspends ads for ten minutes on click, when built with which 4. It stores the end time in prefs,
 * hides the banner and starts adTimer, whose onFinish clears the time again.
 */
package game;

import android.view.View;

import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * The stop-ads button's listener, which suspends ads for ten minutes. The int is R8's lambda
 * index; MainActivity passes only 4.
 */
public final class StopAdsClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final int which;

    public StopAdsClickListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 4) {
            // adsAllowedTime holds a deadline in epoch milliseconds: now plus 600000 ms, which is
            // ten minutes.
            activity.prefs.edit().putLong("adsAllowedTime", System.currentTimeMillis() + 600000).apply();
            activity.adView.setVisibility(View.GONE);
            activity.adTimer.start();
        }
    }
}
