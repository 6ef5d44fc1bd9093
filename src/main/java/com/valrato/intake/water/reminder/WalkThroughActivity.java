/*
 * Inflates the walk-through layout through its view binding, shows it, and records each created
 * instance in the static activity field.
 */
package com.valrato.intake.water.reminder;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrato.intake.water.reminder.databinding.ActivityWalkThroughBinding;

public class WalkThroughActivity extends AppCompatActivity {

    private ActivityWalkThroughBinding binding;
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding is inflated first so that its root view can become the content view on the
        // next line.
        binding = ActivityWalkThroughBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
