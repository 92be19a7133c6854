// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** Wraps the app's native ad listener, a. */
public class y80 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public y80(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
