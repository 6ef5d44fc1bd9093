/*
 * Runs first-launch onboarding as a five-page pager of gender, weight, workout, wake-up and sleep
 * pickers, with Next and Previous buttons moving between pages. On the last page, Next reads every
 * page's picker into fields, checks them with is_valid and, if they pass, writes them and a
 * rounded daily intake to shared preferences, marks the first run done and opens MainActivity. The
 * fields weight, minutes, wakeupTime and sleepingTime carry the values from that read through
 * validation to saving. A banner ad is added to the layout unless the stored "expired" integer
 * equals 1.
 */
package com.valrato.intake.water.reminder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valrato.intake.water.reminder.Internal_storage.Mypreference;
import com.valrato.intake.water.reminder.adapter.TabPagerAdapter;
import com.valrato.intake.water.reminder.databinding.ActivityBasicDetailBinding;
import com.valrato.intake.water.reminder.fragments.GenderFragment;
import com.valrato.intake.water.reminder.fragments.SleepFragment;
import com.valrato.intake.water.reminder.fragments.WakeUpFragment;
import com.valrato.intake.water.reminder.fragments.WeightFragment;
import com.valrato.intake.water.reminder.fragments.WorkoutFragment;
import com.valrato.intake.water.reminder.utils.AdUtils;
import com.valrato.intake.water.reminder.utils.AppUtils;
import com.valrato.intake.water.reminder.utils.TagConstants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;

