// Stand-in for the Adivery ad SDK, written from AdibAd's calls: the answers to an interstitial
// request, for the app to fill in.
package com.adivery.sdk;

public interface AdiveryInterstitialCallback {

    void onAdLoaded(AdiveryLoadedAd ad);

    void onAdLoadFailed(int errorCode);

    void onAdShown();

    void onAdShowFailed(int errorCode);

    void onAdClicked();

    void onAdClosed();
}
