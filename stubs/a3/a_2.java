// Stand-in for the Google Mobile Ads interstitial ad (R8-renamed): a load hands a new ad to the
// callback on the main thread; showing it shows nothing.
package a3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import r2.AdRequest;

public class a_2 {
    public static void a(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.d("ads", "interstitial requested: " + unitId);
        // Always succeeds here, unlike the real SDK, whose load can report onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new a_2()));
    }

    public void c(Activity activity) {
        Log.d("ads", "interstitial shown");
    }
}
