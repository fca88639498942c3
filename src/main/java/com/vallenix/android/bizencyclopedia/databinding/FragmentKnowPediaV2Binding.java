/*
 * Binds the fragment_know_pedia_v2 layout, a ConstraintLayout root holding a FrameLayout, a
 * RecyclerView and a SmartRefreshLayout with its header and footer views. The inflate overloads
 * inflate the layout and call bind. bind checks the five ids in a fixed order, stopping at the
 * first missing one with a NullPointerException. When all are present it builds the binding
 * through the private constructor.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshFooter;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class FragmentKnowPediaV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if several views are missing, this id is the one named in the
   * error.
   */
  @NonNull
  public final FrameLayout bottomBgLayout;

  @NonNull
  public final RecyclerView knowPediaRv;

  @NonNull
  public final ZebraSmartRefreshFooter refreshFooter;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views already checked for null by bind, which is the only caller.
   */
  private FragmentKnowPediaV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomBgLayout, @NonNull RecyclerView knowPediaRv,
      @NonNull ZebraSmartRefreshFooter refreshFooter,
      @NonNull ZebraSmartRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomBgLayout = bottomBgLayout;
    this.knowPediaRv = knowPediaRv;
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
  public static FragmentKnowPediaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowPediaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params for the root, while false
    // keeps it from adding the root itself.
    View root = inflater.inflate(Layout2.fragment_know_pedia_v2, parent, false);
    // Manual attachment. It requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowPediaV2Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the first id that had no matching view.
    int id;
    missingId: {
      id = IdRes4.bottomBgLayout;
      FrameLayout bottomBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgLayout == null) {
        break missingId;
      }

      id = IdRes4.knowPediaRv;
      RecyclerView knowPediaRv = ViewBindings.findChildViewById(rootView, id);
      if (knowPediaRv == null) {
        break missingId;
      }

      // The refresh footer, header and layout are checked in that order. With only the footer
      // missing, the message names refreshFooter, even though it is looked up before its
      // SmartRefreshLayout.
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

      // Reached only after all five lookups succeed. The root cast needs the layout's top element
      // to be a ConstraintLayout.
      return new FragmentKnowPediaV2Binding((ConstraintLayout) rootView, bottomBgLayout,
          knowPediaRv, refreshFooter, refreshHeader, refreshLayout);
    }
    // The message carries the full resource name of the failing id, for example one ending in
    // id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
