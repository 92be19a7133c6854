/*
 * Tests the lie detector's press-and-hold scan. Holding scanPanel for five seconds of looper time
 * completes the scan, vibrates, plays the completion sound and then shows a random verdict, while
 * lifting early cancels the scan. A third test checks the banner inside the adView container and
 * the back icon.
 */
package talmelix.soundparnk.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The lie scan, its rules, and its banner. */
@RunWith(RobolectricTestRunner.class)
public class LieDetectorActivityTest {
    private LieDetectorActivity activity;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer shadow needs media info for each data source. This supplies a
        // default one for every source, whose one-second duration is why idling one more second
        // ends playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(LieDetectorActivity.class).setup().get();
    }

    /**
     * Dispatches one MotionEvent with the given action at (0, 0), with zero times and no meta
     * state. MoodDetectorActivityTest reuses it.
     */
    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private String result() {
        return activity.resultText.getText().toString();
    }

    @Test
    public void holdingFiveSecondsEndsInAVerdict() {
        assertEquals(View.GONE, activity.resultText.getVisibility());
        touch(activity.scanPanel, MotionEvent.ACTION_DOWN);
        assertEquals(activity.getString(R.string.scan_progress), result());
        assertEquals(View.VISIBLE, activity.scannerXray.getVisibility());
        assertNotNull(activity.scannerXray.getAnimation());

        // Five seconds is the hold that completes the scan; at that point the screen vibrates for
        // 120 ms and starts the completion sound.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(120, shadowOf(activity.vibrator).getMilliseconds());
        assertEquals(activity.getString(R.string.scan_complete), result());
        assertEquals(R.raw.completed, shadowOf(activity.completionPlayer).getSourceResId());
        assertTrue(activity.completionPlayer.isPlaying());
        // The lift after completion keeps the result.
        touch(activity.scanPanel, MotionEvent.ACTION_UP);
        assertEquals(activity.getString(R.string.scan_complete), result());

        // The one-second media ends here, so CompletionListener releases the player and sets the
        // verdict.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(activity.completionPlayer);
        // Only membership is checked, because the verdict is random.
        assertTrue(Arrays.asList(activity.getString(R.string.truth), activity.getString(R.string.lie))
                .contains(result()));
    }

    @Test
    public void liftingEarlyCancelsTheScan() {
        touch(activity.scanPanel, MotionEvent.ACTION_DOWN);
        touch(activity.scanPanel, MotionEvent.ACTION_UP);
        assertEquals(activity.getString(R.string.scan_canceled), result());
        assertEquals(View.GONE, activity.scannerXray.getVisibility());
        // Running the full five seconds after the lift proves no completion is still pending.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.scan_canceled), result());
        assertNull(activity.completionPlayer);
    }

    @Test
    public void backIconClosesAndTheBannerSitsInAdView() {
        // The adView id names a LinearLayout whose first child is the banner.
        AdView banner = (AdView) ((LinearLayout) activity.findViewById(R.id.adView)).getChildAt(0);
        // The test checks that the banner was given the standard BANNER size and a request.
        assertEquals(AdSize.BANNER, banner.adSize);
        assertNotNull(banner.request);
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
