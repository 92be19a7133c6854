/*
 * Hands a loaded interstitial to the InstructionsActivity given at construction by storing it in
 * that screen's public interstitialAd field, so the screen can show it later.
 */
package prank.app.support;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import talmelix.soundparnk.liedetector.InstructionsActivity;

/**
 * Keeps the loaded interstitial in the instructions screen, which shows it at step 3.
 */
public class AdLoadCallback extends InterstitialAdLoadCallback {
    public InstructionsActivity activity;

    public AdLoadCallback(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Each load replaces any ad stored before, and a failed load does nothing here, because
        // onAdFailedToLoad is not overridden.
        activity.interstitialAd = interstitialAd;
    }
}
