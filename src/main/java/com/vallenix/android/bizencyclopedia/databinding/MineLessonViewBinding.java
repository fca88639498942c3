/*
 * Holds six optional views of the mine_lesson_view layout: two container layouts and four
 * MineLessonSingleCourseView slots. bind never throws for an absent view; it runs every lookup and
 * hands the results straight to the constructor. inflate attaches the layout to a parent and binds
 * that parent, so callers must null-check each field before use.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.newhome.view.MineLessonSingleCourseView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class MineLessonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout classWrap;

  @Nullable
  public final ConstraintLayout classWrapView;

  /**
   * The four numbered course slots may be present in any subset. For example, a root holding only
   * singleView1 and singleView2 leaves singleView3 and singleView4 null.
   */
  @Nullable
  public final MineLessonSingleCourseView singleView1;

  @Nullable
  public final MineLessonSingleCourseView singleView2;

  @Nullable
  public final MineLessonSingleCourseView singleView3;

  @Nullable
  public final MineLessonSingleCourseView singleView4;

  private MineLessonViewBinding(@NonNull View rootView, @Nullable LinearLayout classWrap,
      @Nullable ConstraintLayout classWrapView, @Nullable MineLessonSingleCourseView singleView1,
      @Nullable MineLessonSingleCourseView singleView2,
      @Nullable MineLessonSingleCourseView singleView3,
      @Nullable MineLessonSingleCourseView singleView4) {
    this.rootView = rootView;
    this.classWrap = classWrap;
    this.classWrapView = classWrapView;
    this.singleView1 = singleView1;
    this.singleView2 = singleView2;
    this.singleView3 = singleView3;
    this.singleView4 = singleView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLessonViewBinding bind(@NonNull View rootView) {
    // All views here are optional, so missing ones are left null.
    LinearLayout classWrap = ViewBindings.findChildViewById(rootView, IdRes4.classWrap);
    // No id variable or labeled block is needed here, since no lookup result is checked.
    ConstraintLayout classWrapView = ViewBindings.findChildViewById(rootView, IdRes4.classWrapView);
    MineLessonSingleCourseView singleView1 = ViewBindings.findChildViewById(rootView, IdRes4.singleView1);
    MineLessonSingleCourseView singleView2 = ViewBindings.findChildViewById(rootView, IdRes4.singleView2);
    MineLessonSingleCourseView singleView3 = ViewBindings.findChildViewById(rootView, IdRes4.singleView3);
    MineLessonSingleCourseView singleView4 = ViewBindings.findChildViewById(rootView, IdRes4.singleView4);

    // A binding is returned even when every lookup failed; in that case only rootView is non-null.
    return new MineLessonViewBinding(rootView, classWrap, classWrapView, singleView1,
        singleView2, singleView3, singleView4);
  }

  @NonNull
  public static MineLessonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Even with all views optional, parent itself must be non-null, and this check throws before
    // inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.mine_lesson_view, parent);
    return bind(parent);
  }
}
