/*
 * Fixed string constants, each built from a lowercase name plus a shared suffix, for use as tags.
 */
package com.valrato.intake.water.reminder.utils;

public class TagConstants {

    public final static String ADS_SHOW_DIALOG = "ads_show_dialog_WR";
    public final static String COLLECT_USER_DATA = "collect_user_data_WR";
    public final static String REPORTS = "reports_WR";
    public final static String REVIEW_APP = "review_app_WR";
    public final static String MORE_APPS = "more_apps_WR";
    public final static String PURCHASE_SUBSCRIPTION = "purchase_subscription_WR";
    public final static String ADDED_WATER = "added_water_WR";
    /**
     * Every constant above ends with an underscore followed by this value.
     */
    public final static String APP_TAG = "WR";


}
