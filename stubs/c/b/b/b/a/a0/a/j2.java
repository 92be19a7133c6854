// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import java.util.ArrayList;
import java.util.List;

/** A request's settings: d holds the test device ids. */
public class j2 {
    public final List<String> d = new ArrayList<>();
}
