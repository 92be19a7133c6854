/*
 * Checks the sound board: a grid of thirteen items in three columns with Dog at position 3. A tap
 * plays the item's raw sound and ends the player before it, and the back icon stops playback and
 * finishes the screen.
 */
package talmelix.soundparnk.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The sound board. */
@RunWith(RobolectricTestRunner.class)
public class SoundPrankActivityTest {
    private SoundPrankActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(SoundPrankActivity.class).setup().get();
    }

    /**
     * Works only for positions already laid out. findViewHolderForAdapterPosition gives null for
     * positions not laid out, and itemView would then throw.
     */
    private View row(int position) {
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    @Test
    public void gridShowsThirteenSoundsInThreeColumns() {
        assertEquals(13, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        SoundPrankActivity.SoundAdapter.SoundViewHolder dog =
                (SoundPrankActivity.SoundAdapter.SoundViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(3);
        assertEquals("Dog", dog.text.getText().toString());
        assertEquals(R.drawable.ic_dog, shadowOf(dog.image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTapPlaysItsSoundAndStopsTheOneBefore() {
        row(3).performClick();
        MediaPlayer dog = activity.mediaPlayer;
        assertEquals(R.raw.dog, shadowOf(dog).getSourceResId());
        assertTrue(dog.isPlaying());

        // Position 9 plays the cat sound, and the dog player must already be released, which the
        // shadow reports as state END.
        row(9).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(dog).getState());
        assertEquals(R.raw.cat, shadowOf(activity.mediaPlayer).getSourceResId());
    }

    @Test
    public void backIconStopsTheSoundAndLeaves() {
        row(0).performClick();
        activity.backButton.performClick();
        // Null shows back released and dropped the player before finishing.
        assertNull(activity.mediaPlayer);
        assertTrue(activity.isFinishing());
    }
}
