/*
 * Splash screen that shows the version name, waits 1.5 seconds, then asks the billing library
 * whether the user holds any subscription purchase. It stores the answer as "expired", 1 if at
 * least one purchase is returned and 0 otherwise, which other screens read to decide whether to
 * show ads. It then opens MainActivity and finishes itself. Navigation happens only inside the
 * purchase query callback, so it depends on both the billing connection and the query returning
 * OK.
 */
package com.valrato.intake.water.reminder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.valrato.intake.water.reminder.Internal_storage.Mypreference;
import com.valrato.intake.water.reminder.databinding.ActivitySplashBinding;
import com.valrato.intake.water.reminder.utils.AppUtils;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    /**
     * Created during activity construction on the main thread, so posted runnables run on the UI
     * thread.
     */
    private final Handler handler = new Handler();
    private Mypreference mypreference = null;
    private BillingClient billingClient = null;
    private ActivitySplashBinding binding = null;
    private SharedPreferences sharedPreferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        binding.tvVersion.setText(BuildConfig.VERSION_NAME);
        mypreference = new Mypreference(SplashActivity.this);
        sharedPreferences = SplashActivity.this.getSharedPreferences("", MODE_PRIVATE);
        show_splash();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.TrackTheScreen(this, SplashActivity.class.getSimpleName());
    }

    public void show_splash() {
        // The 1500 ms delay keeps the splash visible before billing starts; one runnable is posted
        // per onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The purchase update listener is empty because this screen starts no purchase
                // flow.
                billingClient = BillingClient.newBuilder(SplashActivity.this).enablePendingPurchases().setListener((billingResult, list) -> {

                }).build();
                // Purchases are queried only after setup reports OK, since onBillingSetupFinished
                // is where the client becomes ready.
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build();
                            billingClient.queryPurchasesAsync(
                                    params,
                                    (result, purchases) -> {
                                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                            // Any returned subscription purchase counts, whatever
                                            // its state; an empty list is stored as 0.
                                            if (purchases.size() > 0) {

                                                mypreference.setInteger("expired", 1);

                                            } else {

                                                mypreference.setInteger("expired", 0);

                                            }

                                            Intent homeIntent = new Intent(SplashActivity.this, MainActivity.class);

                                            startActivity(homeIntent);
                                            // Finishing removes the splash, so back from
                                            // MainActivity does not return here.
                                            finish();


                                        }
                                    }
                            );

                        }
                    }

                    // A disconnect is not handled, so no navigation follows from it.
                    @Override
                    public void onBillingServiceDisconnected() {
                    }

                });

            }
        }, 1500);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // billingClient stays null until the delayed runnable runs, so destroying the splash
        // earlier skips endConnection.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

}
