// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import android.os.RemoteException;

import c.b.b.b.g.a.y80;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad loader builder, and the loader that it builds: t3 hands a loaded ad to the listener. */
public class k0 {
    public y80 listener;

    public void j1(y80 listener) throws RemoteException {
        this.listener = listener;
    }

    public k0 a() throws RemoteException {
        return this;
    }

    public void t3(k2 request) throws RemoteException {
        if (listener != null) {
            listener.a.onNativeAdLoaded(new NativeAd());
        }
    }
}
