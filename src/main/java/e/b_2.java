package e;

import android.view.View;

import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * R8's merged lambda class; the int picks the body. 4: the stop-ads button, which suspends ads
 * for ten minutes.
 */
public final class b_2 implements View.OnClickListener {

    private final MainActivity activity;
    private final int which;

    public b_2(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 4) {
            activity.prefs.edit().putLong("adsAllowedTime", System.currentTimeMillis() + 600000).apply();
            activity.adView.setVisibility(View.GONE);
            activity.adTimer.start();
        }
    }
}
