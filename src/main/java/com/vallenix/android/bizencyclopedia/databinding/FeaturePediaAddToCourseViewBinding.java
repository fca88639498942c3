/*
 * Binds the add-to-course layout: a suffix text, a tip text, and three LinearLayouts for the
 * container and its before-add and after-add states. inflate adds the layout's views into a
 * required parent and binds that parent. bind alone works on a view tree built elsewhere. The
 * binding only stores references, so the code holding it decides which state is shown.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FeaturePediaAddToCourseViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addToCourseSuffix;

  @NonNull
  public final TextView addToCourseTip;

  @NonNull
  public final LinearLayout addToCourseView;

  @NonNull
  public final LinearLayout afterAddToCourseView;

  @NonNull
  public final LinearLayout beforeAddToCourseView;

  private FeaturePediaAddToCourseViewBinding(@NonNull View rootView,
      @NonNull TextView addToCourseSuffix, @NonNull TextView addToCourseTip,
      @NonNull LinearLayout addToCourseView, @NonNull LinearLayout afterAddToCourseView,
      @NonNull LinearLayout beforeAddToCourseView) {
    this.rootView = rootView;
    this.addToCourseSuffix = addToCourseSuffix;
    this.addToCourseTip = addToCourseTip;
    this.addToCourseView = addToCourseView;
    this.afterAddToCourseView = afterAddToCourseView;
    this.beforeAddToCourseView = beforeAddToCourseView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePediaAddToCourseViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Five lookups run in declaration order. A null at any of them leaves id at that view's id and
    // skips the rest, so no binding is built with a null field.
    missingId: {
      id = IdRes4.addToCourseSuffix;
      TextView addToCourseSuffix = ViewBindings.findChildViewById(rootView, id);
      if (addToCourseSuffix == null) {
        break missingId;
      }

      id = IdRes4.addToCourseTip;
      TextView addToCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (addToCourseTip == null) {
        break missingId;
      }

      id = IdRes4.addToCourseView;
      LinearLayout addToCourseView = ViewBindings.findChildViewById(rootView, id);
      if (addToCourseView == null) {
        break missingId;
      }

      id = IdRes4.afterAddToCourseView;
      LinearLayout afterAddToCourseView = ViewBindings.findChildViewById(rootView, id);
      if (afterAddToCourseView == null) {
        break missingId;
      }

      id = IdRes4.beforeAddToCourseView;
      LinearLayout beforeAddToCourseView = ViewBindings.findChildViewById(rootView, id);
      if (beforeAddToCourseView == null) {
        break missingId;
      }

      return new FeaturePediaAddToCourseViewBinding(rootView, addToCourseSuffix, addToCourseTip,
          addToCourseView, afterAddToCourseView, beforeAddToCourseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeaturePediaAddToCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views become children of parent, and bind searches parent's descendants. If parent
    // already holds a view with one of these ids, a lookup can return that view instead of the
    // newly inflated one.
    inflater.inflate(Layout2.feature_pedia_add_to_course_view, parent);
    return bind(parent);
  }
}
