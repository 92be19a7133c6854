// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

/** The banner view. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