public class BasicDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityBasicDetailBinding binding;
    /**
     * Defaults to 0, which is outside the 20..200 range is_valid accepts, so a weight never read
     * from its page fails validation.
     */
    private int weight = 0;
    /**
     * Defaults to 0, which is_valid accepts as a workout time.
     */
    private int minutes = 0;
    /**
     * Epoch milliseconds from getTimeInMilis; both stay 0 until the last page's Next reads the
     * time pages, and 0 >= 0 fails is_valid.
     */
    private long wakeupTime, sleepingTime;
    /**
     * Created in setupDetails, which must run before any click because onClick fetches each page's
     * fragment through it.
     */
    private TabPagerAdapter adapter;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Mypreference mypreference;
    private static int position;
    /**
     * Exposed statically and pointed at the current instance in onCreate.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps its binding; the buttons, pager and ad container used
        // below are all reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_detail);
        activity = this;
        mypreference= new Mypreference(this);

        // The preference file name and mode come from AppUtils; the onboarding answers are written
        // to this file on the final Next.
        sharedPreferences = getSharedPreferences(AppUtils.Companion.getUSERS_SHARED_PREF(), AppUtils.Companion.getPRIVATE_MODE());

        binding.btnNext.setOnClickListener(this);
        binding.btnPrev.setOnClickListener(this);


        // Must come after the binding is created, since it sets the adapter on binding.viewPager.
        setupDetails();
        // The banner is skipped only when Mypreference's "expired" integer equals 1.
        if (mypreference.getInteger("expired")!=1) {
            show_banner_ad();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Passes this screen's name to AppUtils.TrackTheScreen on every resume, not only on
        // creation.
        AppUtils.TrackTheScreen(this, "BasicDetailActivity");
    }

    /**
     * Builds a banner-sized AdView for the unit id from AdUtils.getAdsKeys(0), starts loading a
     * default request and adds the view to the binding's ad container; the ad appears once loading
     * completes.
     */
    public void show_banner_ad() {



            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdUtils.getAdsKeys(0));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            binding.adView.addView(adView);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_next:
                // True only on the last page: with five pages, index 4 plus 1 equals the count 5,
                // so Next submits; on pages 0 to 3 it only advances.
                if (binding.viewPager.getCurrentItem()+1 == binding.viewPager.getAdapter().getCount())
                {
                    // Scans every page and picks values by fragment type rather than by index, so
                    // the read does not depend on page order; the gender page adds nothing to the
                    // saved values.
                    for (int i = 0; i < binding.viewPager.getAdapter().getCount(); i++) {
                        Fragment f = adapter.getItem(i);
                        if (f != null) {
                            if (f instanceof GenderFragment ) {
                                Log.d("TAG", "onClick: gender instance");
                            } else if (f instanceof WeightFragment ) {
                                weight = ((WeightFragment) f).getBinding().numberPicker.getValue();
                                Log.d("TAG", "onClick: Weight instance");
                            } else if (f instanceof WorkoutFragment ) {
                                minutes = ((WorkoutFragment) f).getBinding().numberPicker.getValue();
                                Log.d("TAG", "onClick: Weight instance");
                            } else if (f instanceof WakeUpFragment ) {
                                // Both times are stamped with today's date. A bedtime after
                                // midnight, such as 00:30, therefore gives a smaller value than a
                                // 07:00 wake-up, and is_valid refuses it.
                                wakeupTime = getTimeInMilis(((WakeUpFragment) f).getBinding().timePicker.getHour(),
                                        ((WakeUpFragment) f).getBinding().timePicker.getMinute());
                                 Log.d("TAG", "onClick: Wakup instance");
                            } else if (f instanceof SleepFragment ) {

                                sleepingTime = getTimeInMilis(((SleepFragment) f).getBinding().timePicker.getHour(),
                                        ((SleepFragment) f).getBinding().timePicker.getMinute());
                                Log.d("TAG", "onClick: Sleep instance");
                            }
                        }
                    }
                    // On failure is_valid has already shown a toast, and the user stays on the
                    // last page to change the pickers.
                    if (is_valid()){
                        editor = sharedPreferences.edit();
                        editor.putInt(AppUtils.Companion.getWEIGHT_KEY(), weight);
                        editor.putInt(AppUtils.Companion.getWORK_TIME_KEY(), minutes);
                        editor.putLong(AppUtils.Companion.getWAKEUP_TIME(), wakeupTime);
                        editor.putLong(AppUtils.Companion.getSLEEPING_TIME_KEY(), sleepingTime);
                        // Clearing this flag records that onboarding has been completed.
                        editor.putBoolean(AppUtils.Companion.getFIRST_RUN_KEY(), false);
                        double total_intake = AppUtils.Companion.calculateIntake(weight, minutes);

                        // Pattern "#" with CEILING rounds the intake up to a whole number, for
                        // example 2450.2 becomes "2451" and 2450.0 stays "2450", and parseInt
                        // turns that text into the stored int.
                        DecimalFormat decimalFormat = new DecimalFormat("#");
                        decimalFormat.setRoundingMode(RoundingMode.CEILING);
                        editor.putInt(AppUtils.Companion.getTOTAL_INTAKE(), Integer.parseInt(decimalFormat.format(total_intake)));
                        // apply writes in the background; the four answers, the first-run flag and
                        // the intake go out in this one edit.
                        editor.apply();



                        AppUtils.SetUserProperty(BasicDetailActivity.this,
                                TagConstants.COLLECT_USER_DATA,
                                "weight :"+weight+" Workout Time : "+minutes+" Wakup Time :"+wakeupTime+" Sleeping Time :"+sleepingTime);

                        // Finishing removes the onboarding screen from the back stack, so Back
                        // from MainActivity does not return here.
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
                else{
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem()+1);

                }


                break;
            case R.id.btn_prev:
                // On the first page Previous does nothing.
                if (binding.viewPager.getCurrentItem() != 0){
                    binding.viewPager.setCurrentItem((binding.viewPager.getCurrentItem()-1));
                }

                break;

        }
    }

    /**
     * Weight must be 20..200 and workout minutes 0..500, both inclusive, and the wake-up time
     * before the sleeping time. The first failing check shows a toast and returns false.
     */
    public boolean is_valid(){
        if (weight>200 || weight<20)
        {
            Toast.makeText(this,"Please select valid weight..",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (minutes>500 || minutes<0)
        {
            Toast.makeText(this,"Please select valid workout time..",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (wakeupTime>=sleepingTime)
        {
            Toast.makeText(this,"Please select valid wackup time..",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Returns epoch milliseconds for today's date in the default time zone at the given hour and
     * minute with seconds set to zero; for example 7 and 30 give today at 07:30:00.
     */
    public long getTimeInMilis(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }
    public void setupDetails() {
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        GenderFragment genderFragment = new GenderFragment();
        adapter.addFragment(genderFragment,"Gender");
        WeightFragment weightFragment = new WeightFragment();
        adapter.addFragment(weightFragment,"Weight");
        WorkoutFragment workoutFragment = new WorkoutFragment();
        adapter.addFragment(workoutFragment,"Workout");
        WakeUpFragment wakeUpFragment = new WakeUpFragment();
        adapter.addFragment(wakeUpFragment,"Wakup Time");
        SleepFragment sleepFragment = new SleepFragment();
        adapter.addFragment(sleepFragment,"Sleep Time");
        binding.viewPager.setAdapter(adapter);
        // A limit of 5 keeps every other page of the five alive beside whichever page is current,
        // so each fragment's binding still exists when the last page's Next reads it.
        binding.viewPager.setOffscreenPageLimit(5);
    }
}
