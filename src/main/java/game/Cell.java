/*
 * Identifies a grid cell by its row-major index and tells whether two cells are neighbours;
 * equality and hashing go by index, so a new Cell(i) finds map entries keyed by any other Cell(i).
 */
package game;

/**
 * One cell of the grid, by its index 0..15 row-major; equal to the same cell of any other board.
 */
public class Cell {

    public final int index;

    public Cell(int index) {
        this.index = index;
    }

    /**
     * True when the other cell is next to this one, diagonals included.
     */
    public boolean touches(Cell other) {
        // Row is index / 4, column is index % 4; e.g. 5 (1,1) touches 10 (2,2) but not 7 (1,3). A
        // cell also touches itself.
        return Math.abs(index / 4 - other.index / 4) <= 1 && Math.abs(index % 4 - other.index % 4) <= 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cell && ((Cell) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
