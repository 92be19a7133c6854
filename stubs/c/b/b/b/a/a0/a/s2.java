// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

/** The client's listener for the start-up manager. */
public class s2 {
    public final t2 a;

    public s2(t2 manager) {
        this.a = manager;
    }
}
