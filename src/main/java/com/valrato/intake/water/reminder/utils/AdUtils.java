/*
 * Returns an ad unit ID string chosen by a numeric index.
 */
package com.valrato.intake.water.reminder.utils;

public class AdUtils {

    public static String getAdsKeys(int index) {
        switch (index) {
            case 0:
                return "ca-app-pub-0000000000000000/0000000000";

            case 1:
                return "ca-app-pub-0000000000000000/1111111111";

        }

        // Any index other than 0 or 1 falls through to an empty string.
        return "";
    }
}
