/*
 * Inflates the workout page, sets the number picker's range and starting value, and exposes the
 * binding. The host reads the chosen minutes through it after onCreateView has run, and getBinding
 * returns null before that.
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
import com.valrato.intake.water.reminder.databinding.FragmentWorkoutBinding;

/**
 * Daily workout in minutes. The picker reaches past the 0..500 that BasicDetailActivity accepts.
 */
public class WorkoutFragment extends Fragment {
    private FragmentWorkoutBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout, container, false);
        // The range is set before the value so that 30 is not held back by the picker's default
        // range. The top value, 600, makes the last page show the invalid-workout toast.
        binding.numberPicker.setMinValue(0);
        binding.numberPicker.setMaxValue(600);
        binding.numberPicker.setValue(30);
        return binding.getRoot();
    }

    public FragmentWorkoutBinding getBinding() {
        return binding;
    }
}
