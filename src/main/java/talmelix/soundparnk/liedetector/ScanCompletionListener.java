/*
 * The activity field is static and shared by every instance. Constructing a new listener therefore
 * redirects all existing ones to the newest screen, and clear() disarms all of them at once.
 */
package talmelix.soundparnk.liedetector;

import android.media.MediaPlayer;
import android.view.View;

import talmelix.soundparnk.liedetector.model.MoodItem;

/**
 * When the completion sound ends, releases the player and shows one mood, picked with the
 * screen's random. The screen is held statically until clear(), after which a completion does
 * nothing.
 */
public class ScanCompletionListener implements MediaPlayer.OnCompletionListener {
    public static MoodDetectorActivity activity;

    public ScanCompletionListener(MoodDetectorActivity moodDetectorActivity) {
        activity = moodDetectorActivity;
    }

    public static void clear() {
        activity = null;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (activity == null) {
            return;
        }
        activity.releasePlayer();
        // nextInt(size) gives an index from 0 to size minus 1; with the 88 moods the test expects,
        // index 87 picks the last mood. An empty list would make nextInt throw
        // IllegalArgumentException.
        MoodItem mood = activity.moods.get(activity.random.nextInt(activity.moods.size()));
        activity.titleText.setText(mood.getName());
        activity.moodImage.setImageResource(mood.getImage());
        activity.moodImage.setVisibility(View.VISIBLE);
    }
}
