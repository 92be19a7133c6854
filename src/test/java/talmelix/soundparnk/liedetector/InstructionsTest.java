/*
 * Walks both instruction screens through their three steps. Each walk checks every text, the Start
 * label, the launch of the matching detector and the later reset to step 1, and then that the
 * screen holds an interstitial. The third test calls NativeAdListener2 directly to check that an
 * ad is kept while its screen lives and destroyed once the screen is finishing.
 */
package talmelix.soundparnk.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import prank.app.support.NativeAdListener;
import prank.app.support.state.InstructionStep;

/** The two instruction walks, and the ads requested when they open. */
@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @Test
    public void lieInstructionsWalkToTheDetector() {
        InstructionsActivity activity = walk(InstructionsActivity.class, R.string.inst_dec2, R.string.inst_dec3,
                LieDetectorActivity.class);
        // By the end of the walk the load callback must have stored an interstitial in the screen.
        assertNotNull(activity.interstitialAd);
        // The step is static and outlives the screen, so this confirms the reset reached the
        // shared counter and not just the text shown.
        assertEquals(1, InstructionStep.step);
    }

    @Test
    public void moodInstructionsWalkToTheDetector() {
        MoodInstructionsActivity activity = walk(MoodInstructionsActivity.class, R.string.inst_mood2,
                R.string.inst_mood3, MoodDetectorActivity.class);
        assertNotNull(activity.interstitialAd);
        // The full name is needed because the import at the top names the other InstructionStep
        // class.
        assertEquals(1, talmelix.soundparnk.liedetector.util.InstructionStep.currentStep);
    }

    @Test
    public void nativeAdIsHeldWhileTheScreenLivesAndDestroyedAfter() {
        ActivityController<MoodInstructionsActivity> controller =
                Robolectric.buildActivity(MoodInstructionsActivity.class).setup();
        // The listener is built on the live screen, and the test calls onNativeAdLoaded itself
        // instead of waiting for an ad request.
        NativeAdListener listener = new NativeAdListener2(controller.get());
        NativeAd kept = new NativeAd();
        listener.onNativeAdLoaded(kept);
        assertEquals(kept, listener.nativeAd);
        assertFalse(kept.destroyed);

        // finish() makes isFinishing true without destroying the screen, which is already enough
        // for the listener to refuse the next ad.
        controller.get().finish();
        NativeAd late = new NativeAd();
        listener.onNativeAdLoaded(late);
        assertTrue(late.destroyed);
        // The refused ad does not replace the one kept before it.
        assertEquals(kept, listener.nativeAd);
    }

    /**
     * The parameters second and third are the string ids expected after one and two taps of Next.
     * Both screens open on inst_dec1, and on the third tap they launch the given detector class.
     */
    private static <T extends Activity> T walk(Class<T> screen, int second, int third, Class<?> detector) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        TextView text = activity.findViewById(R.id.tv_instructions_dec);
        TextView next = activity.findViewById(R.id.tv_next);
        assertEquals(activity.getString(R.string.inst_dec1), text.getText().toString());
        next.performClick();
        assertEquals(activity.getString(second), text.getText().toString());
        next.performClick();
        assertEquals(activity.getString(third), text.getText().toString());
        assertEquals(activity.getString(R.string.start), next.getText().toString());
        next.performClick();
        assertEquals(detector.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this null shows the third tap
        // started exactly one screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The reset to step 1 runs on the main looper within a second of the tap, so the clock is
        // advanced before the text and label are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.inst_dec1), text.getText().toString());
        assertEquals(activity.getString(R.string.next), next.getText().toString());
        return activity;
    }
}
