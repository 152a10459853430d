/*
 * Logs the recognised result under tag kdeb, but only when built with which 29; with any other
 * value a success is ignored.
 */
package game;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Text recognition's success listener, which writes the recognised text to the log. The int is
 * R8's lambda index; MainActivity passes only 29.
 */
public final class OcrSuccessListener implements OnSuccessListener<Object> {

    private final int which;

    public OcrSuccessListener(int which) {
        this.which = which;
    }

    @Override
    public void onSuccess(Object text) {
        if (which == 29) {
            // String concatenation calls toString on the result, or prints "null" for null.
            Log.d("kdeb", "recognised text: " + text);
        }
    }
}
