/*
 * Wraps the Adivery ad SDK. init configures the SDK with the application, and showInterstitial
 * requests an interstitial ad and shows it as soon as it loads. A static flag allows only one
 * request at a time, and each outcome callback re-enables requests.
 */
package com.pelsavel.dare.truth;

import android.app.Activity;
import android.app.Application;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryInterstitialCallback;
import com.adivery.sdk.AdiveryLoadedAd;

public class AdibAd {

    /**
     * Set to false while a request is pending, so further calls do nothing until a callback resets
     * it.
     */
    static boolean isShow=true;

    public static void init(Application ctx) {

        Adivery.configure(ctx, "YOUR_ADIVERY_APP_ID");

    }

    public static void showInterstitial(final Activity ctx) {
        if (isShow) {
            isShow=false;
            AdiveryInterstitialCallback callback = new AdiveryInterstitialCallback() {
                @Override
                public void onAdLoaded(AdiveryLoadedAd ad) {
                    // The ad is shown immediately on load. isShow stays false until it is shown,
                    // closed, clicked or fails.
                    ad.show();
                }

                @Override
                public void onAdLoadFailed(int errorCode) {
                    isShow=true;
                }

                @Override
                public void onAdShown() {
                    isShow=true;
                }

                @Override
                public void onAdShowFailed(int errorCode) {
                    isShow=true;
                }

                @Override
                public void onAdClicked() {
                    isShow=true;
                }

                @Override
                public void onAdClosed() {
                    isShow=true;
                }
            };
            Adivery.requestInterstitialAd(ctx, "YOUR_ADIVERY_PLACEMENT_ID", callback);
        }
    }
}
