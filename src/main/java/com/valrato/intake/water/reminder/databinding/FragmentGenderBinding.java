package com.valrato.intake.water.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_gender layout. DataBinderMapperImpl builds its Impl from
 * the layout's root tag.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {
  protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
