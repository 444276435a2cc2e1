// Stand-in for the Adivery ad SDK, written from AdibAd's calls: no ad network is asked and no ad
// is drawn. A real build uses the real Adivery SDK with a real app id and placement id.
package com.adivery.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Adivery {

    static final String TAG = "Adivery";

    /** Given to onAdLoadFailed when configure was not called or an id is empty. */
    private static final int ERROR_INVALID_REQUEST = 1;

    private static String appId;

    /**
     * The application argument is ignored in this stub, while the real SDK is initialized with it.
     */
    public static void configure(Application application, String appId) {
        Adivery.appId = appId;
        Log.i(TAG, "configured: app id " + appId);
    }

    /**
     * The activity argument is ignored in this stub.
     */
    public static void requestInterstitialAd(Activity activity, String placementId,
            final AdiveryInterstitialCallback callback) {
        Log.i(TAG, "interstitial requested: placement " + placementId);
        final boolean valid = appId != null && !appId.isEmpty()
                && placementId != null && !placementId.isEmpty();
        post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    Log.i(TAG, "interstitial loaded");
                    callback.onAdLoaded(new AdiveryLoadedAd(callback));
                } else {
                    Log.i(TAG, "interstitial failed to load: error " + ERROR_INVALID_REQUEST);
                    callback.onAdLoadFailed(ERROR_INVALID_REQUEST);
                }
            }
        });
    }

    /** Answers on the main thread, later, as an SDK that asks the network does. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
