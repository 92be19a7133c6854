/*
 * Receives native ads for one screen and keeps the latest in nativeAd, but only while that screen
 * is still alive.
 */
package prank.app.support;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the loaded native ad. The screen has no view for it; an ad that arrives after the screen
 * is finishing or destroyed is destroyed at once.
 */
public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public Activity activity;
    public NativeAd nativeAd;

    public NativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Both checks are needed. finish() sets isFinishing before onDestroy runs, so an ad that
        // arrives in that gap is also destroyed, and the earlier ad stays held.
        if (activity.isFinishing() || activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        nativeAd = ad;
    }
}
