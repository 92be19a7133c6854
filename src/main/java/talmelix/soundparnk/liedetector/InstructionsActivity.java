/*
 * Walks the user through three instruction texts on one screen with a single button, and on the
 * third press opens the lie detector screen. The step lives in the static InstructionStep.step.
 * onCreate resets it to 1, and each press moves it 1→2→3→1. onCreate also starts loading a native
 * ad and an interstitial ad. The interstitial is shown on the third press only if the
 * interstitialAd field is non-null at that moment.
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

import prank.app.support.AdLoadCallback;
import prank.app.support.NativeAdListener;
import prank.app.support.state.InstructionStep;

public class InstructionsActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int STATE_INITIAL = 0;
    /**
     * Stays null until something assigns it; the third press checks for null, so without a stored
     * ad the start step just opens the next screen.
     */
    public InterstitialAd interstitialAd;
    public TextView instructionText;
    public TextView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        // Build the native ad loader
        k.f(this, "context cannot be null");
        r clientFactory = t.a.c;
        x50 adapterCreator = new x50();
        k0 adLoaderBuilder = (k0) new l(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(this, false);
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        // A RemoteException here is logged and swallowed; the loader below is still built from the
        // same builder.
        try {
            adLoaderBuilder.j1(new y80(nativeAdListener));
        } catch (RemoteException e) {
            cg0.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // If building throws, a loader is still made from a newly created fallback, so the request
        // code below always has a non-null adLoader.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), b4.a);
        } catch (RemoteException e) {
            cg0.e("Failed to build AdLoader.", e);
            c3 fallbackBuilder = new c3();
            adLoader = new AdLoader(this, new b3(fallbackBuilder), b4.a);
        }
        // Request the native ad with a test device registered
        j2 requestBuilder = new j2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        k2 adRequest = new k2(requestBuilder);
        xu.c(adLoader.b);
        // When the flags are set, the ad is loaded on a background executor, else here
        if ((Boolean) hw.c.e() && (Boolean) u.a.d.a(xu.Z7)) {
            rf0.b.execute(new j0(adLoader, adRequest));
        } else {
            // A RemoteException from the direct load is logged and onCreate carries on, so the
            // screen still works without the native ad.
            try {
                adLoader.c.t3(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                cg0.e("Failed to load ad.", e);
            }
        }
        // The interstitial is requested on every creation, apart from the native ad; its load
        // callback is given this activity.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadCallback(this));
        // Each visit starts at the first text, so the step starts at 1 too.
        InstructionStep.step = 1;
        this.instructionText = findViewById(R.id.tv_instructions_dec);
        this.nextButton = findViewById(R.id.tv_next);
        // Only the next button is registered, so onClick only ever sees tv_next from this screen.
        this.nextButton.setOnClickListener(this);
    }

    /**
     * Only step values 1, 2 and 3 are handled; any other value makes the button do nothing. The
     * counter is static and onCreate sets it back to 1.
     */
    void handleButtonClickStateChanges() {
        int currentState = InstructionStep.step;
        // Step 1 to 2 shows the second text and keeps the button label.
        if (currentState == 1) {
            InstructionStep.step = 2;
            instructionText.setText(getResources().getString(R.string.inst_dec2));
            return;
        } else if (currentState == 2) {
            InstructionStep.step = 3;
            instructionText.setText(getResources().getString(R.string.inst_dec3));
            nextButton.setText(getResources().getString(R.string.start));
            return;
        } else if (currentState == 3) {
            // Set back to 1 before leaving, so a return to this still-living activity starts the
            // cycle again without needing onCreate.
            InstructionStep.step = 1;
            // The next screen is started first, then the interstitial is shown if one is stored.
            startActivity(new Intent(this, LieDetectorActivity.class));
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
            // One second later the first text and the next label are put back, so the page matches
            // step 1 when the user returns. Without this, the step would be 1 but the third text
            // and the start label would still show.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    instructionText.setText(getResources().getString(R.string.inst_dec1));
                    nextButton.setText(getResources().getString(R.string.next));
                }
            }, 1000);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_next:
                handleButtonClickStateChanges();
                break;
        }
    }
}
