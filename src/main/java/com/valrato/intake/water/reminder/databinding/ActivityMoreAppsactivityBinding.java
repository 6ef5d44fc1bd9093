/*
 * Declares the binding for the activity_more_appsactivity layout, exposing six typed views: an ad
 * container, a back arrow, a header bar, a loading bar with its view, and a RecyclerView. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_more_appsactivity. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated. A
 * concrete subclass fills the fields through the protected constructor.
 */
package com.valrato.intake.water.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrato.intake.water.reminder.R;

public abstract class ActivityMoreAppsactivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adview;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RecyclerView moreAppList;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * in this package passes 0. The six views arrive already looked up and cast.
   */
  protected ActivityMoreAppsactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adview, ImageView backArrow, RelativeLayout headerBar, ProgressBar loadingBar,
      RelativeLayout loadingView, RecyclerView moreAppList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adview = adview;
    this.backArrow = backArrow;
    this.headerBar = headerBar;
    this.loadingBar = loadingBar;
    this.loadingView = loadingView;
    this.moreAppList = moreAppList;
  }

  @NonNull
  public static ActivityMoreAppsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers of the non-deprecated overloads never supply a component; the default one is fetched
    // on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreAppsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through here, so no
    // separate addView step is made.
    return ViewDataBinding.<ActivityMoreAppsactivityBinding>inflateInternal(inflater, R.layout.activity_more_appsactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreAppsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreAppsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAppsactivityBinding>inflateInternal(inflater, R.layout.activity_more_appsactivity, null, false, component);
  }

  public static ActivityMoreAppsactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppsactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_more_appsactivity layout.
    return (ActivityMoreAppsactivityBinding)bind(component, view, R.layout.activity_more_appsactivity);
  }
}
