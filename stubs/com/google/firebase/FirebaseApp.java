/* Stand-in for Firebase's FirebaseApp (sign-in and cloud services are not rebuilt): logs only. */
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        Log.i("FirebaseApp", "initializeApp " + context.getPackageName() + " (stand-in, sends nothing)");
        return new FirebaseApp();
    }
}
