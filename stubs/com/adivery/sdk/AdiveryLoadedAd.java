// Stand-in for the Adivery ad SDK, written from AdibAd's calls: a loaded interstitial that, with
// no ad network here, draws nothing and answers that it was shown.
package com.adivery.sdk;

import android.util.Log;

public class AdiveryLoadedAd {

    private final AdiveryInterstitialCallback callback;

    AdiveryLoadedAd(AdiveryInterstitialCallback callback) {
        this.callback = callback;
    }

    /**
     * Never calls onAdClosed, which the real SDK sends when the ad closes.
     */
    public void show() {
        Adivery.post(new Runnable() {
            @Override
            public void run() {
                Log.i(Adivery.TAG, "interstitial shown");
                callback.onAdShown();
            }
        });
    }
}
