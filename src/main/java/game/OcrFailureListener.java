/*
 * Logs a failed text recognition's message as a warning under tag kdeb and does nothing else, so
 * the user isn't told of the failure.
 */
package game;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Writes a failed text recognition to the log.
 */
public class OcrFailureListener implements OnFailureListener {

    @Override
    public void onFailure(Exception e) {
        Log.w("kdeb", "text recognition failed: " + e.getMessage());
    }
}
