/*
 * Decides on launch between onboarding and the home view by reading the first-run flag from the
 * users preferences file. While that flag is true or absent, it starts IntroActivity and ends
 * itself. Otherwise it inflates the layout, shows the stored total intake, wires the more-apps
 * button, and adds a banner ad unless the expired flag equals 1. onResume reports the screen for
 * tracking each time the activity comes back to the front.
 */
package com.valrato.intake.water.reminder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrato.intake.water.reminder.Internal_storage.Mypreference;
import com.valrato.intake.water.reminder.databinding.ActivityMainBinding;
import com.valrato.intake.water.reminder.utils.AdUtils;
import com.valrato.intake.water.reminder.utils.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Home screen. On the first run it hands over to IntroActivity and finishes; after onboarding it
 * shows the saved daily total.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private SharedPreferences sharedPreferences;
    private Mypreference mypreference;
    /**
     * Holds the most recently created instance. It is assigned before the first-run check, so it
     * is set even when the activity finishes at once.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        sharedPreferences = getSharedPreferences(AppUtils.Companion.getUSERS_SHARED_PREF(), AppUtils.Companion.getPRIVATE_MODE());
        // BasicDetailActivity stores false once the profile is saved.
        if (sharedPreferences.getBoolean(AppUtils.Companion.getFIRST_RUN_KEY(), true)) {
            startActivity(new Intent(MainActivity.this, IntroActivity.class));
            finish();
            // Returning here leaves binding null, so none of the view code below may run on this
            // path.
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing total reads as 0, so a fresh profile shows "0 ml", and a stored 1500 shows
        // "1500 ml".
        binding.tvTotalIntake.setText(sharedPreferences.getInt(AppUtils.Companion.getTOTAL_INTAKE(), 0) + " ml");
        binding.btnMoreApps.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, MoreAppsactivity.class)));

        mypreference = new Mypreference(this);
        // getInteger gives 0 for a key never written, so the banner appears unless the flag was
        // stored as exactly 1.
        if (mypreference.getInteger("expired") != 1) {
            show_banner_ad();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.TrackTheScreen(this, "MainActivity");
    }

    /**
     * Needs binding to be inflated, because the ad view is added into binding.adview. onCreate
     * calls this only after setContentView. The ad unit id is read from AdUtils slot 0.
     */
    public void show_banner_ad() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdUtils.getAdsKeys(0));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        binding.adview.addView(adView);
    }
}
