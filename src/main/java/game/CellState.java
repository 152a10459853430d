/*
 * Lists the bonuses a cell can carry. SolveTask adds letterPoints for each letter and multiplies
 * the word by wordFactor, and background is the drawable the cell shows.
 */
package game;

import com.sydafen.ruzzle_solver_reborn.R;

/**
 * A cell's bonus: what its letter is worth, what it multiplies the word by, and how it looks.
 */
public enum CellState {
    NONE(1, 1, R.drawable.backg),
    DL(2, 1, R.drawable.dl),
    TL(3, 1, R.drawable.tl),
    DW(1, 2, R.drawable.dw),
    /**
     * Declaration order matters: BonusLongClickListener indexes its popup buttons by ordinal.
     */
    TW(1, 3, R.drawable.tw);

    public final int letterPoints;
    public final int wordFactor;
    public final int background;

    CellState(int letterPoints, int wordFactor, int background) {
        this.letterPoints = letterPoints;
        this.wordFactor = wordFactor;
        this.background = background;
    }
}
