/*
 * Serves as the solver's main screen, built around a 4x4 grid of letter fields. A solve joins the
 * 16 letters, builds a Board and a Solver from them and runs both in a SolveTask. launchRuzzle can
 * instead start the game app and ask for screen capture; onActivityResult then grabs one frame
 * after a delay and sends it to text recognition, whose listeners get the result. Launch and solve
 * counters and an ad-free deadline are kept in SharedPreferences and decide when an interstitial
 * is shown. letterCells, cellBackgrounds and cellStates are filled in onCreate, and clearScheme
 * and solve rely on that, so onCreate must run before either; the static word list and solution
 * map outlive any one instance.
 */
package com.sydafen.ruzzle_solver_reborn;

import a3.a_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.q4;

import b8.f_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import d4.h7_2;
import d4.j_2;
import d4.m7_2;
import d4.n7_2;
import d4.ra;
import d4.s7_2;
import d4.ua;
import d4.wa;

import e.o_2;

import e4.ae;
import e4.yd;

import game.AdTimer;
import game.AdsInitListener;
import game.BonusLongClickListener;
import game.Cell;
import game.CellState;
import game.CellTextWatcher;
import game.HowToClickListener;
import game.InterstitialLoadCallback;
import game.LanguageSelectedListener;
import game.MainAdListener;
import game.OcrFailureListener;
import game.OcrSuccessListener;
import game.SolutionClickListener;
import game.SolveTask;
import game.Solver;
import game.SpinnerSelectionTask;
import game.StopAdsClickListener;

import grid.Board;

import j.g_2;

import j4.r_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import r2.AdRequest;

import w7.e_2;
import w7.l_2;

public class MainActivity extends o_2 implements IUnityAdsInitializationListener {

    /**
     * Static, so its entries survive a recreated activity; clearSolutions empties it together with
     * solutions.
     */
    public static final HashMap solutionMap = new HashMap();
    public final String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public HashMap cellMap = new HashMap();
    /**
     * Filled in onCreate in row-major order from editTextIds, so index 0 is the top-left cell and
     * 15 the bottom-right; the same index picks the cell's background and its Board(8) cell key.
     */
    public final ArrayList<EditText> letterCells = new ArrayList<>();
    public List tileList = new ArrayList();
    /**
     * Read from prefs and raised by one in each onCreate; a value of 1 or less opens
     * HowToActivity, 3 or less pre-fills example letters, and over 3 makes interstitials possible
     * in solve.
     */
    public int launchCount;
    public final String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public Board board;
    public Solver solver;
    public ListView solutionsList;
    public a_2 interstitialAd;
    public h3.b_2 adConsentForm;
    public AdView adView;
    public Spinner languageSpinner;
    public InputMethodManager inputMethodManager;

    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public Button stopAdsButton;

    /**
     * Epoch milliseconds reloaded from prefs by areAdsAllowed; ads are allowed only once the clock
     * is strictly past it, and the default 0 allows them at once.
     */
    public long adsAllowedTime = 0;
    public AdTimer adTimer;
    /**
     * Holds one entry per Cell of a Board(8), each set to NONE in onCreate and back to NONE by
     * clearScheme.
     */
    public final HashMap cellStates = new HashMap();
    /**
     * Sixteen drawable resource ids, one per cell in letterCells order; onCreate adds them, and
     * clearScheme only overwrites existing slots, so it needs them added first.
     */
    public final ArrayList cellBackgrounds = new ArrayList();

    public final String unityGameId = "YOUR_UNITY_GAME_ID";


    public TextView solutionCountView;

    public Button solveButton;
    public Button howToButton;

    public static int wordListRes;
    /**
     * Passed with the typed letters to the Board constructor in solve.
     */
    public String allChars;
    /**
     * Static and read only while empty, so a new instance reuses the list an earlier one loaded.
     */
    public static ArrayList words = new ArrayList<>();

    /**
     * Kept so onDestroy can cancel a solve still running.
     */
    public SolveTask solveTask;
    public int solveCount = 0;
    public final ArrayList solutions = new ArrayList();

    public MainActivity() {
    }


