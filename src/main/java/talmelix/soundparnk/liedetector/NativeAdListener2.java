/*
 * Adds nothing to NativeAdListener except a constructor that accepts only a
 * MoodInstructionsActivity.
 */
package talmelix.soundparnk.liedetector;

import prank.app.support.NativeAdListener;

/**
 * The mood instructions' native ad listener: it holds the ad as NativeAdListener does.
 */
public class NativeAdListener2 extends NativeAdListener {
    public NativeAdListener2(MoodInstructionsActivity activity) {
        super(activity);
    }
}
