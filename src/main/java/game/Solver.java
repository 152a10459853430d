/*
 * Finds which words of the shared MainActivity.words list can be spelled on a Board, using a
 * depth-first search over touching cells. solve tries each word from every start cell and keeps
 * the first path found. trace extends one path a letter at a time and backtracks at a dead end, so
 * the path comes back empty after a failure.
 */
package game;

import com.sydafen.ruzzle_solver_reborn.MainActivity;

import grid.Board;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Finds the words of MainActivity.words that can be traced on a board.
 */
public class Solver {

    private final Board board;

    public Solver(Board board) {
        this.board = board;
    }

    /**
     * Returns each word that traces through adjacent cells, each cell at most once, with its path,
     * in the word list's order.
     */
    public LinkedHashMap<String, ArrayList<Cell>> solve() {
        LinkedHashMap<String, ArrayList<Cell>> found = new LinkedHashMap<>();
        for (Object word : MainActivity.words) {
            ArrayList<Cell> path = new ArrayList<>();
            // A failed trace undoes all its additions, so path is empty again before the next
            // start cell is tried.
            for (Cell start : board.cells) {
                if (trace((String) word, start, path)) {
                    // The stored list is the one trace filled; it isn't changed afterwards,
                    // because the next word gets a new list.
                    found.put((String) word, path);
                    break;
                }
            }
        }
        return found;
    }

    private boolean trace(String word, Cell cell, ArrayList<Cell> path) {
        // Refuses a cell already on the path. The path's size is the index of the letter wanted,
        // e.g. with two cells on the path the third letter is compared; the comparison is exact
        // char equality with board.letters.
        if (path.contains(cell) || board.letters.charAt(cell.index) != word.charAt(path.size())) {
            return false;
        }
        path.add(cell);
        if (path.size() == word.length()) {
            return true;
        }
        // The cell itself is among the neighbours, since touches is true for it, but path.contains
        // rejects it on the next call.
        for (Cell next : board.cells) {
            if (cell.touches(next) && trace(word, next, path)) {
                return true;
            }
        }
        // Backtrack: this cell comes off again, so the next branch starts from the same shorter
        // path.
        path.remove(path.size() - 1);
        return false;
    }
}
