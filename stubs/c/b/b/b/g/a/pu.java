// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.g.a;

/** An SDK flag and its value. */
public class pu {
    private final Object value;

    public pu(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
