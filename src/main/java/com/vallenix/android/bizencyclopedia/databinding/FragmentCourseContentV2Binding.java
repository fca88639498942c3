/*
 * Binds the second course content layout: a ConstraintLayout root holding a RecyclerView, plus a
 * SmartRefreshLayout with its header and footer. inflate builds a fresh root from the layout, adds
 * it to parent if asked, and then binds it. bind checks the four children in order and casts the
 * root. getRoot returns the typed ConstraintLayout, so callers need no cast.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshFooter;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FragmentCourseContentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseRv;

  @NonNull
  public final ZebraSmartRefreshFooter refreshFooter;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCourseContentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseRv, @NonNull ZebraSmartRefreshFooter refreshFooter,
      @NonNull ZebraSmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.courseRv = courseRv;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is created
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A parent, if given, only supplies layout
    // params, and the explicit addView below attaches the root when asked.
    View root = inflater.inflate(Layout2.fragment_course_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseContentV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go courseRv, refreshFooter, refreshHeader, refreshLayout. The first null leaves its
    // id in id and exits the block to the throw.
    missingId: {
      id = IdRes4.courseRv;
      RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRv == null) {
        break missingId;
      }

      id = IdRes4.refreshFooter;
      ZebraSmartRefreshFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = IdRes4.refreshHeader;
      ZebraSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = IdRes4.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all four children are found. A root of the
      // wrong type therefore fails with ClassCastException, not with the missing-view error.
      return new FragmentCourseContentV2Binding((ConstraintLayout) rootView, courseRv,
          refreshFooter, refreshHeader, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
