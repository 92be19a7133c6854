// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import c.b.b.b.g.a.xu;

/** Holds the flag reader d. */
public class u {
    public static final u a = new u();

    public final xu d = new xu();
}
