/*
 * Shows instruction texts one at a time behind a Next button. On the third press it opens the mood
 * detector and, if an interstitial is available, shows it over that screen. onCreate first starts
 * a native ad load and an interstitial load, then resets the step and wires the button; onClick
 * advances the step and swaps the texts.
 */
package talmelix.soundparnk.liedetector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.b.a.a0.a.b3;
import c.b.b.b.a.a0.a.b4;
import c.b.b.b.a.a0.a.c3;
import c.b.b.b.a.a0.a.j2;
import c.b.b.b.a.a0.a.k0;
import c.b.b.b.a.a0.a.k2;
import c.b.b.b.a.a0.a.l;
import c.b.b.b.a.a0.a.r;
import c.b.b.b.a.a0.a.t;
import c.b.b.b.a.a0.a.u;
import c.b.b.b.a.j0;
import c.b.b.b.d.k;
import c.b.b.b.g.a.cg0;
import c.b.b.b.g.a.hw;
import c.b.b.b.g.a.rf0;
import c.b.b.b.g.a.x50;
import c.b.b.b.g.a.xu;
import c.b.b.b.g.a.y80;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import talmelix.soundparnk.liedetector.util.InstructionStep;

import java.util.Objects;

/**
 * Three-step instructions. The step lives in the static InstructionStep.currentStep, so it is
 * shared by every instance; onCreate sets it back to 1. Any value other than 1, 2 or 3 makes
 * Next do nothing.
 */
public class MoodInstructionsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Nothing in this class assigns it, and onClick shows it only when it is non-null, so a press
     * at step 3 while it is still null opens the detector without an ad.
     */
    public InterstitialAd interstitialAd;
    public static final int initialStep = 0;
    public TextView nextButton, instructionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);

        // Build the native ad loader
        k.f(this, "context cannot be null");
        r clientFactory = t.a.c;
        x50 adapterCreator = new x50();
        Objects.requireNonNull(clientFactory);
        k0 loaderBuilder = (k0) new l(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(this, false);
        NativeAdListener2 nativeAdListener = new NativeAdListener2(this);
        // A failure to attach the listener is only logged; the loader is still built and the load
        // still goes ahead without it.
        try {
            loaderBuilder.j1(new y80(nativeAdListener));
        } catch (RemoteException e) {
            cg0.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // Both the try path and the catch path assign adLoader, so the load step below always has
        // a loader to use.
        try {
            adLoader = new AdLoader(this, loaderBuilder.a(), b4.a);
        } catch (RemoteException e) {
            cg0.e("Failed to build AdLoader.", e);
            c3 failedLoaderListener = new c3();
            adLoader = new AdLoader(this, new b3(failedLoaderListener), b4.a);
        }

        // Request data carrying the test device id
        j2 requestBuilder = new j2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        k2 requestData = new k2(requestBuilder);

        // Load either on a background executor or directly, depending on the SDK flags
        xu.c(adLoader.b);
        // Only when both flags are true does the load go to rf0.b.execute; otherwise it is made
        // directly on this thread, and any RemoteException from it is only logged.
        if ((Boolean) hw.c.e() && (Boolean) u.a.d.a(xu.Z7)) {
            rf0.b.execute(new j0(adLoader, requestData));
        } else {
            try {
                adLoader.c.t3(adLoader.a.a(adLoader.b, requestData));
            } catch (RemoteException e) {
                cg0.e("Failed to load ad.", e);
            }
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives later through AdLoadCallback2, which receives this activity.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new AdLoadCallback2(this));

        // Each visit starts at the first text, so the step starts at 1 too.
        InstructionStep.currentStep = 1;
        instructionText = findViewById(R.id.tv_instructions_dec);
        nextButton = findViewById(R.id.tv_next);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Worked path: step 1 shows inst_mood2 and becomes 2; step 2 shows inst_mood3,
                // relabels the button to start and becomes 3; step 3 opens the detector and goes
                // back to 1.
                if (InstructionStep.currentStep == 1) {
                    InstructionStep.currentStep = 2;
                    instructionText.setText(getResources().getString(R.string.inst_mood2));
                } else if (InstructionStep.currentStep == 2) {
                    InstructionStep.currentStep = 3;
                    instructionText.setText(getResources().getString(R.string.inst_mood3));
                    nextButton.setText(getResources().getString(R.string.start));
                } else if (InstructionStep.currentStep == 3) {
                    // Reset before leaving, so returning to this instance continues from the first
                    // step; the matching texts are restored 1000 ms later by the handler below.
                    InstructionStep.currentStep = 1;
                    startActivity(new Intent(this,MoodDetectorActivity.class));
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    }
                    // Reset the instructions once the detector screen is shown
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            instructionText.setText(getResources().getString(R.string.inst_dec1));
                            nextButton.setText(getResources().getString(R.string.next));
                        }
                    }, 1000);
                }
                break;
        }
    }
}
