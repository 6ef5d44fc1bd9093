package com.valrato.intake.water.reminder.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_weight layout. DataBinderMapperImpl builds its Impl from
 * the layout's root tag.
 */
public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPicker;

  protected FragmentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
  }
}
