/*
 * Inflates the wake-up page, presets its time picker and exposes the binding. The host can then
 * read or change the chosen time once onCreateView has run, and getBinding returns null before
 * that.
 */
package com.valrato.intake.water.reminder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valrato.intake.water.reminder.R;
import com.valrato.intake.water.reminder.databinding.FragmentWakeUpBinding;

/**
 * Wake-up time, 07:00 to start with.
 */
public class WakeUpFragment extends Fragment {
    private FragmentWakeUpBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wake_up, container, false);
        // The minutes are set to 0 as well, so the time is exactly 07:00. OnboardingTest only
        // changes the hour, to 6, so its wake-up time is always 06:00.
        binding.timePicker.setHour(7);
        binding.timePicker.setMinute(0);
        return binding.getRoot();
    }

    public FragmentWakeUpBinding getBinding() {
        return binding;
    }
}
