/*
 * Holds a 4x4 grid as 16 Cells, indices 0..15 in row-major order, plus the letter string that
 * Solver reads by cell index.
 */
package grid;

import game.Cell;

import java.util.ArrayList;
import java.util.List;

/**
 * The 4x4 grid: its 16 cells, index 0..15 row-major, and the letter on each.
 */
public class Board {

    public final List<Cell> cells = new ArrayList<>();
    public final String letters;

    /**
     * A board with no letters, whose cells serve as keys; the argument isn't used.
     */
    public Board(int unused) {
        // The letters string is empty, so only the cells of such a board can be used, not its
        // letters.
        this("", "");
    }

    /**
     * Places the 16 letters row-major on the grid.
     */
    public Board(String letters, String allChars) {
        this.letters = letters;
        for (int i = 0; i < 16; i++) {
            // Each board creates its own Cells, but they compare equal by index with the cells of
            // other boards.
            cells.add(new Cell(i));
        }
    }
}
