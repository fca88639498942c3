/*
 * Binds the course content fragment layout, whose root is a ConstraintLayout holding a
 * RecyclerView. inflate creates a new root from the layout, adds it to parent only when asked, and
 * binds that root, so getRoot returns the ConstraintLayout itself.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FragmentCourseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseRv;

  private FragmentCourseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseRv) {
    this.rootView = rootView;
    this.courseRv = courseRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent still supplies layout params for the root. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(Layout2.fragment_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseContentBinding bind(@NonNull View rootView) {
    int id = IdRes4.courseRv;
    RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
    if (courseRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout. Any other view type throws ClassCastException, and only
    // after the child lookup has succeeded.
    return new FragmentCourseContentBinding((ConstraintLayout) rootView, courseRv);
  }
}
