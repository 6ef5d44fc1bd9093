/*
 * Inflates the gender onboarding page with data binding and hands out its binding, so the host can
 * reach the page's views. getBinding returns null until onCreateView has run.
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
import com.valrato.intake.water.reminder.databinding.FragmentGenderBinding;

/**
 * First onboarding page. Nothing on it is saved.
 */
public class GenderFragment extends Fragment {
    private FragmentGenderBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. Attaching it here as well would add it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gender, container, false);
        return binding.getRoot();
    }

    public FragmentGenderBinding getBinding() {
        return binding;
    }
}
