// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

/** The loader made when building one failed: it loads nothing. */
public class b3 extends k0 {
    public b3(c3 listener) {}

    @Override
    public void t3(k2 request) {}
}
