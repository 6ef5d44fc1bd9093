package com.valrato.intake.water.reminder.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Profile preference keys and the daily intake rule. The keys are read through Companion, as
 * callers write AppUtils.Companion.getX().
 */
public class AppUtils {

    public static final Companion Companion = new Companion();

    /**
     * Logs a screen_view event with the screen's name.
     */
    public static void TrackTheScreen(Activity activity, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        FirebaseAnalytics.getInstance(activity).logEvent("screen_view", bundle);
    }

    public static void SetUserProperty(Activity activity, String name, String value) {
        FirebaseAnalytics.getInstance(activity).setUserProperty(name, value);
    }

    public static final class Companion {
        private Companion() {
        }

        public String getUSERS_SHARED_PREF() {
            return "user_pref";
        }

        public int getPRIVATE_MODE() {
            return Context.MODE_PRIVATE;
        }

        public String getWEIGHT_KEY() {
            return "weight";
        }

        public String getWORK_TIME_KEY() {
            return "worktime";
        }

        public String getWAKEUP_TIME() {
            return "wakeuptime";
        }

        public String getSLEEPING_TIME_KEY() {
            return "sleepingtime";
        }

        public String getFIRST_RUN_KEY() {
            return "firstrun";
        }

        public String getTOTAL_INTAKE() {
            return "totalintake";
        }

        /**
         * Daily water in ml: 2/3 oz per lb of body weight plus 12 oz per 30 minutes of workout,
         * at 29.5735 ml per oz. For 70 kg and 30 minutes that is about 3397.5 ml.
         */
        public double calculateIntake(int weight, int workTime) {
            return (weight * 2.20462 * 2 / 3 + workTime / 30.0 * 12) * 29.5735;
        }
    }
}
