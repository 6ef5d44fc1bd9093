/*
 * Shows the intro screen, whose Next button opens BasicDetailActivity and finishes this activity
 * so Back does not return to it. A banner ad built from AdUtils.getAdsKeys(0) is added to the
 * layout's ad container unless Mypreference's "expired" integer equals 1. Each resume reports the
 * screen name through AppUtils.TrackTheScreen.
 */
package com.valrato.intake.water.reminder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valrato.intake.water.reminder.Internal_storage.Mypreference;
import com.valrato.intake.water.reminder.databinding.ActivityIntroBinding;
import com.valrato.intake.water.reminder.utils.AdUtils;
import com.valrato.intake.water.reminder.utils.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityIntroBinding binding;
    private Mypreference mypreference;
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        activity=this;
        // This inflation replaces the content view set just before; the button and ad container
        // wired below belong to this new view tree.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        binding.btnNext.setOnClickListener(this);

        mypreference= new Mypreference(this);

        if (mypreference.getInteger("expired")!=1) {
            show_banner_ad();
        }

    }
@Override
protected void onResume() {
        super.onResume();
        AppUtils.TrackTheScreen(this, "IntroActivity");
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_next:
                startActivity(new Intent(IntroActivity.this, BasicDetailActivity.class));
                finish();
                break;
        }
    }



    /**
     * Uses the same banner setup as BasicDetailActivity: banner size, unit id from
     * AdUtils.getAdsKeys(0), a default request, and the view added to the binding's ad container.
     */
    public void show_banner_ad() {



            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdUtils.getAdsKeys(0));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            binding.adView.addView(adView);


    }
}
