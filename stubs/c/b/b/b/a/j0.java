// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a;

import android.os.RemoteException;

import c.b.b.b.a.a0.a.k2;
import c.b.b.b.g.a.cg0;

import com.google.android.gms.ads.AdLoader;

/** Loads a native ad where it runs. */
public class j0 implements Runnable {
    private final AdLoader adLoader;
    private final k2 request;

    public j0(AdLoader adLoader, k2 request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.c.t3(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            cg0.e("Failed to load ad.", e);
        }
    }
}
