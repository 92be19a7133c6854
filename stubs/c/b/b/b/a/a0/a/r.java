// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import android.os.RemoteException;

import c.b.b.b.g.a.x50;

/** The ads client: W2 takes the start-up's listener, m1 the adapter creator. */
public class r {
    public s2 a;
    public x50 b;

    public void W2(s2 listener) throws RemoteException {
        a = listener;
    }

    public void m1(x50 adapterCreator) throws RemoteException {
        b = adapterCreator;
    }
}
