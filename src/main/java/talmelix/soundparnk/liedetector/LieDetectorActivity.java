/*
 * Simulates a scan. Pressing the scan panel starts a sweeping, flickering scanner bar and a
 * five-second countdown that vibrates on each tick. When the countdown ends, a finished message
 * shows and a sound plays, while lifting the finger earlier cancels the scan. The touch listener
 * drives handleScanState with one of three state strings, and the timer's onFinish calls back into
 * it with SCAN_FINISHED. The completion MediaPlayer is released on back, on destroy and before a
 * new one is made, and a banner ad is loaded into the adView container in onCreate.
 */
package talmelix.soundparnk.liedetector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import prank.app.support.CompletionListener;

public class LieDetectorActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView scannerXray;
    public ImageView scanPanel;
    public ImageView backButton;

    /**
     * Cleared at each scan start and set in onFinish; SCAN_CANCEL checks it and leaves the views
     * alone once it is true.
     */
    public boolean scanDone = false;
    /**
     * Replaced by a new timer on each SCAN_START and null before the first press, which is why
     * onDestroy checks it.
     */
    public CountDownTimer scanTimer;

    public MediaPlayer completionPlayer;
    public Vibrator vibrator;

    public TextView resultText;
    public TextView scanText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liedetector);


        LinearLayout adContainer = findViewById(R.id.adView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        resultText = findViewById(R.id.tv_true_flase);
        scanText = findViewById(R.id.tv_text);

        backButton = findViewById(R.id.iv_back);

        scannerXray = findViewById(R.id.iv_scanner_xray);
        scanPanel = findViewById(R.id.iv_scanpanel);
        scanPanel.setOnTouchListener(scanTouchListener);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        backButton.setOnClickListener(this);

    }

    /**
     * Every touch event, including moves, first resets the label to the progress text. Only down,
     * up and cancel change the scan state. Returning true claims the gesture, so the matching
     * ACTION_UP is delivered here.
     */
    public View.OnTouchListener scanTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            scanText.setVisibility(View.GONE);

            resultText.setVisibility(View.VISIBLE);
            resultText.setText(getResources().getString(R.string.scan_progress));
            resultText.setBackgroundResource(R.drawable.instr_fm_blue);
            resultText.setTextColor(getResources().getColor(R.color.yellow));

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handleScanState("SCAN_START");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handleScanState("SCAN_CANCEL");
                    break;

                default:
                    break;
            }
            return true;
        }


    };

    /**
     * States are matched by reference (==), so callers must pass these exact literals. Equal Java
     * literals are interned to one object, so the three call sites match, but a built string with
     * the same text would fall through every branch.
     */
    public void handleScanState(String state) {
        if (state == "SCAN_START") {

            // Reset so a cancel during this scan is honoured even if an earlier scan finished.
            scanDone = false;
            resultText.clearAnimation();
            scanPanel.setVisibility(View.INVISIBLE);
            scannerXray.setVisibility(View.VISIBLE);

            animateScanner(scannerXray);

            // 5000 ms at a 200 ms interval gives up to about 25 ticks, each a 120 ms vibration, so
            // the phone buzzes roughly every 200 ms until the scan ends.
            scanTimer = new CountDownTimer(5000, 200) {

                @Override
                public void onTick(long millisUntilFinished) {
                    vibrator.vibrate(120);
                }

                @Override
                public void onFinish() {


                    scanDone = true;
                    // Reuses the finished branch to hide the scanner bar and show the panel again.
                    handleScanState("SCAN_FINISHED");

                    // A disabled view does not pass touches to its OnTouchListener, so later
                    // touches no longer reset the label or restart a scan.
                    scanPanel.setEnabled(false);

                    resultText.setVisibility(View.VISIBLE);
                    resultText.setText(getResources().getString(R.string.scan_complete));
                    resultText.setBackgroundResource(R.drawable.instr_fm_blue);
                    resultText.setTextColor(getResources().getColor(R.color.yellow));

                    // Any player left from an earlier scan is released first, so at most one
                    // completion player is held.
                    releasePlayer();
                    completionPlayer = MediaPlayer.create(LieDetectorActivity.this, R.raw.completed);
                    completionPlayer.setOnCompletionListener(new CompletionListener(LieDetectorActivity.this));
                    completionPlayer.start();
                }
            }.start();
        }

        else if (state == "SCAN_CANCEL") {
            // Lifting the finger after completion leaves the panel and result as onFinish set
            // them.
            if (!scanDone) {
                scanPanel.setVisibility(View.VISIBLE);
                scannerXray.clearAnimation();
                scannerXray.setVisibility(View.GONE);
                // Stopping the countdown means onFinish, and with it the completion sound, never
                // runs for a cancelled press.
                scanTimer.cancel();

                resultText.setVisibility(View.VISIBLE);
                resultText.setText(R.string.scan_canceled);
                resultText.setBackgroundResource(R.drawable.instr_fm_blue);
                resultText.setTextColor(getResources().getColor(R.color.yellow));
            }

        }

        else if (state == "SCAN_FINISHED") {
            scanPanel.setVisibility(View.VISIBLE);
            scannerXray.clearAnimation();
            scannerXray.setVisibility(View.GONE);
            scanTimer.cancel();
        }

    }

    /**
     * Stops, releases and nulls the player, so later calls, such as onDestroy after onBackPressed,
     * do nothing.
     */
    public void releasePlayer() {
        if (completionPlayer != null) {
            completionPlayer.stop();
            completionPlayer.release();
            completionPlayer = null;
        }
    }


    @Override
    public void onBackPressed() {
        releasePlayer();
        super.onBackPressed();
    }

    @SuppressLint("NewApi")
    public void animateScanner(View view) {
        // Speed comes from the display height, not the panel's. On a 1920-pixel-tall display each
        // sweep lasts 1152 ms (1920 × 0.60), so taller screens sweep more slowly.
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillEnabled(true);

        // The bar travels three quarters of the panel height, e.g. 600 px for an 800 px panel,
        // then reverses forever.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, scanPanel.getHeight() * .75f);
        final long scannerAnimationDuration = (long) (height * .60f);
        translateAnimation.setDuration(scannerAnimationDuration);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(translateAnimation);

        // A 100 ms fade between full and 35% opacity, reversed forever, makes the bar flicker
        // during the sweep.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.35f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(alphaAnimation);

        view.clearAnimation();
        // The cancel and finished branches stop this set with clearAnimation.
        view.setAnimation(animationSet);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps onFinish from touching views or creating a player after the
        // activity is destroyed.
        super.onDestroy();
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        releasePlayer();
    }

}
