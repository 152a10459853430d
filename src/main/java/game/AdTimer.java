/*
 * Counts down an ads suspension on MainActivity's stop-ads button, rewriting its label once a
 * second as minutes and seconds; when the countdown ends it clears the stored adsAllowedTime,
 * restores the button's usual label and makes the banner visible again.
 */
package game;

import android.os.CountDownTimer;
import android.view.View;

import com.sydafen.ruzzle_solver_reborn.MainActivity;
import com.sydafen.ruzzle_solver_reborn.R;

import java.util.Locale;

/**
 * Counts down an ads suspension on the stop-ads button; at its end, ads are allowed again.
 */
public class AdTimer extends CountDownTimer {

    private final MainActivity activity;

    public AdTimer(MainActivity activity, long millis) {
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisLeft) {
        // Whole seconds by integer division; e.g. 299500 ms left gives 299 s, shown as "4:59".
        long seconds = millisLeft / 1000;
        activity.stopAdsButton.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.prefs.edit().putLong("adsAllowedTime", 0).apply();
        activity.stopAdsButton.setText(R.string.button_label_stopads);
        activity.adView.setVisibility(View.VISIBLE);
    }
}
