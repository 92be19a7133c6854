// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.g.a;

import android.content.Context;

/** SDK flags, all off, and their reader a. */
public class xu {
    public static final pu Y7 = new pu(false);
    public static final pu Z7 = new pu(false);

    /** The flags are fixed in this stand-in: there is nothing to load. */
    public static void c(Context context) {}

    public Object a(pu flag) {
        return flag.e();
    }
}