    /**
     * Resets the scheme, meaning that every cell must be cleared and all cellstates must be set to NONE
     * In addition the application must remove its own solution list and restore the solutionsList to its default look
     *
     * @param v - the view
     */
    public void clearScheme(View v) {

        // Resets letters to a blank state
        for (EditText cellLetter : letterCells) {
            cellLetter.setText("");

            // Gets rid of the grey background when resetting
            cellLetter.setBackground(new GradientDrawable());
        }

        // Resets all cellBackgrounds
        for (int i = 0; i < 16; i++) {
            // The bound of 16 relies on onCreate having added 16 entries; set on a shorter list
            // would throw IndexOutOfBoundsException.
            cellBackgrounds.set(i, R.drawable.backg);
        }

        // Sets all cellStates to NONE
        for (Cell cellKey : (Set<Cell>) cellStates.keySet()) {
            // Replacing the value of an existing key is not a structural change to a HashMap, so
            // it is allowed while looping over its keySet.
            cellStates.put(cellKey, CellState.NONE);
        }

        // Resets solutions and its list
        solutionCountView.setVisibility(View.INVISIBLE);
        // Only the visible list is emptied here; unlike clearSolutions, solutions and solutionMap
        // keep their entries.
        solutionsList.setAdapter(new ArrayAdapter(getApplicationContext(), android.R.layout.simple_list_item_1, new ArrayList()));

        // Focus goes back to the top-left cell, and the keyboard opens for it; inputMethodManager
        // is set in onCreate, so this needs onCreate to have run.
        letterCells.get(0).requestFocus();
        inputMethodManager.showSoftInput(letterCells.get(0), 0);
        Log.d("kdeb", "onCreate: " + inputMethodManager.isActive());
    }

    /**
     * The paid package is tried first, then the free one; if neither exists it warns and returns
     * without asking for capture. Otherwise it asks for the screen-capture consent that
     * onActivityResult matches by request code 1001.
     */
    public void launchRuzzle(View v) {

        // try to run fuze first
        Intent ruzzlefuze = getPackageManager().getLaunchIntentForPackage("se.maginteractive.rumble");
        Intent ruzzlefuzefree = getPackageManager().getLaunchIntentForPackage("se.maginteractive.rumble.free");

        if (ruzzlefuze != null) {
            startActivity(ruzzlefuze);
        } else if (ruzzlefuzefree != null) {
            startActivity(ruzzlefuzefree);
        } else {
            Toast.makeText(getApplicationContext(), R.string.no_ruzzle_warning, Toast.LENGTH_LONG).show();
            return;
        }
        // Once the game is started, asks for the screen capture that onActivityResult handles.
        startActivityForResult(((MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent(), 1001);
    }

    /*


    ====================================
    ==================== MEDIAPROJECTION
    ====================================


    */

    /**
     * Captures the screen once the game has been launched and runs text recognition on the capture
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the capture request from launchRuzzle with consent granted goes on; a dismissed
        // consent dialog gives a different result code and nothing happens.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            MediaProjectionManager projectionManager = null;
            // MediaProjection APIs exist from API 21 on, hence the version checks around each use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            }
            MediaProjection mediaProjection = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            }
            if (data == null)
                Log.d("kdeb", "onActivityResult: data is null");
            else
                Log.d("kdeb", "onActivityResult: data: " + data);
            // Once consent is given, only the free package is started again, bringing that app
            // back to the front before the delayed capture.
            Intent ruzzlefuzefree = getPackageManager().getLaunchIntentForPackage("se.maginteractive.rumble.free");
            if (ruzzlefuzefree != null) {
                startActivity(ruzzlefuzefree);
            }

            // Captures 3 seconds later, without blocking the main thread, so the game is on
            // screen before the frame is captured.
            final MediaProjection projection = mediaProjection;
            // The runnable runs on the main thread after 3000 ms; the wait itself does not hold
            // the thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Log.d("kdeb", "captureScreen: capturing screen...");

                // The full display size and density are used, so the virtual display mirrors the
                // screen at its native resolution.
                final DisplayMetrics metrics = getResources().getDisplayMetrics();
                int mWidth = metrics.widthPixels;
                int mHeight = metrics.heightPixels;
                int density = metrics.densityDpi;
                // RGBA_8888 gives 4 bytes per pixel, matching the ARGB_8888 bitmap below; the
                // reader holds at most one image.
                ImageReader mImageReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 1 /*images*/);
                VirtualDisplay mVirtualDisplay = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // AUTO_MIRROR makes the virtual display copy the main display's content into
                    // the reader's surface.
                    mVirtualDisplay = projection.createVirtualDisplay(
                            "ScreenCapture",
                            mWidth, mHeight, density,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                            mImageReader.getSurface(), null, null);
                }
                // acquireLatestImage returns null until a first frame has reached the reader, so
                // it is polled until one arrives.
                Image image = mImageReader.acquireLatestImage();
                while (image == null) {
                    image = mImageReader.acquireLatestImage();
                }
                final Image.Plane[] planes = image.getPlanes();
                final ByteBuffer buffer = planes[0].getBuffer();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Rows may be padded past the pixel data. Example: width 1080, pixelStride 4,
                // rowStride 4352 gives padding 4352 - 4320 = 32 bytes, so the bitmap is 1080 + 32
                // / 4 = 1088 pixels wide and copyPixelsFromBuffer takes whole padded rows, leaving
                // 8 extra columns at the right edge.
                int rowPadding = rowStride - pixelStride * mWidth;

