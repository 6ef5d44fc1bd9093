/*
 * Walks the first-run path from MainActivity through IntroActivity to the five-page
 * BasicDetailActivity. It sets the pickers inside the page fragments directly and checks what is
 * saved in the user_pref preferences under AppUtils' keys. openProfile must run before click,
 * because it stores the activity and pager that click and the asserts use. The file also checks
 * the out-of-range rejections, the intake formula and MainActivity after onboarding.
 */
package com.valrato.intake.water.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valrato.intake.water.reminder.fragments.SleepFragment;
import com.valrato.intake.water.reminder.fragments.WakeUpFragment;
import com.valrato.intake.water.reminder.fragments.WeightFragment;
import com.valrato.intake.water.reminder.fragments.WorkoutFragment;
import com.valrato.intake.water.reminder.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * This alias points at the static Companion instance, whose getters return the preference
     * names and the intake formula.
     */
    private static final AppUtils.Companion KEYS = AppUtils.Companion;

    private static SharedPreferences userPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(KEYS.getUSERS_SHARED_PREF(), Context.MODE_PRIVATE);
    }

    /**
     * Pops the next activity start recorded for the application and returns its class name, or
     * null when nothing was started.
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunMainOpensIntroWhoseNextOpensProfile() {
        // With empty preferences this is a first run, so MainActivity finishes at once and starts
        // IntroActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(IntroActivity.class.getName(), nextStarted());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(BasicDetailActivity.class.getName(), nextStarted());
        assertTrue(intro.isFinishing());
    }

    private BasicDetailActivity profile;
    private ViewPager pager;

    private void openProfile(int weight, int minutes, int sleepHour) {
        profile = Robolectric.buildActivity(BasicDetailActivity.class).setup().get();
        // Idling lets the pager attach its fragments and inflate their views before their bindings
        // are used below.
        shadowOf(Looper.getMainLooper()).idle();
        pager = profile.findViewById(R.id.view_pager);
        // Only fragments the manager holds get their pickers set, and the size check shows that
        // all five are held. The wake-up hour is always 6 with minute 0, so a sleepHour of 22
        // gives a 16 h gap and 5 gives a rejected pair.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeightFragment) {
                ((WeightFragment) f).getBinding().numberPicker.setValue(weight);
            } else if (f instanceof WorkoutFragment) {
                ((WorkoutFragment) f).getBinding().numberPicker.setValue(minutes);
            } else if (f instanceof WakeUpFragment) {
                ((WakeUpFragment) f).getBinding().timePicker.setHour(6);
            } else if (f instanceof SleepFragment) {
                ((SleepFragment) f).getBinding().timePicker.setHour(sleepHour);
            }
        }
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            profile.findViewById(id).performClick();
        }
    }

    @Test
    public void profilePagesThenSavesAndOpensMain() {
        openProfile(70, 30, 22);
        assertEquals(5, profile.getSupportFragmentManager().getFragments().size());
        // Prev on page 0 stays at 0. Next and prev move one page at a time, and on page 4, the
        // last, next saves instead of moving.
        click(R.id.btn_prev, 1);
        assertEquals(0, pager.getCurrentItem());
        click(R.id.btn_next, 2);
        assertEquals(2, pager.getCurrentItem());
        click(R.id.btn_prev, 1);
        assertEquals(1, pager.getCurrentItem());
        click(R.id.btn_next, 3);
        assertEquals(4, pager.getCurrentItem());
        click(R.id.btn_next, 1);

        SharedPreferences prefs = userPrefs();
        assertEquals(70, prefs.getInt(KEYS.getWEIGHT_KEY(), 0));
        assertEquals(30, prefs.getInt(KEYS.getWORK_TIME_KEY(), 0));
        // Each time keeps the clock's milliseconds, so the two may differ by a tick.
        assertEquals(16 * 3600_000.0, prefs.getLong(KEYS.getSLEEPING_TIME_KEY(), 0) - prefs.getLong(KEYS.getWAKEUP_TIME(), 0), 999);
        // firstrun becomes false, so the next MainActivity start skips the intro.
        assertFalse(prefs.getBoolean(KEYS.getFIRST_RUN_KEY(), true));
        // 3397.47 ml, rounded up.
        assertEquals(3398, prefs.getInt(KEYS.getTOTAL_INTAKE(), 0));
        // The profile is also sent as the analytics user property collect_user_data_WR, whose
        // value starts with the weight and workout minutes in this format.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("user property collect_user_data_WR=weight :70 Workout Time : 30")));
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void outOfRangeValuesKeepTheUserOnTheLastPage() {
        // Each case opens a fresh profile with one bad value: 10 kg, then 600 min, then a bedtime
        // of 05:00 against a 06:00 wake-up. Five taps reach page 4 and try to save.
        openProfile(10, 30, 22);
        click(R.id.btn_next, 5);
        assertEquals("Please select valid weight..", ShadowToast.getTextOfLatestToast());
        openProfile(80, 600, 22);
        click(R.id.btn_next, 5);
        assertEquals("Please select valid workout time..", ShadowToast.getTextOfLatestToast());
        openProfile(80, 30, 5);
        click(R.id.btn_next, 5);
        assertEquals("Please select valid wackup time..", ShadowToast.getTextOfLatestToast());
        // After the last failure the user is still on page 4, nothing has started and none of the
        // three tries wrote a preference.
        assertEquals(4, pager.getCurrentItem());
        assertFalse(profile.isFinishing());
        assertNull(nextStarted());
        assertTrue(userPrefs().getAll().isEmpty());
    }

    @Test
    public void intakeIsTwoThirdsOunceAPoundPlusTwelveOuncesPerHalfHour() {
        // For 60 kg, 60 * 2.20462 * 2 / 3 = 88.18 oz, which times 29.5735 gives 2607.93 ml.
        // Forty-five minutes add 1.5 * 12 oz more.
        assertEquals(2607.93, KEYS.calculateIntake(60, 0), 0.01);
        assertEquals(2607.93 + 12 * 29.5735 * 1.5, KEYS.calculateIntake(60, 45), 0.01);
    }

    @Test
    public void mainAfterOnboardingShowsTheSavedTotalAndOpensMoreApps() {
        // Marks onboarding done and stores a total, which MainActivity shows followed by " ml".
        userPrefs().edit().putBoolean(KEYS.getFIRST_RUN_KEY(), false).putInt(KEYS.getTOTAL_INTAKE(), 2398).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity keeps the latest instance in a static field.
        assertEquals(main, MainActivity.activity);
        assertEquals("2398 ml", ((android.widget.TextView) main.findViewById(R.id.tvTotalIntake)).getText().toString());
        main.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(MoreAppsactivity.class.getName(), nextStarted());
    }
}
