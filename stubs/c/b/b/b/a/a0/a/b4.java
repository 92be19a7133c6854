// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import android.content.Context;

/** Turns a request into what the loader takes. */
public class b4 {
    public static final b4 a = new b4();

    public k2 a(Context context, k2 request) {
        return request;
    }
}
