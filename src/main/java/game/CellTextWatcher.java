/*
 * Moves input along the 16 letter cells. After any non-empty edit of its cell, it finds that
 * cell's position in the shared list and focuses the next cell, or it hides the soft keyboard when
 * the cell is the last one. Only afterTextChanged acts; TextWatcher requires the other two
 * callbacks, which stay empty.
 */
package game;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Once a letter is typed into a cell, moves the focus to the next cell; after the last one, hides
 * the keyboard.
 */
public class CellTextWatcher implements TextWatcher {

    private final EditText cell;
    private final ArrayList<EditText> letterCells;
    private final InputMethodManager inputMethodManager;

    public CellTextWatcher(EditText cell, ArrayList<EditText> letterCells, InputMethodManager inputMethodManager) {
        this.cell = cell;
        this.letterCells = letterCells;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing a cell leaves the focus where it is, so deleting a letter doesn't jump ahead.
        if (s.length() == 0) {
            return;
        }
        // indexOf compares EditTexts by identity, so the watched cell must be the same object that
        // is held in letterCells.
        int next = letterCells.indexOf(cell) + 1;
        if (next < letterCells.size()) {
            letterCells.get(next).requestFocus();
        } else {
            inputMethodManager.hideSoftInputFromWindow(cell.getWindowToken(), 0);
        }
    }
}
