/*
 * Exposes the screen's ad container, next and previous buttons, and view pager as final fields.
 * The subclass constructor sets each of them once from the views it locates, so callers can read
 * them directly after inflation.
 */
package com.valrato.intake.water.reminder.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for the activity_basic_detail layout. DataBinderMapperImpl builds its Impl from
 * the layout's root tag.
 */
public abstract class ActivityBasicDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments arrive in the order the Impl takes them from its bindings array, slots 1 to
   * 4.
   */
  protected ActivityBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView,
      Button btnNext,
      Button btnPrev,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.viewPager = viewPager;
  }
}
