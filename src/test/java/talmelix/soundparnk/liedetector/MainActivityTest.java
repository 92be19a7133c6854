/*
 * Checks the launch screen's timing and its menu. The splash layout stays up for four seconds of
 * looper time before the main layout replaces it. Each menu entry starts its screen, and the share
 * entry wraps a plain-text SEND intent in a chooser.
 */
package talmelix.soundparnk.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash, then the menu and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashGivesWayToTheMenuAfterFourSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        // The 3900 ms and 100 ms steps bracket the switch: the splash still shows just under four
        // seconds and the menu appears at exactly four.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
    }

    @Test
    public void menuEntriesOpenTheirScreensAndShareTheStoreLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits out the splash so the menu is showing before its entries are clicked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertOpens(activity, activity.scannerLayout, InstructionsActivity.class);
        assertOpens(activity, activity.moodScanLayout, MoodInstructionsActivity.class);
        assertOpens(activity, activity.soundLayout, SoundPrankActivity.class);

        // assertOpens cannot be used here because the chooser intent names no component, so its
        // action and the wrapped EXTRA_INTENT are checked instead.
        activity.shareLayout.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the ending is checked, so any text before the store link may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("store/apps/details?id=talmelix.soundparnk.liedetector"));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls each see only
     * their own launch.
     */
    private static void assertOpens(MainActivity activity, View entry, Class<?> screen) {
        entry.performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
