// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Completes the start-up where it runs, as p2 does. */
public class q2 extends p2 {
    public q2(t2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
