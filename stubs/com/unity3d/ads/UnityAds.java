// Stand-in for the Unity Ads entry point: initialization completes at once, on the main thread,
// with no network.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    /**
     * No constants here; Unity Ads defines values such as INTERNAL_ERROR and INVALID_ARGUMENT.
     */
    public enum UnityAdsInitializationError { }

    /**
     * Ignores gameId and testMode and reports success at once, unlike Unity Ads.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
