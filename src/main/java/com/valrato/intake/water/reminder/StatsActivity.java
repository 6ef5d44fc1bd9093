/*
 * Records each created instance in the static activity field and otherwise keeps the base
 * AppCompatActivity behaviour, setting no layout.
 */
package com.valrato.intake.water.reminder;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StatsActivity extends AppCompatActivity {

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }
}
