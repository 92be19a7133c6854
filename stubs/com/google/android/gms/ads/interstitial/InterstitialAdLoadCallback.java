// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package com.google.android.gms.ads.interstitial;

/** Told when an interstitial has loaded. */
public abstract class InterstitialAdLoadCallback {
    /**
     * Has no failure callback, unlike the SDK's.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {}
}
