/*
 * Holds typed references to the views of the course unity setting screen, so callers can reach
 * each view without searching the tree again. Either inflate overload builds the layout and hands
 * the new root to bind. bind looks up every child id in a fixed order and returns an instance only
 * when all are found; otherwise it throws, naming the first missing id. All references are final
 * and set once by the private constructor, which in this class is called only from bind.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.SwitchButton;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ActivityCourseUnitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SwitchButton courseUnitySwitch;

  @NonNull
  public final TextView courseUnityTip;

  /**
   * Wraps an included item layout rather than a single view, so its inner views are reached
   * through this nested binding; itemLowQuality below works the same way.
   */
  @NonNull
  public final ItemCourseUnitySwitchBinding itemHighQuality;

  @NonNull
  public final ItemCourseUnitySwitchBinding itemLowQuality;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout switchItemLayout;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  private ActivityCourseUnitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull SwitchButton courseUnitySwitch,
      @NonNull TextView courseUnityTip, @NonNull ItemCourseUnitySwitchBinding itemHighQuality,
      @NonNull ItemCourseUnitySwitchBinding itemLowQuality, @NonNull TextView itemTitle,
      @NonNull LinearLayout switchItemLayout, @NonNull ConstraintLayout switchLayout,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.courseUnitySwitch = courseUnitySwitch;
    this.courseUnityTip = courseUnityTip;
    this.itemHighQuality = itemHighQuality;
    this.itemLowQuality = itemLowQuality;
    this.itemTitle = itemTitle;
    this.switchItemLayout = switchItemLayout;
    this.switchLayout = switchLayout;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseUnitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseUnitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always refusing to attach lets the parent supply layout params for the
    // root, and attaching is then done by hand. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(Layout2.activity_course_unity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseUnitySettingBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    // Each lookup below breaks out of this block at the first null, so later ids are never
    // searched and only the first missing view in this order is reported. findChildViewById
    // searches beneath the root, not the root itself.
    missingId: {
      id = IdRes4.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = IdRes4.course_unity_switch;
      SwitchButton courseUnitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (courseUnitySwitch == null) {
        break missingId;
      }

      id = IdRes4.course_unity_tip;
      TextView courseUnityTip = ViewBindings.findChildViewById(rootView, id);
      if (courseUnityTip == null) {
        break missingId;
      }

      // The included item is first found as a plain View and only then handed to the nested
      // binding, so a missing include is reported here with its own id.
      id = IdRes4.item_high_quality;
      View itemHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (itemHighQuality == null) {
        break missingId;
      }
      ItemCourseUnitySwitchBinding binditemHighQuality = ItemCourseUnitySwitchBinding.bind(itemHighQuality);

      id = IdRes4.item_low_quality;
      View itemLowQuality = ViewBindings.findChildViewById(rootView, id);
      if (itemLowQuality == null) {
        break missingId;
      }
      ItemCourseUnitySwitchBinding binditemLowQuality = ItemCourseUnitySwitchBinding.bind(itemLowQuality);

      id = IdRes4.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = IdRes4.switch_item_layout;
      LinearLayout switchItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchItemLayout == null) {
        break missingId;
      }

      id = IdRes4.switch_layout;
      ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = IdRes4.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes4.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout; any other root throws ClassCastException instead of the missing-view
      // error.
      return new ActivityCourseUnitySettingBinding((ConstraintLayout) rootView, back,
          courseUnitySwitch, courseUnityTip, binditemHighQuality, binditemLowQuality, itemTitle,
          switchItemLayout, switchLayout, title, titleContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // title view gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
