/*
 * Inflates the weight page, sets the number picker's range and starting value, and exposes the
 * binding. The host can read the chosen kilograms only after onCreateView has run, and getBinding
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
import com.valrato.intake.water.reminder.databinding.FragmentWeightBinding;

/**
 * Body weight in kg. The picker reaches past the 20..200 that BasicDetailActivity accepts.
 */
public class WeightFragment extends Fragment {
    private FragmentWeightBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weight, container, false);
        // The bounds go in before setValue because NumberPicker keeps its value inside the current
        // range. With the default range, 60 would not stick. A weight of 10, the picker's lowest
        // value, makes the last page show the invalid-weight toast.
        binding.numberPicker.setMinValue(10);
        binding.numberPicker.setMaxValue(250);
        binding.numberPicker.setValue(60);
        return binding.getRoot();
    }

    public FragmentWeightBinding getBinding() {
        return binding;
    }
}
