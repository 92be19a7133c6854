// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.g.a;

/** SDK flags, all off. */
public class hw {
    public static final pu a = new pu(false);
    public static final pu b = new pu(false);
    public static final pu c = new pu(false);
}
