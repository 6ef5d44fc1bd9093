/* Stand-in for Google Mobile Ads' MobileAds: initialises nothing and reports completion at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialize (stand-in, no ads are loaded)");
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
