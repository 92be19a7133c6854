/*
 * Does the same job as prank.app.support.AdLoadCallback, but typed for MoodInstructionsActivity:
 * each loaded interstitial replaces the one in that screen's interstitialAd field.
 */
package talmelix.soundparnk.liedetector;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial in the mood instructions screen, which shows it at step 3.
 */
public class AdLoadCallback2 extends InterstitialAdLoadCallback {
    public MoodInstructionsActivity activity;

    public AdLoadCallback2(MoodInstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
