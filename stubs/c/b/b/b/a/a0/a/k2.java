// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import java.util.ArrayList;
import java.util.List;

/** A native ad request. */
public class k2 {
    public final List<String> testDeviceIds;

    public k2(j2 settings) {
        this.testDeviceIds = new ArrayList<>(settings.d);
    }
}
