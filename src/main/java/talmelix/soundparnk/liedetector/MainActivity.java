/*
 * Home screen that shows a splash layout for four seconds, then the main menu. Its four entries
 * open the scanner instructions, the sound prank screen, the mood scan instructions, or a share
 * chooser whose text has a store link built from this app's package name. onCreate registers this
 * activity as the click listener of each entry, and onClick maps the clicked id to an intent.
 */
package talmelix.soundparnk.liedetector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout splashLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout scannerLayout;
    public RelativeLayout moodScanLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout soundLayout;

    @Override
    public void onClick(View view) {
        // Unknown ids return in the default branch, so startActivity below never gets null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_scnner:
                intent = new Intent(this, InstructionsActivity.class);
                break;

            case R.id.rl_sound:
                intent = new Intent(this, SoundPrankActivity.class);
                break;

            case R.id.rl_share:
                // Share launches its own chooser and returns, skipping the startActivity below,
                // which would start the bare send intent as well.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Wow nice!!. I'm find Lie Detector Prank App and fun with family. Use this app go this link and download. \n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share using"));
                return;

            case R.id.rl_mood_scan:
                intent = new Intent(this, MoodInstructionsActivity.class);
                break;

            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        splashLayout = findViewById(R.id.rl_splah);
        mainLayout = findViewById(R.id.rl_main);
        scannerLayout = findViewById(R.id.rl_scnner);
        shareLayout = findViewById(R.id.rl_share);
        moodScanLayout = findViewById(R.id.rl_mood_scan);
        soundLayout = findViewById(R.id.rl_sound);

        // The splash hides after 4000 ms whatever the user does. The listeners below are set at
        // once, so the menu responds as soon as it becomes visible.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                splashLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            }
        }, 4000);

        scannerLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        soundLayout.setOnClickListener(this);
        moodScanLayout.setOnClickListener(this);
    }
}