                // create bitmap
                Bitmap bmp = Bitmap.createBitmap(mWidth + rowPadding / pixelStride, mHeight, Bitmap.Config.ARGB_8888);
                bmp.copyPixelsFromBuffer(buffer);
                // Every capture resource is released after one frame, and a stopped projection
                // can't be restarted, so a new capture needs new consent through launchRuzzle.
                image.close();
                mVirtualDisplay.release();
                mImageReader.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    projection.stop();

                }

                // The time taken to get the detector inside the lock below is measured from here
                // and logged as timeSinceRequestCreatedMs.
                long callStartMs = SystemClock.elapsedRealtime();

                y7.a_2 inputImage = new y7.a_2(bmp);
                int height = bmp.getHeight();
                int width = bmp.getWidth();
                int allocationByteCount = bmp.getAllocationByteCount();
                ua detector;
                synchronized (wa.class) {
                    // Both required properties are always set here
                    byte setProperties = (byte) ((byte) 1 | 2);
                    // Bit 1 stands for enableFirelog and bit 2 for firelogEventType; the exception
                    // message names each property whose bit is zero.
                    if (setProperties != 3) {
                        StringBuilder missingProperties = new StringBuilder();
                        if ((setProperties & 1) == 0) {
                            missingProperties.append(" enableFirelog");
                        }
                        if ((setProperties & 2) == 0) {
                            missingProperties.append(" firelogEventType");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(missingProperties.toString()));
                    }
                    detector = wa.s(new ra("vision-common", true, 1));
                }
                long timeSinceRequestCreatedMs = SystemClock.elapsedRealtime() - callStartMs;


                s7_2 event = s7_2.INPUT_IMAGE_CONSTRUCTION;
                long elapsedRealtime = SystemClock.elapsedRealtime();

                // Logs the image construction at most once every 30 seconds
                if (detector.i.get(event) == null || elapsedRealtime - detector.i.get(event) > TimeUnit.SECONDS.toMillis(30L)) {
                    detector.i.put(event, elapsedRealtime);
                    q4 mediaInfoBuilder = new q4(7);

                    mediaInfoBuilder.x = h7_2.BITMAP;

                    mediaInfoBuilder.w = m7_2.BITMAP;
                    // Masking with 0x7fffffff clears the sign bit, so each size stays
                    // non-negative; -1 would become 2147483647.
                    mediaInfoBuilder.y = allocationByteCount & 0x7fffffff;
                    mediaInfoBuilder.A = height & 0x7fffffff;
                    mediaInfoBuilder.z = width & 0x7fffffff;
                    // Same sign-bit mask for the long elapsed time.
                    mediaInfoBuilder.v = timeSinceRequestCreatedMs & 0x7fffffffffffffffL;
                    mediaInfoBuilder.B = 0;
                    n7_2 mediaInfo = new n7_2(mediaInfoBuilder);

                    j_2 imageInfo = new j_2();
                    imageInfo.c = mediaInfo;
                    u7.a_2 input = new u7.a_2(imageInfo);

                    String language;
                    r_2 optionalModuleVersion = detector.e;
                    if (optionalModuleVersion.i()) {
                        language = (String) optionalModuleVersion.g();
                    } else {
                        language = o3.k_2.c.a(detector.g);
                    }

                    // Makes sure that the ML task executor is loaded
                    Object taskExecutorLock = e_2.b;
                    l_2.INSTANCE.execute(new g_2(detector, input, event, language, 11, 0));
                }

                // Run text recognition on the bitmap
                c8.a_2 optionsUnwrapped = c8.a_2.c;

                f_2 module = (f_2) w7.f_2.c().a(f_2.class);

                b8.a_2 binder = (b8.a_2) module.a.g(optionsUnwrapped);
                // The options' own executor is used when one is set, otherwise the one the module
                // supplies.
                Executor mlKitProvidedExecutor =
                        optionsUnwrapped.b != null
                                ? optionsUnwrapped.b
                                : module.b.a.get();
                yd logger = ae.N(optionsUnwrapped.b());
                // Recognition runs asynchronously and nothing here waits for it; its outcome is
                // handled only by the two listeners added next.
                r_2 recognitionTask = new TextRecognizerImpl(binder, mlKitProvidedExecutor, logger, optionsUnwrapped).d(inputImage);
                recognitionTask.c(j4.j_2.a, new OcrSuccessListener(29));
                recognitionTask.b(j4.j_2.a, new OcrFailureListener());
            }, 3000);
        }
    }


    /**
     * Restores the counters, sets up ad gating, wires the 16 cells with their watchers and bonus
     * popup, picks the word list from the device language, and fills the spinner; the lists and
     * maps set up here must exist before clearScheme or solve runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ========================================================
        // ================================================ onCreate
        // ========================================================
        // Calling super's onCreate
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        // The counters and adsAllowedTime all live in this file, so prefs is set before
        // areAdsAllowed is called.
        prefs = getSharedPreferences("shpr.txt", MODE_PRIVATE);

        // Creates a notification channel if the SDK version is 26 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.channel_name);
            String channelDescription = getString(R.string.channel_description);
            // Running this on every create is allowed; an existing channel with the same id is
            // kept and not duplicated.
            NotificationChannel channel = new NotificationChannel("chan_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channelDescription);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // The count is raised before it is saved, so the first launch sees 1 here; that is why
        // launchCount <= 1 opens the how-to screen only on that launch.
        launchCount = prefs.getInt("launchCount", 0);
        solveCount = prefs.getInt("solveCount", 0);
        launchCount++;
        prefs.edit().putInt("launchCount", launchCount).apply();

        // Gets the views
        stopAdsButton = findViewById(R.id.button_stopads);
        solutionCountView = findViewById(R.id.textView_solutnum);

        languageSpinner = findViewById(R.id.spinner);

        solutionsList = findViewById(R.id.newSolutionsList);

        adView = findViewById(R.id.adView);
        solveButton = findViewById(R.id.button_solve);
        Button resetButton = findViewById(R.id.button_reset);

        howToButton = findViewById(R.id.buttonHow);
        // The text that contains all the chars
        allChars = getString(R.string.allchars);

        // areAdsAllowed also reloads adsAllowedTime, so timeleft uses the stored deadline.
        // Example: a deadline 300,000 ms ahead starts an AdTimer for 300,000 ms; otherwise a
        // ten-minute timer is created but not started here.
        if (!areAdsAllowed()) {
            Log.d("kdeb", "onCreate: ads are suspended");
            long timeleft = adsAllowedTime - System.currentTimeMillis();
            // create the adTimer based on the time that is left, and then start it
            adTimer = new AdTimer(this, timeleft);
            adTimer.start();

        } else {
            // create the adTimer for the full ten minutes
            adTimer = new AdTimer(this, 600000);
        }

        // This activity gets Unity's init callbacks in onInitializationComplete and
        // onInitializationFailed.
        UnityAds.initialize(getApplicationContext(), unityGameId, false, this);

        // Makes sure that every cellState is set to NONE by default
        final ArrayList<Cell> allPointsList = (ArrayList<Cell>) new Board(8).cells;
        for (final Cell cellKey : allPointsList) {
            cellStates.put(cellKey, CellState.NONE);
        }

        // Adds all of the cellBackgrounds
        for (int i = 0; i < 16; i++) {
            // One entry per cell, so indexes 0 to 15 line up with letterCells.
            cellBackgrounds.add(R.drawable.backg);
        }

        // Activates the onItemClickListener for the solutions list

        solutionsList.setOnItemClickListener(new SolutionClickListener(MainActivity.this, 2));


        // Gets the screen size
        DisplayMetrics metrics = new DisplayMetrics();
        // These screen sizes are used below to size each cell.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        if (launchCount <= 1) {
            Intent intent1 = new Intent(this, HowToActivity.class);
            startActivity(intent1);
        }

        analytics = FirebaseAnalytics.getInstance(this);

        // Logs the app_open event
        Bundle params = new Bundle();
        // Logs the app_open event with an empty parameter bundle.
        h1_2 measurement = analytics.a;
        measurement.b(new b1_2(measurement, null, "app_open", params, false));

        // Initialize the Google Mobile Ads SDK

        MobileAds.initialize(this, new AdsInitListener(this));

        adView.setAdListener(new MainAdListener(this, 0));

        Log.d("mytag", "words size: " + words.size());
        Log.d("mytag", "solutions size: " + solutions.size());
        Log.d("mytag", "words size after loading: " + words.size());
        // Row-major order: each line of four ids is one row of the grid.
        final int[] editTextIds = {
                R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,     // First row
                R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8,     // Second row
                R.id.editText9, R.id.editText10, R.id.editText11, R.id.editText12,  // Third row
                R.id.editText13, R.id.editText14, R.id.editText15, R.id.editText16,  // Fourth row
        };


        for (int id : editTextIds) {
            letterCells.add(findViewById(id));
        }


        // Setting the letterCells' backgrounds to a blank one
        for (int i = 0; i < 16; i++) {
            // An empty GradientDrawable replaces the default EditText background.
            letterCells.get(i).setBackground(new GradientDrawable());
        }

        // Setting the values for the text edits
        int i = 0;
        for (EditText letterCell : letterCells) {
            // Fixing the text edits' width to the screen's size
            letterCell.setSelectAllOnFocus(true);
            // Example: a 1080 px wide screen gives 1080 / 4.5 = 240 px per cell, 960 px for a row
            // of four; a 2340 px tall screen gives 2340 / 12 = 195 px per cell.
            letterCell.getLayoutParams().width = (int) (screenWidth / 4.5);
            letterCell.getLayoutParams().height = screenHeight / 12;

            // Some default letters
            if (launchCount <= 3) {
                final String exampleWord = "YOURGRIDGOESHERE";
                letterCell.setText(String.valueOf(exampleWord.charAt(i)));
                i++;
            }
        }

        // Resets the letter cells' backgrounds
        for (EditText letterCell : letterCells) {

            letterCell.setBackground(new GradientDrawable());


        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // One popup, with its five buttons, is shared by all 16 cells; each cell's listener gets
        // it along with that cell's index and key.
        View layout = inflater.inflate(R.layout.bonus_popup, null);
        PopupWindow popup = new PopupWindow(layout, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);


        Button DLbtn = popup.getContentView().findViewById(R.id.DL_btn);
        Button TLbtn = popup.getContentView().findViewById(R.id.TL_btn);
        Button DWbtn = popup.getContentView().findViewById(R.id.DW_btn);
        Button TWbtn = popup.getContentView().findViewById(R.id.TW_btn);
        Button removeBtn = popup.getContentView().findViewById(R.id.bonus_remove_btn);


        for (int indexNumber = 0; indexNumber < letterCells.size(); indexNumber++) {
            // A fresh Board(8) is built just to take the Cell at this index, matching the
            // letterCells order.
            final Cell key = new Board(8).cells.get(indexNumber);
            EditText tile = letterCells.get(indexNumber);
            tile.setOnLongClickListener(new BonusLongClickListener(MainActivity.this, popup, DLbtn, key, indexNumber, TLbtn, DWbtn, TWbtn, removeBtn));


        }


        // The two-letter language code picks both the word list and the spinner task; any code not
        // listed falls back to the English list, the same as "en".
        String deviceLang = Locale.getDefault().getLanguage();
        switch (deviceLang) {
            case "en":
                wordListRes = R.raw.english_194k;
                // post defers the selection until after onCreate returns, by which time the
                // adapter set at the end of this method is in place.
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 3));


                break;
            case "de":
                wordListRes = R.raw.german_166k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 7));


                break;
            case "fr":
                wordListRes = R.raw.french_208k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 6));


                break;
            case "es":
                wordListRes = R.raw.spanish_174k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 5));
                break;
            case "ru":
                wordListRes = R.raw.russian_128k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 8));
                break;
            case "it":
                wordListRes = R.raw.italian_280k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 4));
                break;
            case "sv":
                wordListRes = R.raw.swedish_119k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 10));


                break;
            case "nl":
                wordListRes = R.raw.dutch_180k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 11));

                break;
            case "el":
                wordListRes = R.raw.greek_575k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 12));

                break;
            case "tr":
                wordListRes = R.raw.turkish_63k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 2));


                break;
            case "pt":
                wordListRes = R.raw.portuguese_br_304k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 9));

                break;
            case "da":
                wordListRes = R.raw.danish_23k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 1));

                break;
            case "nb":
                wordListRes = R.raw.norwegian_61k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 0));

                break;
            default:

                wordListRes = R.raw.english_194k;
                languageSpinner.post(new SpinnerSelectionTask(MainActivity.this, 3));
                break;
        }
        Log.d("kdeb", "onCreate: deviceLang: " + deviceLang);

        Log.d("kdeb", "onCreate: words: " + words.size());

        // If words already holds entries from an earlier instance, they are kept, whatever
        // wordListRes is now.
        if (words.size() == 0)
            words = readWords(wordListRes);


        howToButton.setOnClickListener(new HowToClickListener(MainActivity.this, 3));

        // Set before the watchers below, which receive it, and later used by clearScheme.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        for (final EditText letterCell : letterCells) {
            letterCell.addTextChangedListener(new CellTextWatcher(letterCell, letterCells, inputMethodManager));
        }

        MobileAds.setAppVolume(0.5f);


        // Sets up the stop ads button
        stopAdsButton.setOnClickListener(new StopAdsClickListener(MainActivity.this, 4));


        // The adapter is set before the selection listener, and the posted selection tasks run
        // after both.
        final ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.langs_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(adapter);
        languageSpinner.setOnItemSelectedListener(new LanguageSelectedListener(MainActivity.this, 3));
    }

    /**
     * A solve still running is cancelled with interrupt allowed; solveTask stays null if no solve
     * ever got as far as starting one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (solveTask != null) {
            solveTask.cancel(true);
        }
    }


    @Override
    public final void onInitializationComplete() {
        Log.i("kdeb", "onInitializationComplete: unity init success");
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.w("kdeb", "onInitializationFailed: unity init fail");
    }


    /**
     * Also stores the deadline read from prefs in adsAllowedTime, which onCreate then uses. The
     * check is strict: at exactly the deadline, ads are not yet allowed.
     */
    public final boolean areAdsAllowed() {

        adsAllowedTime = prefs.getLong("adsAllowedTime", 0);
        Log.d("kdeb", "areAdsAllowed: current time " + System.currentTimeMillis());
        Log.d("kdeb", "areAdsAllowed: allowed till " + adsAllowedTime);
        Log.d("kdeb", "areAdsAllowed: allowed? " + (System.currentTimeMillis() > adsAllowedTime));

        return System.currentTimeMillis() > adsAllowedTime;
    }


    /**
     * Reads a .txt list of words and puts them in a list
     */
    public final ArrayList readWords(int rawRes) {
        // Open the .txt file and initilize it as a Buffered Reader
        ArrayList listToReturn = new ArrayList<String>();

        Log.d("kdeb", "readWords: reading");
        Log.d("kdeb", "readWords: words length bef: " + listToReturn.size());

        // Each line becomes one entry, unchanged, and empty lines are kept as empty strings;
        // without a charset the reader decodes with the platform default, UTF-8 on Android.
        InputStream inputstream = this.getResources().openRawResource(rawRes);
        BufferedReader textReader = new BufferedReader(new InputStreamReader(inputstream));       //reading text file

        //Reading text from file
        try {
            while (true) {
                String line = textReader.readLine();
                if (line == null)
                    break;
                else {
                    listToReturn.add(line);
                }
            }

            textReader.close();
            Log.d("kdeb", "readWords: words length aft: " + listToReturn.size());
        } catch (IOException e) {
            // On an IOException, the lines read before the failure are still returned.
            e.printStackTrace();
        }
        return listToReturn;
    }

    /**
     * This is the method that clear the solutions list and map
     */
    public final void clearSolutions() {
        // Clears the solutions and gui list/adapter
        solutions.clear();
        // The static solutionMap is cleared along with the instance list.
        solutionMap.clear();
        solutionsList.setAdapter(new ArrayAdapter(getApplicationContext(), android.R.layout.simple_list_item_1, new ArrayList()));

        solutionCountView.setVisibility(View.INVISIBLE);
    }

    /**
     * This is the master method that is the responsible for finding the solutions. Called when
     * the solve_button is clicked
     *
     * @param v - The view
     */

    public void solve(View v) {
        // Check if the device is connected to the internet
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Any single network in the CONNECTED state is enough; without one, the method warns
            // and returns before counting the solve.
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }

        if (!isConnected) {
            // Display a toast message indicating that the user needs to connect to the internet
            Toast.makeText(MainActivity.this, R.string.connection_warning, Toast.LENGTH_LONG).show();
            return;
        }

        // Counted and saved before the letters are checked, so a rejected grid still raises
        // solveCount.
        solveCount++;
        prefs.edit().putInt("solveCount", solveCount).apply();
        // after the first three launches or solves, show an ad if ads are allowed
        Log.d("kdeb", "solve: LSC: " + launchCount + " " + solveCount);
        // Example: launchCount 2 and solveCount 4 meet the count test, and an ad follows if the
        // deadline has passed; while both counts are 3 or less, no interstitial is shown or
        // loaded.
        if ((launchCount > 3 || solveCount > 3) && areAdsAllowed()) {
            if (interstitialAd != null) {
                // Shows the ad loaded earlier, if there is one; either way a new load starts below
                // each time this branch runs.
                interstitialAd.c(this);
            } else {
                Log.d("kdeb", "The interstitial ad wasn't ready yet.");
            }

            // Create the next interstitial ad and load it.
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialLoadCallback adLoadCallback =
                    new InterstitialLoadCallback(MainActivity.this, 0);

            // Load the interstitial ad.
            a_2.a(
                    this,
                    interstitialAdUnitId,
                    adRequest,
                    adLoadCallback
            );
        }

        Bundle bundle1 = new Bundle();
        bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, "solve I");
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, "solve N");
        bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "solve T");
        h1_2 measurement = analytics.a;
        // Logs a select_content event for each solve that passes the connectivity check.
        measurement.b(new b1_2(measurement, null, "select_content", bundle1, false));
        // Builds a string with all of the letters that were filled into the editTexts
        StringBuilder lettersToSolve = new StringBuilder();
        for (EditText myEditText : letterCells) {
            // Lowercasing uses the device locale, so under a Turkish locale "I" becomes dotless
            // "ı"; an empty cell or one holding two characters changes the total length.
            lettersToSolve.append(myEditText.getText().toString().toLowerCase());
        }

        // If there aren't exactly 16 letters, then discard
        if (lettersToSolve.length() != 16) {
            // Example: fifteen filled cells and one empty one give length 15, so the solve is
            // rejected with a short toast.
            Toast.makeText(MainActivity.this, R.string.invalid_letters, Toast.LENGTH_SHORT).show();
            return;
        }

        // Makes the board and the solver

        board = new Board(lettersToSolve.toString(), allChars);
        solver = new Solver(board);

        Log.d("kdeb", "generating solutions...");
        // The button is relabeled and disabled while the task runs; nothing in this method turns
        // it back on.
        solveButton.setText(R.string.button_label_waiting);
        solveButton.setEnabled(false);
        solveTask = new SolveTask(MainActivity.this);

        // The task runs asynchronously, so the "...done" log below prints right after the start,
        // not when solving ends.
        solveTask.execute(solver, lettersToSolve.toString());
        Log.d("kdeb", "...done");

        // Removes focus on all the edit texts
        for (EditText myEditText : letterCells) {
            // Clears focus from all cells so none keeps editing after a solve starts.
            myEditText.clearFocus();
        }


    }
}
