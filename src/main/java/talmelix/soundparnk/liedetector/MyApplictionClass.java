/*
 * Runs the Mobile Ads initialization sequence when the application process starts, passing a
 * completion listener that does nothing. The first locked block either returns early or marks that
 * setup has begun. Only a caller that gets past it runs the second locked block, which makes the
 * setup calls and then chooses the thread where the final step runs.
 */
package talmelix.soundparnk.liedetector;

import android.app.Application;
import android.os.RemoteException;

import c.b.b.b.a.a0.a.p2;
import c.b.b.b.a.a0.a.q2;
import c.b.b.b.a.a0.a.s2;
import c.b.b.b.a.a0.a.t2;
import c.b.b.b.a.a0.a.u;
import c.b.b.b.g.a.cg0;
import c.b.b.b.g.a.hw;
import c.b.b.b.g.a.rf0;
import c.b.b.b.g.a.x50;
import c.b.b.b.g.a.xu;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

public class MyApplictionClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
        };

        // Mobile Ads SDK initialization
        t2 manager = t2.b();
        // The check and the flag update share one lock, so among overlapping callers only the one
        // that finds both manager.d and manager.e false continues past this block.
        synchronized (manager.b) {
            if (manager.d) {
                // Initialization already running: just queue the listener
                manager.c.add(listener);
                return;
            }
            if (manager.e) {
                // Already initialized: notify listeners right away
                manager.a();
                return;
            }
            // manager.d becomes true before the lock is released, so any caller arriving meanwhile
            // takes the queuing branch above and returns.
            manager.d = true;
            manager.c.add(listener);
        }

        synchronized (manager.f) {
            // A RemoteException from these three calls is only logged, and the thread choice below
            // still runs.
            try {
                manager.e(this);
                manager.g.W2(new s2(manager));
                manager.g.m1(new x50());
                Objects.requireNonNull(manager.h);
            } catch (RemoteException e) {
                cg0.h("MobileAdsSettingManager initialization failed", e);
            }
            xu.c(this);
            // hw.a is checked before hw.b, and both branches also need the Y7 flag, so when both
            // are set only rf0.a gets a runnable. When neither branch applies, manager.d(this)
            // runs on the calling thread, which for Application.onCreate is the main thread.
            if ((Boolean) hw.a.e() && (Boolean) u.a.d.a(xu.Y7)) {
                cg0.b("Initializing on bg thread");
                rf0.a.execute(new p2(manager, this, listener));
            } else if ((Boolean) hw.b.e() && (Boolean) u.a.d.a(xu.Y7)) {
                rf0.b.execute(new q2(manager, this, listener));
            } else {
                cg0.b("Initializing on calling thread");
                manager.d(this);
            }
        }
    }
}
