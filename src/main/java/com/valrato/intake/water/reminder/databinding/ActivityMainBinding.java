/*
 * Gives typed, non-null access to the views of the activity_main layout, so callers need no
 * findViewById calls or casts. Callers either call inflate, which always hands the new root to
 * bind, or call bind on a view that is already inflated. bind looks up twenty-two child views by
 * id, takes the root itself as mainActivityParent, and passes everything to the private
 * constructor. Once built, the binding only holds these references and keeps no other state.
 */
package com.valrato.intake.water.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrato.intake.water.reminder.R;
import com.valrato.intake.water.reminder.controls.CTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import params.com.stepprogressview.StepProgressView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. In bind this is the same object that is stored in mainActivityParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adview;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnMoreApps;

  @NonNull
  public final ImageView btnNoAds;

  @NonNull
  public final FloatingActionButton btnNotific;

  @NonNull
  public final FloatingActionButton btnStats;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RelativeLayout controlSect;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout inkDetail;

  @NonNull
  public final StepProgressView intakeProgress;

  /**
   * Not a child view: bind assigns the root view itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainActivityParent;

  @NonNull
  public final LinearLayout op100ml;

  @NonNull
  public final LinearLayout op150ml;

  @NonNull
  public final LinearLayout op200ml;

  @NonNull
  public final LinearLayout op250ml;

  @NonNull
  public final LinearLayout op50ml;

  @NonNull
  public final LinearLayout opCustom;

  @NonNull
  public final CTextView textView5;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final CTextView tvIntook;

  @NonNull
  public final CTextView tvTotalIntake;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * fields are final and never reassigned.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adview,
      @NonNull ImageView btnMenu, @NonNull ImageView btnMoreApps, @NonNull ImageView btnNoAds,
      @NonNull FloatingActionButton btnNotific, @NonNull FloatingActionButton btnStats,
      @NonNull LinearLayout cardView, @NonNull RelativeLayout controlSect,
      @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout inkDetail,
      @NonNull StepProgressView intakeProgress, @NonNull RelativeLayout mainActivityParent,
      @NonNull LinearLayout op100ml, @NonNull LinearLayout op150ml, @NonNull LinearLayout op200ml,
      @NonNull LinearLayout op250ml, @NonNull LinearLayout op50ml, @NonNull LinearLayout opCustom,
      @NonNull CTextView textView5, @NonNull RelativeLayout topHeader, @NonNull TextView tvCustom,
      @NonNull CTextView tvIntook, @NonNull CTextView tvTotalIntake) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnMenu = btnMenu;
    this.btnMoreApps = btnMoreApps;
    this.btnNoAds = btnNoAds;
    this.btnNotific = btnNotific;
    this.btnStats = btnStats;
    this.cardView = cardView;
    this.controlSect = controlSect;
    this.fabAdd = fabAdd;
    this.inkDetail = inkDetail;
    this.intakeProgress = intakeProgress;
    this.mainActivityParent = mainActivityParent;
    this.op100ml = op100ml;
    this.op150ml = op150ml;
    this.op200ml = op200ml;
    this.op250ml = op250ml;
    this.op50ml = op50ml;
    this.opCustom = opCustom;
    this.textView5 = textView5;
    this.topHeader = topHeader;
    this.tvCustom = tvCustom;
    this.tvIntook = tvIntook;
    this.tvTotalIntake = tvTotalIntake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes are not turned
    // into LayoutParams until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so the value handed to
    // bind is the layout root rather than the parent. LayoutParams are still built from parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the view that
      // failed. For example, if btnStats is absent, id still holds R.id.btnStats when the break
      // jumps out.
      id = R.id.adview;
      // findViewById searches the whole hierarchy under rootView, rootView included, and returns
      // the first match it finds.
      LinearLayout adview = rootView.findViewById(R.id.adview);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = rootView.findViewById(R.id.btnMenu);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      ImageView btnMoreApps = rootView.findViewById(R.id.btnMoreApps);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnNoAds;
      ImageView btnNoAds = rootView.findViewById(R.id.btnNoAds);
      if (btnNoAds == null) {
        break missingId;
      }

      id = R.id.btnNotific;
      FloatingActionButton btnNotific = rootView.findViewById(R.id.btnNotific);
      if (btnNotific == null) {
        break missingId;
      }

      id = R.id.btnStats;
      FloatingActionButton btnStats = rootView.findViewById(R.id.btnStats);
      if (btnStats == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.control_sect;
      RelativeLayout controlSect = rootView.findViewById(R.id.control_sect);
      if (controlSect == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = rootView.findViewById(R.id.fabAdd);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.ink_detail;
      LinearLayout inkDetail = rootView.findViewById(R.id.ink_detail);
      if (inkDetail == null) {
        break missingId;
      }

      id = R.id.intakeProgress;
      StepProgressView intakeProgress = rootView.findViewById(R.id.intakeProgress);
      if (intakeProgress == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view. The cast throws ClassCastException
      // if bind is given a root that is not a RelativeLayout, before any later view is checked.
      RelativeLayout mainActivityParent = (RelativeLayout) rootView;

      id = R.id.op100ml;
      LinearLayout op100ml = rootView.findViewById(R.id.op100ml);
      if (op100ml == null) {
        break missingId;
      }

      id = R.id.op150ml;
      LinearLayout op150ml = rootView.findViewById(R.id.op150ml);
      if (op150ml == null) {
        break missingId;
      }

      id = R.id.op200ml;
      LinearLayout op200ml = rootView.findViewById(R.id.op200ml);
      if (op200ml == null) {
        break missingId;
      }

      id = R.id.op250ml;
      LinearLayout op250ml = rootView.findViewById(R.id.op250ml);
      if (op250ml == null) {
        break missingId;
      }

      id = R.id.op50ml;
      LinearLayout op50ml = rootView.findViewById(R.id.op50ml);
      if (op50ml == null) {
        break missingId;
      }

      id = R.id.opCustom;
      LinearLayout opCustom = rootView.findViewById(R.id.opCustom);
      if (opCustom == null) {
        break missingId;
      }

      id = R.id.textView5;
      CTextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.top_header;
      RelativeLayout topHeader = rootView.findViewById(R.id.top_header);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(R.id.tv_custom);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_intook;
      CTextView tvIntook = rootView.findViewById(R.id.tv_intook);
      if (tvIntook == null) {
        break missingId;
      }

      id = R.id.tvTotalIntake;
      CTextView tvTotalIntake = rootView.findViewById(R.id.tvTotalIntake);
      if (tvTotalIntake == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is passed twice, once as
      // rootView and once as mainActivityParent.
      return new ActivityMainBinding((RelativeLayout) rootView, adview, btnMenu, btnMoreApps,
          btnNoAds, btnNotific, btnStats, cardView, controlSect, fabAdd, inkDetail, intakeProgress,
          mainActivityParent, op100ml, op150ml, op200ml, op250ml, op50ml, opCustom, textView5,
          topHeader, tvCustom, tvIntook, tvTotalIntake);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name such
    // as "com.valrato.intake.water.reminder:id/btnStats".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. The message names only
    // the first view missing in lookup order, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
