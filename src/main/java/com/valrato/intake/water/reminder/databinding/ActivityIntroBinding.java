package com.valrato.intake.water.reminder.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_intro layout. DataBinderMapperImpl builds its Impl from
 * the layout's root tag.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Button btnNext;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnNext = btnNext;
  }
}
