/*
 * Application subclass that initializes Firebase and the mobile ads SDK at process start, then, 15
 * seconds later, shows a one-off promotion dialog for another app over whichever of the app's
 * known activities is in front. show_dialog finds the top activity of the app's task and maps its
 * class name to a live Activity through getActvity. It then fetches the more-apps JSON list
 * through RetrofitHelper, drops entries pointing back to this app with remove_app, and picks one
 * at random with getRandomNumber. The chosen entry's banner fills a dialog whose download button
 * opens the entry's link, falling back to the store's web page. MoreAppsactivity calls remove_app
 * for the same filtering.
 */
package com.valrato.intake.water.reminder;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.valrato.intake.water.reminder.connection.RetrofitHelper;
import com.valrato.intake.water.reminder.helpers.MoreappsHelper;
import com.valrato.intake.water.reminder.utils.AppUtils;
import com.valrato.intake.water.reminder.utils.TagConstants;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // The completion listener is empty, so startup does not wait for ads setup to finish.
        MobileAds.initialize(MainApplication.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        // Scheduled here once per process creation, so the dialog is attempted a single time
        // unless show_dialog is called again.
        show_dialog();
    }

    public void show_dialog() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main looper with a 15000 ms delay, so the dialog and its views are built
        // on the UI thread, after the user has had time to reach a screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("TAG", "run: Function Runned");

                ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                ComponentName componentInfo = null;
                // The task info's topActivity field needs API 23, so from M on the app's first
                // task from getAppTasks is read, and older releases use getRunningTasks(1), the
                // single most recent task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activityManager.getAppTasks() != null && activityManager.getAppTasks().size() > 0) {
                        componentInfo = activityManager.getAppTasks().get(0).getTaskInfo().topActivity;
                    }
                } else {
                    if (activityManager.getRunningTasks(1) != null && activityManager.getRunningTasks(1).size() > 0) {
                        componentInfo = activityManager.getRunningTasks(1).get(0).topActivity;
                    }

                }
                // With no task or no top activity this run ends without any network call, and
                // nothing reposts it.
                if (componentInfo == null) return;
                String className = componentInfo.getClassName();
                // Null for any screen getActvity does not list, such as the splash or the
                // more-apps list, and null when that class's static field is unset; in both cases
                // no request is made.
                Activity frontActivity = getActvity(className);

                if (frontActivity != null) {

                    RetrofitHelper retrofitHelper = new RetrofitHelper("https://moreapps.example/");
                    retrofitHelper.new CallApi(retrofitHelper.api().getMoreApps(), new RetrofitHelper.ConnectionCallBack() {
                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            try {

                                // The whole body is read as one string; a read failure lands in
                                // the IOException branch and no dialog is shown.
                                String resp = response.body().string();
                                JSONObject jsonObject = new JSONObject(resp);
                                ArrayList<MoreappsHelper> moreappsHelpers = new ArrayList<>();
                                // optJSONArray returns null when the key is missing or not an
                                // array, and null fails instanceof, so such a response leaves the
                                // list empty.
                                if (jsonObject.optJSONArray("more_apps") instanceof JSONArray) {

                                    JSONArray jsonArray = jsonObject.getJSONArray("more_apps");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject appJson = jsonArray.getJSONObject(i);
                                        MoreappsHelper appHelper = new MoreappsHelper();

                                        // Entries whose app_url ends in this app's own package are
                                        // skipped, and the helper built just above is discarded
                                        // for them; missing fields become empty strings through
                                        // optString.
                                        if (!remove_app(appJson.optString("app_url"))) {
                                            appHelper.setApp_name(appJson.optString("app_name"));
                                            appHelper.setApp_url(appJson.optString("app_url"));
                                            appHelper.setBanner_url(appJson.optString("banner_url"));
                                            appHelper.setApp_icon(appJson.optString("app_icon"));


                                            moreappsHelpers.add(appHelper);
                                        }
                                    }
                                }

                                // With no remaining entries the callback ends quietly: no user
                                // property is set and no dialog appears.
                                if (moreappsHelpers.size() > 0) {
                                    AppUtils.SetUserProperty(frontActivity, TagConstants.ADS_SHOW_DIALOG, "Ads Show Dialog");
                                    // getRandomNumber(0, size - 1) always yields a valid index:
                                    // with 3 entries it returns 0, 1 or 2.
                                    MoreappsHelper appData = moreappsHelpers.get(getRandomNumber(0, moreappsHelpers.size() - 1));

                                    // Inflated with a null parent, so the root's layout parameters
                                    // are not applied; the window size is set after show instead.
                                    View custom_alertView = LayoutInflater.from(frontActivity).inflate(R.layout.ads_dialog_view, null);
                                    ImageView banner_img = custom_alertView.findViewById(R.id.banner_img);
                                    ImageView close_btn = custom_alertView.findViewById(R.id.close_btn);
                                    CardView download_btn = custom_alertView.findViewById(R.id.download_btn);

                                    final Dialog promotion_dialog = new Dialog(frontActivity, R.style.MyAlertDialogTheme);
                                    promotion_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    promotion_dialog.setContentView(custom_alertView);
                                    promotion_dialog.setCancelable(true);
                                    // A transparent window background lets the inflated layout
                                    // draw its own shape instead of the dialog theme's frame.
                                    promotion_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                    // Glide loads the banner asynchronously, tied to
                                    // frontActivity's lifecycle, so the dialog can appear before
                                    // the image arrives.
                                    Glide.with(frontActivity).asBitmap().load(appData.getBanner_url()).into(banner_img);


                                    close_btn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            promotion_dialog.dismiss();
                                        }
                                    });

                                    download_btn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            promotion_dialog.dismiss();
                                            // appData is the entry chosen when the dialog was
                                            // built, captured from the enclosing scope.
                                            Uri marketUri = Uri.parse(appData.getApp_url());
                                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                                            // This startActivity is the Application's own, which
                                            // is not an Activity context, so NEW_TASK is needed to
                                            // launch from it.
                                            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            try {
                                                startActivity(marketIntent);

                                            } catch (ActivityNotFoundException e) {
                                                // No app opens the link, so a browser gets the
                                                // store's web page for the same app id.
                                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse("https://play.google.com/store/apps/details?id=" + appData.getApp_url().substring(appData.getApp_url().lastIndexOf("=") + 1)));
                                                // Same flag for the same reason; for a link ending
                                                // in details?id=a.b.c the fallback opens
                                                // details?id=a.b.c on the web.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                try {
                                                    startActivity(intent);
                                                } catch (ActivityNotFoundException ignored) {
                                                    // Nothing opens web pages either.
                                                }
                                            }
                                        }
                                    });
                                    promotion_dialog.show();
                                    // Applied after show so the window spans the full screen width
                                    // while its height follows the content.
                                    promotion_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Network and HTTP errors are ignored; no retry is scheduled and the
                        // dialog is not attempted again.
                        @Override
                        public void onError(int responseCode, String error) {

                        }
                    }, frontActivity).execute();
                }

            }
        }, 15000);
    }

    /**
     * Returns true when the text after the last "=" equals this app's package, ignoring case. For
     * "details?id=com.valrato.intake.water.reminder" that text is the package, so the listing is
     * dropped. With no "=", lastIndexOf is -1, +1 gives 0, and the whole URL is compared.
     */
    public boolean remove_app(String url) {
        boolean drop = false;
        String app_id = url.substring(url.lastIndexOf("=") + 1);

        if (app_id.equalsIgnoreCase(BuildConfig.APPLICATION_ID)) {
            drop = true;
        }

        return drop;
    }

    public int getRandomNumber(int min, int max) {
        // Math.random is in [0, 1), so floor(random × (max - min + 1)) is 0 through max - min, and
        // adding min gives min to max inclusive. With min 0 and max 2, a random of 0.7 gives
        // floor(2.1) = 2.
        return (int) Math.floor(Math.random() * (max - min + 1)) + min;
    }

    public Activity getActvity(String class_name) {
        Activity activity = null;
        // Matches by substring of the top activity's class name and returns that class's static
        // activity field, which may itself be null. The first matching branch wins, and any other
        // class name yields null.
        if (class_name.contains("BasicDetailActivity")) {
            activity = BasicDetailActivity.activity;
        } else if (class_name.contains("InitUserInfoActivity")) {
            activity = InitUserInfoActivity.activity;
        } else if (class_name.contains("MainActivity")) {
            activity = MainActivity.activity;
        } else if (class_name.contains("StatsActivity")) {
            activity = StatsActivity.activity;
        } else if (class_name.contains("WalkThroughActivity")) {
            activity = WalkThroughActivity.activity;
        }
        return activity;
    }
}
