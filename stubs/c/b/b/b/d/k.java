// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.d;

import java.util.Objects;

/** Checks. */
public class k {
    public static <T> T f(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
