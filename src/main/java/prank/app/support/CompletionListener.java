/*
 * Runs when the lie detector's completion sound ends. It first frees the screen's player, then
 * sets resultText to truth or lie with even odds from this listener's own Random, and restyles it
 * with a blue background and yellow text.
 */
package prank.app.support;

import android.media.MediaPlayer;

import java.util.Random;

import talmelix.soundparnk.liedetector.LieDetectorActivity;
import talmelix.soundparnk.liedetector.R;

/**
 * When the completion sound ends, releases the player and shows the verdict, truth or lie,
 * picked at random.
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public LieDetectorActivity activity;
    public Random random = new Random();

    public CompletionListener(LieDetectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Release comes before the verdict, so the screen's completionPlayer is already cleared
        // when the result appears.
        activity.releasePlayer();
        activity.resultText.setText(random.nextBoolean() ? R.string.truth : R.string.lie);
        activity.resultText.setBackgroundResource(R.drawable.instr_fm_blue);
        activity.resultText.setTextColor(activity.getResources().getColor(R.color.yellow));
    }
}
