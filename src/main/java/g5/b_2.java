package g5;

import android.content.Intent;
import android.view.View;

import com.sydafen.ruzzle_solver_reborn.HowToActivity;
import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * R8's merged lambda class; the int picks the body. 3: the how-to button, which opens the how-to
 * screen.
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
        if (which == 3) {
            activity.startActivity(new Intent(activity, HowToActivity.class));
        }
    }
}
