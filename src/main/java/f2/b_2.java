package f2;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * R8's merged lambda class; the int picks the body. 29: text recognition's success listener,
 * which writes the recognised text to the log.
 */
public final class b_2 implements OnSuccessListener<Object> {

    private final int which;

    public b_2(int which) {
        this.which = which;
    }

    @Override
    public void onSuccess(Object text) {
        if (which == 29) {
            Log.d("kdeb", "recognised text: " + text);
        }
    }
}
