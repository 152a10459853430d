/*
 * Drives MainActivity under Robolectric through startup, typing, solving, tapping words, bonuses,
 * languages, reset, starting the game and ads, checking its public fields and views. Each test
 * gets a fresh activity from setUp. launch idles the main looper so that posted work has finished.
 * solveAndWait waits for the background solve, then idles again so its onPostExecute has run.
 * Static state such as MainActivity.words, and the launch count in prefs, carry over between
 * launches within a test.
 */
package com.sydafen.ruzzle_solver_reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import game.Cell;
import game.CellState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = launch();
    }

    private static MainActivity launch() {
        // setup takes the activity through create, start and resume, so it is on screen when a
        // test begins.
        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private void solveAndWait() throws Exception {
        activity.findViewById(R.id.button_solve).performClick();
        // Blocks the test thread for the AsyncTask's result, failing with a TimeoutException after
        // five seconds.
        activity.solveTask.get(5, TimeUnit.SECONDS);
        // onPostExecute is posted to the main looper, so the results only appear after this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the 16 cells' texts in index order; empty cells add nothing, so a cleared grid gives
     * "".
     */
    private String letters() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            text.append(activity.letterCells.get(i).getText());
        }
        return text.toString();
    }

    private int color(int cell) {
        // Only for a highlighted cell: other backgrounds aren't GradientDrawables, and the cast
        // would throw.
        return ((GradientDrawable) activity.letterCells.get(cell).getBackground()).getColor().getDefaultColor();
    }

    /**
     * The first launch opens how-to over the main screen and shows the example grid, read row by
     * row. Three more launches bring launchCount to 4; from then on the grid starts empty and
     * how-to isn't opened.
     */
    @Test
    public void opensWithExampleGridHowToAndEnglishUntilTheFourthLaunch() {
        assertEquals(HowToActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("YOURGRIDGOESHERE", letters());
        assertEquals("English", activity.languageSpinner.getSelectedItem());
        assertTrue(MainActivity.words.contains("your"));
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel("chan_id"));
        assertTrue(ShadowLog.getLogsForTag("analytics").get(0).msg.startsWith("event app_open"));
        launch();
        launch();
        activity = launch();
        assertEquals(4, activity.getSharedPreferences("shpr.txt", Context.MODE_PRIVATE).getInt("launchCount", 0));
        assertEquals("", letters());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deviceLanguagePicksTheListAndUnlistedGivesEnglish() {
        Locale before = Locale.getDefault();
        try {
            // German picks the German list. Finnish has no list in WORD_LISTS, so English is used
            // instead.
            Locale.setDefault(Locale.GERMAN);
            assertEquals("German", launch().languageSpinner.getSelectedItem());
            assertTrue(MainActivity.words.contains("haus"));
            Locale.setDefault(new Locale("fi"));
            assertEquals("English", launch().languageSpinner.getSelectedItem());
            assertTrue(MainActivity.words.contains("your"));
        } finally {
            // Restores the default locale so that later tests in the same JVM aren't affected.
            Locale.setDefault(before);
        }
    }

    @Test
    public void typingMovesFocusAndTheLastCellHidesTheKeyboard() {
        activity.clearScheme(null);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // setText triggers CellTextWatcher.afterTextChanged, which moves the focus to cell 1.
        activity.letterCells.get(0).setText("a");
        assertTrue(activity.letterCells.get(1).isFocused());
        // Cell 15 is the last cell, so the watcher hides the keyboard instead of moving the focus.
        activity.letterCells.get(15).setText("b");
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void solveListsTracedWordsBestScoreFirst() throws Exception {
        solveAndWait();
        assertEquals(17, activity.solutions.size());
        // With no bonuses a word scores its letter count, so rides, five letters along cells 3, 6,
        // 7, 10, 11, heads the list.
        assertEquals("rides", activity.solutions.get(0));
        // The grid has no A or P, so apple can't be traced.
        assertTrue(activity.solutions.contains("your") && !activity.solutions.contains("apple"));
        assertEquals("rides", ((ListView) activity.findViewById(R.id.newSolutionsList)).getItemAtPosition(0));
        assertEquals(View.VISIBLE, activity.solutionCountView.getVisibility());
        assertEquals("17 words", activity.solutionCountView.getText().toString());
        assertTrue(activity.solveButton.isEnabled());
        // The second analytics entry comes from this solve; the first was app_open at launch.
        assertTrue(ShadowLog.getLogsForTag("analytics").get(1).msg.startsWith("event select_content"));
    }

    @Test
    public void solveRefusesAnIncompleteGridAndNoConnection() {
        // One empty cell makes the grid incomplete: solve shows the invalid_letters toast and
        // starts no task.
        activity.letterCells.get(5).setText("");
        activity.solve(null);
        assertEquals(activity.getString(R.string.invalid_letters), ShadowToast.getTextOfLatestToast());
        assertNull(activity.solveTask);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, State.DISCONNECTED));
        // Cell 5 is still empty, yet the toast is connection_warning, so with no network that
        // warning takes precedence.
        activity.solve(null);
        assertEquals(activity.getString(R.string.connection_warning), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAWordShowsItsPathUntilTheNextSolve() throws Exception {
        solveAndWait();
        ListView list = activity.findViewById(R.id.newSolutionsList);
        // Item 0 is rides, whose path is 3, 6, 7, 10, 11 (R, I, D, E, S); cell 3 is its start, so
        // it is dark grey.
        list.performItemClick(null, 0, 0);
        assertEquals(Color.GRAY, color(3));
        for (int cell : new int[]{6, 7, 10, 11}) {
            assertEquals(Color.LTGRAY, color(cell));
        }
        assertFalse(activity.letterCells.get(0).getBackground() instanceof GradientDrawable);
        solveAndWait();
        // A new solve repaints the bonus backgrounds, which removes the highlight.
        assertFalse(activity.letterCells.get(3).getBackground() instanceof GradientDrawable);
    }

    @Test
    public void bonusFromThePopupChangesTheOrderUntilReset() throws Exception {
        // Long-pressing cell 12, the H of HERE, opens the shared bonus popup; TW triples every
        // word through that cell.
        activity.letterCells.get(12).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.TW_btn).performClick();
        assertFalse(popup.isShowing());
        solveAndWait();
        // here runs along cells 12 to 15 and scores 4 × 3 = 12, beating rides at 5.
        assertEquals("here", activity.solutions.get(0));
        activity.findViewById(R.id.button_reset).performClick();
        // Reset puts every cell back to NONE; a new Cell(12) finds the entry because Cell equality
        // goes by index.
        assertEquals(CellState.NONE, activity.cellStates.get(new Cell(12)));
    }

    @Test
    public void resetEmptiesCellsAndSolutions() throws Exception {
        solveAndWait();
        activity.findViewById(R.id.button_reset).performClick();
        assertEquals("", letters());
        // An empty adapter is expected after reset, not a missing one.
        assertEquals(0, activity.solutionsList.getAdapter().getCount());
        assertEquals(View.INVISIBLE, activity.solutionCountView.getVisibility());
        assertTrue(activity.letterCells.get(0).isFocused());
    }

    @Test
    public void pickedLanguageIsUsedByTheNextSolve() throws Exception {
        // Position 7 is German; idling delivers the selection to LanguageSelectedListener, which
        // loads that list.
        activity.languageSpinner.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 16; i++) {
            // Grid rows: haus, brot, milc, tagh; milch turns down from the C at 11 to the H at 15.
            activity.letterCells.get(i).setText("hausbrotmilctagh".substring(i, i + 1));
        }
        solveAndWait();
        // milch scores 5 and comes first. haus and brot tie at 4 and keep the order solve found
        // them in, since Collections.sort is stable; tag scores 3.
        assertEquals(Arrays.asList("milch", "haus", "brot", "tag"), activity.solutions);
    }

    @Test
    public void howToButtonOpensTheHowToScreen() {
        // Drops the how-to start from setUp's first launch, so only the button's own start is
        // seen.
        shadowOf(activity).clearNextStartedActivities();
        activity.howToButton.performClick();
        assertEquals(HowToActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchStartsTheGameAndAsksForCaptureOrWarns() {
        activity.launchRuzzle(null);
        // No activity is registered for the game's package yet, so launching only warns.
        assertEquals(activity.getString(R.string.no_ruzzle_warning), ShadowToast.getTextOfLatestToast());
        ComponentName game = new ComponentName("se.maginteractive.rumble.free", "Game");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a launcher activity for the game's package with the shadow package manager.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, filter);
        shadowOf(activity).clearNextStartedActivities();
        activity.launchRuzzle(null);
        // With the game present, a request with code 1001 is started for a result.
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Discards one started intent, so the following one can be compared with the game.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
        long granted = System.nanoTime();
        activity.onActivityResult(1001, MainActivity.RESULT_OK, new Intent());
        // onActivityResult with RESULT_OK for code 1001 must return within a second, and then the
        // game is started.
        assertTrue(System.nanoTime() - granted < TimeUnit.SECONDS.toNanos(1));
        assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void interstitialIsRequestedFromTheFourthSolve() {
        activity.clearScheme(null);
        // Three solves on a cleared grid leave interstitialAd null; the fourth requests an ad,
        // whose load callback is posted, hence the idle.
        for (int i = 0; i < 3; i++) {
            activity.solve(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.interstitialAd);
        activity.solve(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void stopAdsSuspendsInterstitialsUntilTheCountdownEnds() {
        activity.clearScheme(null);
        // Stop-ads hides the banner, stores a deadline ten minutes ahead and starts the countdown.
        activity.stopAdsButton.performClick();
        assertEquals(View.GONE, activity.adView.getVisibility());
        for (int i = 0; i < 4; i++) {
            activity.solve(null);
        }
        // Five of the ten minutes pass: despite four solves no interstitial has loaded, and the
        // button shows 5:00 left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertNull(activity.interstitialAd);
        assertEquals("5:00", activity.stopAdsButton.getText().toString());
        // Six more minutes pass the ten-minute mark, so AdTimer.onFinish has cleared the deadline,
        // shown the banner and restored the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertTrue(activity.areAdsAllowed());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(activity.getString(R.string.button_label_stopads), activity.stopAdsButton.getText().toString());
    }
}
