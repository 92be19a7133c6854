/*
 * Runs a timed fake scan: holding a finger on the scan panel starts a 5-second countdown that
 * vibrates on each tick while an x-ray image sweeps and flickers over the panel, and lifting early
 * cancels it. Every state change goes through onScanAction. The touch listener calls it with
 * SCAN_START or SCAN_CANCEL, and the timer's onFinish calls it with SCAN_FINISHED. The shared flag
 * scanComplete keeps a late cancel from undoing a finished scan. On finish a sound plays with
 * ScanCompletionListener attached, and onDestroy cancels the timer and releases the player so
 * neither outlives the screen. onCreate also loads a banner ad and prepares a shuffled list of 88
 * moods.
 */
package talmelix.soundparnk.liedetector;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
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

import talmelix.soundparnk.liedetector.model.MoodItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MoodDetectorActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView xrayImage, scanPanel, moodImage, backButton;
    public TextView descriptionText, titleText;
    /**
     * Holds all 88 moods once onCreate has run, with Aggravated always at index 0 and the other 87
     * in random order; until then it is an empty list.
     */
    public List<MoodItem> moods = new ArrayList<>();
    public LinearLayout moodLayout;
    /**
     * A new timer is assigned on each SCAN_START, and SCAN_CANCEL, SCAN_FINISHED and onDestroy
     * cancel whichever one was started last.
     */
    public CountDownTimer scanTimer;
    /**
     * Becomes true only in the timer's onFinish and false again on the next SCAN_START; while it
     * is true SCAN_CANCEL does nothing, so lifting the finger after a finished scan leaves the
     * result on screen.
     */
    public boolean scanComplete = false;
    public Vibrator vibrator;
    public Random random;
    /**
     * Null until a scan finishes and again after releasePlayer; each finish releases any earlier
     * player before creating a new one.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Stops any completion sound and clears ScanCompletionListener, then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        releasePlayer();
        ScanCompletionListener.clear();
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_detector);
        // The banner is built in code, placed inside the adView container from the layout, then
        // loaded with a default request.
        LinearLayout adContainer = findViewById(R.id.adView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ArrayList<MoodItem> moods1 = new ArrayList<>();
        moods1.add(new MoodItem("Aggravated", R.drawable.m1));
        moods1.add(new MoodItem("Afraid", R.drawable.m2));
        moods1.add(new MoodItem("Amused", R.drawable.m3));
        moods1.add(new MoodItem("Angry", R.drawable.m4));
        moods1.add(new MoodItem("Annoyed", R.drawable.m5));
        moods1.add(new MoodItem("Anxious", R.drawable.m6));
        moods1.add(new MoodItem("Apathetic", R.drawable.m7));
        moods1.add(new MoodItem("Bewildered", R.drawable.m8));
        moods1.add(new MoodItem("Blissful", R.drawable.m9));
        moods1.add(new MoodItem("Bouncy", R.drawable.m10));
        moods1.add(new MoodItem("Calm", R.drawable.m11));
        moods1.add(new MoodItem("Cheerful", R.drawable.m12));
        moods1.add(new MoodItem("Complacent", R.drawable.m13));
        moods1.add(new MoodItem("Confused", R.drawable.m14));
        moods1.add(new MoodItem("Content", R.drawable.m15));
        moods1.add(new MoodItem("Cranky", R.drawable.m16));
        moods1.add(new MoodItem("Crazy", R.drawable.m17));
        moods1.add(new MoodItem("Curious", R.drawable.m18));
        moods1.add(new MoodItem("Cynical", R.drawable.m19));
        moods1.add(new MoodItem("Depressed", R.drawable.m20));
        moods1.add(new MoodItem("Devious", R.drawable.m21));
        moods1.add(new MoodItem("Disappointed", R.drawable.m22));
        moods1.add(new MoodItem("Discontent", R.drawable.m23));
        moods1.add(new MoodItem("Ditzy", R.drawable.m24));
        moods1.add(new MoodItem("Dreamy", R.drawable.m25));
        moods1.add(new MoodItem("Ecstatic", R.drawable.m26));
        moods1.add(new MoodItem("Energetic", R.drawable.m27));
        moods1.add(new MoodItem("Enraged", R.drawable.m28));
        moods1.add(new MoodItem("Enthralled", R.drawable.m29));
        moods1.add(new MoodItem("Envious", R.drawable.m30));
        moods1.add(new MoodItem("Excited", R.drawable.m31));
        moods1.add(new MoodItem("Flirty", R.drawable.m32));
        moods1.add(new MoodItem("Frustrated", R.drawable.m33));
        moods1.add(new MoodItem("Giddy", R.drawable.m34));
        moods1.add(new MoodItem("Giggly", R.drawable.m35));
        moods1.add(new MoodItem("Gloomy", R.drawable.m36));
        moods1.add(new MoodItem("Good", R.drawable.m37));

        moods1.add(new MoodItem("Grateful", R.drawable.m38));
        moods1.add(new MoodItem("Grumpy", R.drawable.m39));
        moods1.add(new MoodItem("Guilty", R.drawable.m40));
        moods1.add(new MoodItem("Happy", R.drawable.m41));
        moods1.add(new MoodItem("Hopeful", R.drawable.m42));
        moods1.add(new MoodItem("Impressed", R.drawable.m43));
        moods1.add(new MoodItem("Indifferent", R.drawable.m44));
        moods1.add(new MoodItem("Infuriated", R.drawable.m45));
        moods1.add(new MoodItem("Irate", R.drawable.m46));
        moods1.add(new MoodItem("Irritated", R.drawable.m47));
        moods1.add(new MoodItem("Jealous", R.drawable.m48));
        moods1.add(new MoodItem("Joyful", R.drawable.m49));
        moods1.add(new MoodItem("Jubilant", R.drawable.m50));
        moods1.add(new MoodItem("Lazy", R.drawable.m51));
        moods1.add(new MoodItem("Lethargic", R.drawable.m52));
        moods1.add(new MoodItem("Listless", R.drawable.m53));
        moods1.add(new MoodItem("Lonely", R.drawable.m54));
        moods1.add(new MoodItem("Loved", R.drawable.m55));
        moods1.add(new MoodItem("Mad", R.drawable.m56));
        moods1.add(new MoodItem("Melancholy", R.drawable.m57));
        moods1.add(new MoodItem("Mellow", R.drawable.m58));
        moods1.add(new MoodItem("Mischievous", R.drawable.m59));
        moods1.add(new MoodItem("Moody", R.drawable.m60));
        moods1.add(new MoodItem("Numb", R.drawable.m61));
        moods1.add(new MoodItem("Optimistic", R.drawable.m62));
        moods1.add(new MoodItem("Peaceful", R.drawable.m63));
        moods1.add(new MoodItem("Pessimistic", R.drawable.m64));
        moods1.add(new MoodItem("Pleased", R.drawable.m65));
        moods1.add(new MoodItem("Rejuvenated", R.drawable.m66));
        moods1.add(new MoodItem("Relaxed", R.drawable.m67));
        moods1.add(new MoodItem("Relieved", R.drawable.m68));
        moods1.add(new MoodItem("Restless", R.drawable.m69));
        moods1.add(new MoodItem("Sad", R.drawable.m70));

        moods1.add(new MoodItem("Satisfied", R.drawable.m71));
        moods1.add(new MoodItem("Cautious", R.drawable.m72));
        moods1.add(new MoodItem("Clueless", R.drawable.m73));
        moods1.add(new MoodItem("Vibrant", R.drawable.m74));
        moods1.add(new MoodItem("Hyper", R.drawable.m75));
        moods1.add(new MoodItem("Determined", R.drawable.m76));
        moods1.add(new MoodItem("Musical", R.drawable.m77));
        moods1.add(new MoodItem("Fiendish", R.drawable.m78));
        moods1.add(new MoodItem("Tired", R.drawable.m79));
        moods1.add(new MoodItem("Shocked", R.drawable.m80));
        moods1.add(new MoodItem("Silly", R.drawable.m81));
        moods1.add(new MoodItem("Smart", R.drawable.m82));
        moods1.add(new MoodItem("Stressed", R.drawable.m83));
        moods1.add(new MoodItem("Surprised", R.drawable.m84));
        moods1.add(new MoodItem("Sympathetic", R.drawable.m85));
        moods1.add(new MoodItem("Thankful", R.drawable.m86));
        moods1.add(new MoodItem("Uncomfortable", R.drawable.m87));
        moods1.add(new MoodItem("Weird", R.drawable.m88));

        // Keep the first mood in place and shuffle the rest
        MoodItem temp1 = moods1.get(0);

        // Index 0 is taken out before the shuffle and put back afterwards, so only the other 87
        // entries move; for example, Aggravated stays first while Afraid can land anywhere from
        // index 1 to 87.
        moods1.remove(0);

        Collections.shuffle(moods1);

        moods1.add(0, temp1);

        // The field now refers to the shuffled list itself, replacing the empty list it started
        // with.
        moods = moods1;

        random = new Random();


        titleText = findViewById(R.id.tv_mood_title);
        moodLayout = findViewById(R.id.ll_mood);
        moodImage = findViewById(R.id.iv_mood);
        backButton = findViewById(R.id.iv_back);

        descriptionText = findViewById(R.id.tv_text);
        xrayImage = findViewById(R.id.iv_scanner_xray);


        scanPanel = findViewById(R.id.iv_scanpanel);
        // Only touches on the scan panel drive a scan; the back button uses the click listener
        // instead.
        scanPanel.setOnTouchListener(scanTouchListener);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        backButton.setOnClickListener(this);
    }


    /**
     * Every touch event resets the views, including moves. Only DOWN starts a scan and only UP or
     * CANCEL cancels it. Returning true consumes DOWN, which is what lets this view receive the
     * matching UP.
     */
    public View.OnTouchListener scanTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // These resets run before the action is checked, so for UP and CANCEL the progress
            // title set here is then replaced by the canceled text, unless the scan has already
            // completed.
            descriptionText.setVisibility(View.GONE);
            moodLayout.setVisibility(View.VISIBLE);
            moodImage.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.scan_progress));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onScanAction("SCAN_START");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onScanAction("SCAN_CANCEL");
                    break;
            }
            return true;
        }
    };


    /**
     * Branches are matched with ==, so the argument must be one of the three literals used in this
     * class; an equal string built at runtime matches no branch and nothing happens. SCAN_START
     * begins the sweep and a new 5000 ms timer, SCAN_CANCEL undoes that only while scanComplete is
     * false, and SCAN_FINISHED restores the panel and stops the sweep.
     */
    public void onScanAction(String s) {
        if (s == "SCAN_START") {
            // Reset here so that the UP ending this new touch counts as a cancel until the timer
            // finishes.
            scanComplete = false;
            moodLayout.clearAnimation();
            moodImage.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the panel's size in the layout, and animateScanner
            // reads that height to size the sweep.
            scanPanel.setVisibility(View.INVISIBLE);
            xrayImage.setVisibility(View.VISIBLE);
            animateScanner(xrayImage);
            // Ticks arrive about every 200 ms during the 5000 ms and each one vibrates for 120 ms,
            // giving short pulses with gaps of roughly 80 ms.
            scanTimer = new CountDownTimer(5000, 200) {
                public void onTick(long millisUntilFinished) {
                    vibrator.vibrate(120);
                }

                public void onFinish() {
                    // Set first, so the UP that ends this touch is ignored by SCAN_CANCEL instead
                    // of reverting the completed result.
                    scanComplete = true;
                    onScanAction("SCAN_FINISHED");
                    // A disabled view no longer passes touches to its OnTouchListener, so once a
                    // scan has finished this screen cannot start another.
                    scanPanel.setEnabled(false);
                    moodLayout.setVisibility(View.VISIBLE);
                    moodImage.setVisibility(View.GONE);
                    titleText.setText(getResources().getString(R.string.scan_complete));
                    // Releasing first means mediaPlayer never holds more than one player.
                    releasePlayer();
                    mediaPlayer = MediaPlayer.create(MoodDetectorActivity.this, R.raw.completed);
                    // Attached before start() so it is in place when playback ends.
                    mediaPlayer.setOnCompletionListener(new ScanCompletionListener(MoodDetectorActivity.this));
                    mediaPlayer.start();
                }
            }.start();
        } else if (s == "SCAN_CANCEL") {
            // Without this guard, an UP arriving after onFinish would hide the completed state
            // behind the canceled title.
            if (!scanComplete) {
                scanPanel.setVisibility(View.VISIBLE);
                xrayImage.clearAnimation();
                xrayImage.setVisibility(View.GONE);
                scanTimer.cancel();
                titleText.setText(R.string.scan_canceled);
                moodLayout.setVisibility(View.VISIBLE);
                moodImage.setVisibility(View.GONE);
            }
        } else if (s == "SCAN_FINISHED") {
            scanPanel.setVisibility(View.VISIBLE);
            xrayImage.clearAnimation();
            xrayImage.setVisibility(View.GONE);
            // This runs from the timer's own onFinish, so the cancel has nothing left to stop.
            scanTimer.cancel();
        }
    }

    /**
     * Does nothing when no player is held; because the field is set to null after release, a
     * second call is a no-op.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Sweeps the view down by three quarters of the scan panel's height and back again, endlessly,
     * while its alpha flickers between 1 and 0.35. Both run until clearAnimation is called in
     * SCAN_CANCEL or SCAN_FINISHED.
     */
    @SuppressLint("NewApi")
    public void animateScanner(final View view) {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillEnabled(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
                0f, scanPanel.getHeight() * 0.75f);
        // Duration grows with the display height in pixels: a 2000 px tall display gives 2000 ×
        // 0.60 = 1200 ms per downward pass, and REVERSE makes the return pass just as long.
        translateAnimation.setDuration((long) (screenHeight * 0.60f));
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);

        animationSet.addAnimation(translateAnimation);

        // 100 ms per fade with REVERSE gives one full dim-and-back flicker every 200 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, .35f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        animationSet.addAnimation(alphaAnimation);

        view.clearAnimation();
        // setAnimation attaches the set without starting it explicitly; it begins when the view is
        // next drawn, which follows from the view having just been made visible.
        view.setAnimation(animationSet);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The on-screen back button calls finish() directly, bypassing onBackPressed, so on
            // this path the player is released only in onDestroy.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running scan and the completion sound if the screen is destroyed meanwhile.
        if (scanTimer != null) {
            // Without this cancel, onFinish would still fire after the screen is gone and create a
            // MediaPlayer for it.
            scanTimer.cancel();
        }
        releasePlayer();
    }
}
