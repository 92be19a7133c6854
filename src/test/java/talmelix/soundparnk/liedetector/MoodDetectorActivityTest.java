/*
 * Tests the mood detector's hold-to-scan flow with the lie detector tests' touch helper. A
 * five-second hold ends in one of 88 moods, while an early lift or destroying the screen stops the
 * scan. Clearing ScanCompletionListener or pressing back keeps a late completion from changing the
 * screen.
 */
package talmelix.soundparnk.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talmelix.soundparnk.liedetector.LieDetectorActivityTest.touch;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import talmelix.soundparnk.liedetector.model.MoodItem;

/** The mood scan and its rules. */
@RunWith(RobolectricTestRunner.class)
public class MoodDetectorActivityTest {
    /**
     * Kept so a test can drive the lifecycle through pause, stop and destroy.
     */
    private ActivityController<MoodDetectorActivity> controller;
    private MoodDetectorActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(MoodDetectorActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Hold, wait five seconds, then lift. The lift comes after completion, so the title stays on
     * scan_complete while the completion sound still plays.
     */
    private void scan() {
        touch(activity.scanPanel, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        touch(activity.scanPanel, MotionEvent.ACTION_UP);
        assertEquals(activity.getString(R.string.scan_complete), activity.titleText.getText().toString());
    }

    @Test
    public void holdingFiveSecondsShowsOneOfTheMoods() {
        // Pins the list size, so the random index ranges from 0 to 87.
        assertEquals(88, activity.moods.size());
        scan();
        // One more second lets the completion sound end, so ScanCompletionListener releases the
        // player and shows a mood.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(activity.mediaPlayer);
        assertEquals(View.VISIBLE, activity.moodImage.getVisibility());
        // The mood is random, so the shown one is found by its name. If two moods shared a name,
        // the last match would be taken.
        MoodItem shown = null;
        for (MoodItem mood : activity.moods) {
            if (mood.getName().equals(activity.titleText.getText().toString())) {
                shown = mood;
            }
        }
        assertEquals(shown.getImage(), shadowOf(activity.moodImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void liftingEarlyCancelsTheScan() {
        touch(activity.scanPanel, MotionEvent.ACTION_DOWN);
        touch(activity.scanPanel, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.scan_canceled), activity.titleText.getText().toString());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void destroyingMidScanStopsTheScan() {
        touch(activity.scanPanel, MotionEvent.ACTION_DOWN);
        // Destroys the screen while the hold is still in progress; afterwards the scan must not go
        // on to leave a player behind.
        controller.pause().stop().destroy();
        // The host keeps drawing the destroyed window, so its endless animation would never idle.
        activity.xrayImage.clearAnimation();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void aCompletionAfterClearShowsNothing() {
        scan();
        // With the static screen reference cleared, the completion that fires one second later
        // returns early.
        ScanCompletionListener.clear();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.scan_complete), activity.titleText.getText().toString());
        // moodImage is still GONE, which shows that no mood was drawn.
        assertEquals(View.GONE, activity.moodImage.getVisibility());
    }

    @Test
    public void backKeyStopsTheSoundClearsTheListenerAndLeaves() {
        scan();
        assertTrue(activity.mediaPlayer.isPlaying());
        // Back is pressed while the sound plays. The player must be released here, because the
        // completion listener will not run afterwards.
        activity.onBackPressed();
        assertNull(activity.mediaPlayer);
        // Back must also clear the static field, so it no longer holds the finishing screen.
        assertNull(ScanCompletionListener.activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIconCloses() {
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
