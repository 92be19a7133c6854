/*
 * Plays prank sounds from a grid of icons. onCreate builds a fixed list of thirteen sound items,
 * shows them in a three-column RecyclerView through the inner adapter, and adds a banner ad to a
 * container view. Tapping a cell calls stopPlayback to release any current player, then creates a
 * new MediaPlayer in the shared mediaPlayer field, so the activity holds at most one player at a
 * time. The back arrow, a back press and destruction all go through stopPlayback, which nulls the
 * field so that repeated calls do nothing.
 */
package talmelix.soundparnk.liedetector;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import prank.sound.app.model.SoundItem;

public class SoundPrankActivity extends AppCompatActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ImageView backButton;
    public List<SoundItem> sounds = new ArrayList<>();
    /**
     * Shared by the activity and every adapter row. It is null when nothing has been created or
     * after stopPlayback has run.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void onBackPressed() {
        // Playback is stopped before the activity finishes, so the sound does not keep playing
        // after leaving.
        stopPlayback();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_prank);

        // Initialize AdView
        LinearLayout adContainer = findViewById(R.id.adView);
        // The banner is built in code and added to the LinearLayout that has the adView id.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Initialize the sound list
        sounds = new ArrayList<>();
        // The list order is the grid order. With 3 columns, these 13 items fill 4 full rows plus 1
        // item on a fifth row.
        sounds.add(new SoundItem("Zebra", R.drawable.ic_zebra, R.raw.zebra));
        sounds.add(new SoundItem("Tiger", R.drawable.ic_tiger, R.raw.tiger));
        sounds.add(new SoundItem("Claps", R.drawable.ic_clap, R.raw.claps));
        sounds.add(new SoundItem("Dog", R.drawable.ic_dog, R.raw.dog));
        sounds.add(new SoundItem("Elephant", R.drawable.ic_elephant, R.raw.elephant));
        sounds.add(new SoundItem("Police", R.drawable.ic_police, R.raw.police));
        sounds.add(new SoundItem("Whistle", R.drawable.ic_whistle, R.raw.whistle));
        sounds.add(new SoundItem("Cow", R.drawable.ic_cow, R.raw.cow));
        sounds.add(new SoundItem("Fart", R.drawable.ic_fart, R.raw.fart));
        sounds.add(new SoundItem("Cat", R.drawable.ic_cat, R.raw.cat));
        sounds.add(new SoundItem("Monkey", R.drawable.ic_monkey, R.raw.monkey));
        sounds.add(new SoundItem("Air horn", R.drawable.ic_air_horn1, R.raw.air_horn));
        sounds.add(new SoundItem("Mosquito", R.drawable.ic_mosquito, R.raw.mosquito));

        // Initialize the RecyclerView and its layout manager
        recyclerView = findViewById(R.id.rv_list);
        backButton = findViewById(R.id.iv_back);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // The list is not changed after onCreate, so the RecyclerView's size does not depend on
        // its contents.
        recyclerView.setHasFixedSize(true);
        // The adapter gets this same list reference, not a copy.
        SoundAdapter soundAdapter = new SoundAdapter(this, sounds);
        recyclerView.setAdapter(soundAdapter);
        backButton.setOnClickListener(this);
    }

    public void stopPlayback() {
        // The null check and the reset to null make this safe to call twice. A back press followed
        // by onDestroy reaches here both times, and the second call does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View view) {
        int clickedId = view.getId();
        // Only the back arrow is registered with this listener. Any other id is ignored.
        if (clickedId == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
    }

    /**
     * This is a non-static inner class, so its row click handler can call the activity's
     * stopPlayback and assign the activity's mediaPlayer field.
     */
    public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {
        public List<SoundItem> sounds;
        public Context context;

        public SoundAdapter(Context context, List<SoundItem> sounds) {
            this.context = context;
            this.sounds = sounds;
        }

        @Override
        public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated with attachToRoot set to false because the RecyclerView
            // attaches row views itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound_row, parent, false);
            return new SoundViewHolder(itemView);
        }

        public class SoundViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public TextView text;

            public SoundViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_image);
                text = itemView.findViewById(R.id.tv_text);
            }

        }

        @Override
        public void onBindViewHolder(SoundViewHolder viewHolder, int position) {
            final SoundItem sound = sounds.get(position);
            viewHolder.image.setImageResource(sound.getImage());
            viewHolder.text.setText(sound.getName());
            // A tap stops what plays, then plays this row's sound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopPlayback();
                    mediaPlayer = MediaPlayer.create(context, sound.getSound());
                    mediaPlayer.start();
                }
            });
        }

        @Override
        public int getItemCount() {
            // This returns 13 for the list built in onCreate.
            return sounds.size();
        }

    }
}
