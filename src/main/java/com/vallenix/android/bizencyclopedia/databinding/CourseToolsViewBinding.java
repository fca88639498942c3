/*
 * Binds a layout holding a decoration ImageView and a LinearLayout content wrapper that is
 * inflated directly into a caller's parent; the parent then serves as root. inflate attaches the
 * views and calls bind on parent. bind requires both views and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class CourseToolsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView courseDecorationView;

  @NonNull
  public final LinearLayout toolContentWrap;

  private CourseToolsViewBinding(@NonNull View rootView, @NonNull ImageView courseDecorationView,
      @NonNull LinearLayout toolContentWrap) {
    this.rootView = rootView;
    this.courseDecorationView = courseDecorationView;
    this.toolContentWrap = toolContentWrap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent and returns parent, so its result is
    // not kept and bind works from parent instead.
    inflater.inflate(Layout2.course_tools_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseToolsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes4.courseDecorationView;
      ImageView courseDecorationView = ViewBindings.findChildViewById(rootView, id);
      if (courseDecorationView == null) {
        break missingId;
      }

      // Checked only after courseDecorationView was found, so if both views are missing the error
      // names courseDecorationView.
      id = IdRes4.toolContentWrap;
      LinearLayout toolContentWrap = ViewBindings.findChildViewById(rootView, id);
      if (toolContentWrap == null) {
        break missingId;
      }

      return new CourseToolsViewBinding(rootView, courseDecorationView, toolContentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
