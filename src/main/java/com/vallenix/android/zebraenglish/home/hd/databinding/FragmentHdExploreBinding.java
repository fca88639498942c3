/*
 * Binds a layout with a ConstraintLayout root to seven required children: two ComposeViews, an
 * ImageView, a refresh header, a SmartRefreshLayout, a Space and a BackBar. Callers either inflate
 * the layout, optionally attaching it to a parent, or pass an already inflated root to bind. bind
 * looks up each child in a fixed order and builds the binding only when every one is found. The
 * first missing ID ends the search and is reported in a NullPointerException. The fields are final
 * and set once, so a binding always refers to the views of a single tree.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class FragmentHdExploreBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView emptyView;

  @NonNull
  public final ComposeView exploreView;

  @NonNull
  public final ImageView fullHeaderIv;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Space statusBarHolder;

  @NonNull
  public final BackBar titleBar;

  private FragmentHdExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView emptyView, @NonNull ComposeView exploreView,
      @NonNull ImageView fullHeaderIv, @NonNull ZebraSmartRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Space statusBarHolder,
      @NonNull BackBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.exploreView = exploreView;
    this.fullHeaderIv = fullHeaderIv;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after the inflation has already happened.
    View root = inflater.inflate(LayoutIds.fragment_hd_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdExploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next ID in id before searching, so a break leaves id naming the view
    // that was missing. For example, if status_bar_holder is absent, the five earlier views are
    // found and id stays at status_bar_holder. title_bar is never searched, and the message names
    // status_bar_holder.
    missingId: {
      id = ViewIds.emptyView;
      ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.exploreView;
      ComposeView exploreView = ViewBindings.findChildViewById(rootView, id);
      if (exploreView == null) {
        break missingId;
      }

      id = ViewIds.fullHeaderIv;
      ImageView fullHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (fullHeaderIv == null) {
        break missingId;
      }

      id = ViewIds.refreshHeader;
      ZebraSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.status_bar_holder;
      Space statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentHdExploreBinding((ConstraintLayout) rootView, emptyView, exploreView,
          fullHeaderIv, refreshHeader, refreshLayout, statusBarHolder, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
