/*
 * Maps layout resource ids to their binding classes for the data binding library. getDataBinder
 * turns a resource id into a local code from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the root view's tag names the same layout and constructs the matching binding; layouts it does
 * not know give null. getLayoutId runs the reverse lookup from tag text to resource id, and
 * convertBrIdToString gives names to binding ids. collectDependencies adds the base adapters
 * mapper so bindings from that library also resolve.
 */
package com.valrato.intake.water.reminder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrato.intake.water.reminder.databinding.ActivityBasicDetailBindingImpl;
import com.valrato.intake.water.reminder.databinding.ActivityIntroBindingImpl;
import com.valrato.intake.water.reminder.databinding.ActivityMoreAppsactivityBindingImpl;
import com.valrato.intake.water.reminder.databinding.ActivitySplashBindingImpl;
import com.valrato.intake.water.reminder.databinding.FragmentGenderBindingImpl;
import com.valrato.intake.water.reminder.databinding.FragmentSleepBindingImpl;
import com.valrato.intake.water.reminder.databinding.FragmentWakeUpBindingImpl;
import com.valrato.intake.water.reminder.databinding.FragmentWeightBindingImpl;
import com.valrato.intake.water.reminder.databinding.FragmentWorkoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBASICDETAIL = 1;

  private static final int LAYOUT_ACTIVITYINTRO = 2;

  private static final int LAYOUT_ACTIVITYMOREAPPSACTIVITY = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FRAGMENTGENDER = 5;

  private static final int LAYOUT_FRAGMENTSLEEP = 6;

  private static final int LAYOUT_FRAGMENTWAKEUP = 7;

  private static final int LAYOUT_FRAGMENTWEIGHT = 8;

  private static final int LAYOUT_FRAGMENTWORKOUT = 9;

  /**
   * Filled once in the static block with all nine layouts and only read afterwards, so every
   * instance shares it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.activity_basic_detail, LAYOUT_ACTIVITYBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.activity_more_appsactivity, LAYOUT_ACTIVITYMOREAPPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.fragment_sleep, LAYOUT_FRAGMENTSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.fragment_wake_up, LAYOUT_FRAGMENTWAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrato.intake.water.reminder.R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId gives 0 here, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag naming its layout; a missing tag throws here, and a tag for
      // some other layout throws IllegalArgumentException in the matching case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASICDETAIL: {
          // Only this exact text with the _0 suffix is accepted; any other tag on a view from
          // activity_basic_detail throws instead of returning a mismatched binding.
          if("layout/activity_basic_detail_0".equals(tag)) {
            return new ActivityBasicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPPSACTIVITY: {
          if("layout/activity_more_appsactivity_0".equals(tag)) {
            return new ActivityMoreAppsactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_appsactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDER: {
          if("layout/fragment_gender_0".equals(tag)) {
            return new FragmentGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEP: {
          if("layout/fragment_sleep_0".equals(tag)) {
            return new FragmentSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAKEUP: {
          if("layout/fragment_wake_up_0".equals(tag)) {
            return new FragmentWakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wake_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHT: {
          if("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUT: {
          if("layout/fragment_workout_0".equals(tag)) {
            return new FragmentWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout, leaving it to other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed for multi-view roots, so even a known layout with a tagged first view
      // falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/fragment_sleep_0" gives R.layout.fragment_sleep; an unknown tag gives 0,
    // the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all"; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Capacity 1 fits this single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so it is built only when that class is first used by
   * its lookup method.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each layout's tag text back to its resource id, for the same nine layouts that
   * getDataBinder handles.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_basic_detail_0", com.valrato.intake.water.reminder.R.layout.activity_basic_detail);
      sKeys.put("layout/activity_intro_0", com.valrato.intake.water.reminder.R.layout.activity_intro);
      sKeys.put("layout/activity_more_appsactivity_0", com.valrato.intake.water.reminder.R.layout.activity_more_appsactivity);
      sKeys.put("layout/activity_splash_0", com.valrato.intake.water.reminder.R.layout.activity_splash);
      sKeys.put("layout/fragment_gender_0", com.valrato.intake.water.reminder.R.layout.fragment_gender);
      sKeys.put("layout/fragment_sleep_0", com.valrato.intake.water.reminder.R.layout.fragment_sleep);
      sKeys.put("layout/fragment_wake_up_0", com.valrato.intake.water.reminder.R.layout.fragment_wake_up);
      sKeys.put("layout/fragment_weight_0", com.valrato.intake.water.reminder.R.layout.fragment_weight);
      sKeys.put("layout/fragment_workout_0", com.valrato.intake.water.reminder.R.layout.fragment_workout);
    }
  }
}
