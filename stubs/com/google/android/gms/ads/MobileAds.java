// Stand-in for the Google Mobile Ads entry point: initialization completes at once, on the main
// thread, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Unlike Google's MobileAds, initialize reports completion at once and setAppVolume only logs the
 * volume.
 */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void setAppVolume(float volume) {
        Log.d("ads", "app volume " + volume);
    }
}
