// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

/** Holds the client, c. */
public class t {
    public static final t a = new t();

    public final r c = new r();
}
