package com.valrato.intake.water.reminder.Internal_storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small integer flags, such as "expired", kept in their own preferences file.
 */
public class Mypreference {

    private final SharedPreferences sharedPreferences;

    public Mypreference(Context context) {
        sharedPreferences = context.getSharedPreferences("mypreference", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when the key was never set.
     */
    public int getInteger(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setInteger(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
