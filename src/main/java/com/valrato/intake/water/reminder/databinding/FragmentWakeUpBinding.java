package com.valrato.intake.water.reminder.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_wake_up layout. DataBinderMapperImpl builds its Impl from
 * the layout's root tag.
 */
public abstract class FragmentWakeUpBinding extends ViewDataBinding {
  @NonNull
  public final TimePicker timePicker;

  protected FragmentWakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
  }
}
