// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import android.content.Context;

import c.b.b.b.g.a.x50;

/** Makes the native ad loader builder for one ad unit. */
public class l {
    public l(r client, Context context, String adUnitId, x50 adapterCreator) {}

    public Object d(Context context, boolean remote) {
        return new k0();
    }
}
