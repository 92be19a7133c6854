// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The process's one start-up manager: b and f are its locks, c the queued listeners, d "starting",
 * e "done", g the client and h the request settings.
 */
public class t2 {
    private static t2 instance;

    public final Object b = new Object();
    public final List<OnInitializationCompleteListener> c = new ArrayList<>();
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public r g;
    public final j2 h = new j2();

    public static synchronized t2 b() {
        if (instance == null) {
            instance = new t2();
        }
        return instance;
    }

    /** Calls every listener with the status. */
    public void a() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (b) {
            listeners = new ArrayList<>(c);
        }
        InitializationStatus status = new InitializationStatus();
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }

    /** Completes the start-up on the calling thread. */
    public void d(Context context) {
        synchronized (b) {
            e = true;
            d = false;
        }
        a();
    }

    /** Makes the client. */
    public void e(Context context) {
        if (g == null) {
            g = new r();
        }
    }
}
