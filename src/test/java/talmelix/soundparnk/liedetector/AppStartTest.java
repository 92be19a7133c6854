/*
 * Checks under Robolectric that the manifest's Application is MyApplictionClass and that its
 * start-up leaves t2 finished, with e true, d false, a client in g and one listener queued. It
 * then replays onCreate to see how new listeners are treated when start-up is already done and
 * when it is still running. t2.b() returns one instance for the whole process, so the second test
 * restores the flags and the list in finally; otherwise later tests would see the changes.
 */
package talmelix.soundparnk.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c.b.b.b.a.a0.a.t2;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The ads start-up that the manifest's Application runs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startUpEndsInitializedWithTheAppsListener() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplictionClass);
        t2 manager = t2.b();
        assertTrue(manager.e);
        assertFalse(manager.d);
        assertNotNull(manager.g);
        assertEquals(1, manager.c.size());
    }

    @Test
    public void secondStartOnlyCallsBackOrQueues() {
        MyApplictionClass app = (MyApplictionClass) RuntimeEnvironment.getApplication();
        t2 manager = t2.b();
        boolean[] called = {false};
        OnInitializationCompleteListener probe = status -> called[0] = true;
        manager.c.add(probe);
        try {
            app.onCreate();
            assertTrue(called[0]);
            // The probe was called back at once and not queued, because e was true, so the list
            // keeps just the app's listener and the probe.
            assertEquals(2, manager.c.size());

            // While a start-up runs, another start only queues its listener.
            manager.e = false;
            // These values make the manager look as if a start-up is still running, so the next
            // onCreate can only add its listener to c.
            manager.d = true;
            app.onCreate();
            assertEquals(3, manager.c.size());
            assertTrue(manager.d);
        } finally {
            manager.e = true;
            manager.d = false;
            // Keeps element 0, the app's own listener, and drops the probe and the one queued
            // later, returning c to size 1.
            manager.c.subList(1, manager.c.size()).clear();
        }
    }
}
