/*
 * Screen listing other apps: it fetches the same more-apps JSON as MainApplication, keeps entries
 * that are not this app, and shows them in a vertical RecyclerView. The list handed to the adapter
 * starts empty and is filled by more_apps, which then calls notifyDataSetChanged; item clicks read
 * the same list by position. A full-screen loading view absorbs touches while the request is in
 * flight. A banner ad is added unless the stored "expired" value is 1, which SplashActivity stores
 * when a subscription purchase exists.
 */
package com.valrato.intake.water.reminder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrato.intake.water.reminder.Internal_storage.Mypreference;
import com.valrato.intake.water.reminder.adapter.MoreApp_list_adapter;
import com.valrato.intake.water.reminder.adapter.View_ItemclickListener;
import com.valrato.intake.water.reminder.connection.RetrofitHelper;
import com.valrato.intake.water.reminder.databinding.ActivityMoreAppsactivityBinding;
import com.valrato.intake.water.reminder.helpers.MoreappsHelper;
import com.valrato.intake.water.reminder.utils.AdUtils;
import com.valrato.intake.water.reminder.utils.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MoreAppsactivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityMoreAppsactivityBinding binding = null;
    private MoreApp_list_adapter adapter = null;
    private Mypreference mypreference = null;
    private MainApplication application = null;
    /**
     * Filled only by more_apps and read by position in the item click handler; it starts empty, so
     * the first layout shows no rows.
     */
    private ArrayList<MoreappsHelper> moreappsHelpers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MoreAppsactivity.this, R.layout.activity_more_appsactivity);

        binding.backArrow.setOnClickListener(MoreAppsactivity.this);
        mypreference = new Mypreference(MoreAppsactivity.this);
        // A plain instance used only for remove_app, whose result depends on its argument and
        // BuildConfig alone, not on any Application state.
        application = new MainApplication();
        adapter = new MoreApp_list_adapter(MoreAppsactivity.this, moreappsHelpers);
        binding.moreAppList.setLayoutManager(new LinearLayoutManager(MoreAppsactivity.this, RecyclerView.VERTICAL, false));
        binding.moreAppList.setAdapter(adapter);
        adapter.setItemclickListener(new View_ItemclickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes moreappsHelpers, the list given to the adapter.
                MoreappsHelper appData = moreappsHelpers.get(position);
                Uri marketUri = Uri.parse(appData.getApp_url());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

                // NEW_DOCUMENT with MULTIPLE_TASK opens the link in a separate task on each tap,
                // and NO_HISTORY keeps the opened activity out of the history stack once the user
                // leaves it.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(marketIntent);

                } catch (ActivityNotFoundException e) {
                    // No app opens the link, so a browser gets the store's web page for the same
                    // app id.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appData.getApp_url().substring(appData.getApp_url().lastIndexOf("=") + 1)));
                    // The web fallback carries no launch flags and is started from this activity
                    // with default behavior.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // Nothing opens web pages either.
                    }
                }
            }

            // This list uses only onClick; the other listener methods are left empty.
            @Override
            public void save(String purchase_token, String order_id, String product_id) {

            }

            @Override
            public void update(String type, int rose_count, boolean state, String id) {

            }

            @Override
            public void view_action(int pos) {

            }

            @Override
            public void delete(String id, int pos) {

            }

            @Override
            public void current_progress(int min, int max) {

            }
        });

        // Starts the fetch before the ad setup; the loading view covers the screen until either
        // callback arrives.
        more_apps();

//        ADs
        if (mypreference.getInteger("expired") != 1) {
            show_banner_ad();
        }
    }

//    Ads

    public void show_banner_ad() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from index 0 of AdUtils' keys; the view is built in code and placed
        // into the adview container from the layout.
        adView.setAdUnitId(AdUtils.getAdsKeys(0));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        binding.adview.addView(adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.TrackTheScreen(MoreAppsactivity.this, MoreAppsactivity.class.getSimpleName());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_arrow:
                finish();
                break;

        }
    }

    public void show_loading(boolean status) {
        if (status) {
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
        // The listener returns true for every touch, so while the loading view is visible it
        // absorbs taps meant for the list beneath; it is reattached on each call.
        binding.loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    public void more_apps() {
        show_loading(true);
        RetrofitHelper retrofitHelper = new RetrofitHelper("https://moreapps.example/");
        retrofitHelper.new CallApi(retrofitHelper.api().getMoreApps(), new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // The overlay is hidden before parsing, so a read or parse failure still leaves
                // the screen usable.
                show_loading(false);
                try {

                    String resp = response.body().string();
                    JSONObject jsonObject = new JSONObject(resp);
                    // A missing or non-array more_apps leaves the list empty, yet the adapter is
                    // still notified below.
                    if (jsonObject.optJSONArray("more_apps") instanceof JSONArray) {

                        JSONArray jsonArray = jsonObject.getJSONArray("more_apps");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject appJson = jsonArray.getJSONObject(i);

                            // Here the filter runs before a helper is created; kept entries are
                            // appended in response order.
                            if (!application.remove_app(appJson.optString("app_url"))) {
                                MoreappsHelper appHelper = new MoreappsHelper();

                                appHelper.setApp_name(appJson.optString("app_name"));
                                appHelper.setApp_url(appJson.optString("app_url"));
                                appHelper.setBanner_url(appJson.optString("banner_url"));
                                appHelper.setApp_icon(appJson.optString("app_icon"));

                                moreappsHelpers.add(appHelper);
                            }
                        }

                    }

                    // This runs even when nothing was added.
                    adapter.notifyDataSetChanged();

                } catch (IOException e) {
                    // A body read failure leaves the list unchanged and the adapter is not
                    // notified.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Elements before the bad one are already in the list.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int responseCode, String error) {
                // Errors only hide the overlay; the list stays empty and no retry is made.
                show_loading(false);
            }
        }, MoreAppsactivity.this).execute();
    }
}
