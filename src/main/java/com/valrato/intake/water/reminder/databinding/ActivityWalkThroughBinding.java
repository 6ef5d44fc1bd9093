/*
 * Binds the activity_walk_through layout, whose root is a ConstraintLayout, to four typed views: a
 * button, a dots indicator, a text view and a ViewPager. inflate creates the layout and passes its
 * root to bind. bind looks up each view in a fixed order and either returns a fully filled binding
 * or throws, naming the first view it could not find.
 */
package com.valrato.intake.water.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valrato.intake.water.reminder.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager walkThroughPager;

  private ActivityWalkThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getStarted, @NonNull DotsIndicator indicator, @NonNull TextView textView,
      @NonNull ViewPager walkThroughPager) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.indicator = indicator;
    this.textView = textView;
    this.walkThroughPager = walkThroughPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind always receives the layout
    // root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.getStarted;
      Button getStarted = rootView.findViewById(R.id.getStarted);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.walkThroughPager;
      ViewPager walkThroughPager = rootView.findViewById(R.id.walkThroughPager);
      if (walkThroughPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though all four views were found.
      return new ActivityWalkThroughBinding((ConstraintLayout) rootView, getStarted, indicator,
          textView, walkThroughPager);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null. For example, a missing indicator gives a name ending in id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
