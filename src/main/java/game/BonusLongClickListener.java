/*
 * Lets a long press on a grid cell choose its bonus. The press points the five buttons of the
 * single shared popup at that cell and opens the popup under it. A button click then records the
 * bonus in MainActivity's cellStates and cellBackgrounds, repaints the cell and closes the popup.
 */
package game;

import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * Opens the bonus popup by a long-pressed cell; each of its buttons puts that bonus on the cell.
 */
public class BonusLongClickListener implements View.OnLongClickListener {

    private final MainActivity activity;
    private final PopupWindow popup;
    private final Cell key;
    private final int index;
    private final Button[] buttons;

    public BonusLongClickListener(MainActivity activity, PopupWindow popup, Button dl, Cell key, int index,
                                  Button tl, Button dw, Button tw, Button remove) {
        this.activity = activity;
        this.popup = popup;
        this.key = key;
        this.index = index;
        // The order must match CellState's declaration order, NONE, DL, TL, DW, TW, because
        // onLongClick indexes this array by ordinal; so remove maps to NONE.
        this.buttons = new Button[]{remove, dl, tl, dw, tw};
    }

    @Override
    public boolean onLongClick(final View cell) {
        // The popup is shared by all cells, so its buttons are pointed at this cell each time.
        for (final CellState state : CellState.values()) {
            buttons[state.ordinal()].setOnClickListener(v -> {
                // key feeds the state map that SolveTask scores from; index feeds the background
                // list that repaints restore.
                activity.cellStates.put(key, state);
                activity.cellBackgrounds.set(index, state.background);
                cell.setBackgroundResource(state.background);
                popup.dismiss();
            });
        }
        popup.showAsDropDown(cell);
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
