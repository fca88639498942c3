/*
 * Binds the fragment_pager_sale_new_v2 layout, whose root is a CoordinatorLayout, to nineteen
 * typed child-view fields. Among them are an AppBarLayout, a collapsing toolbar layout, a Toolbar,
 * a RecyclerView, a SmartRefreshLayout with its header, and several TextViews and ImageViews. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves every id in field
 * order and builds the binding through the private constructor only when all nineteen are found.
 * The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException, so callers get either a fully populated binding or an exception.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.newhome.view.AiEntranceView;
import com.vallenix.android.encyclopedia.newhome.view.HomePushBannerView;
import com.vallenix.android.encyclopedia.newhome.view.vipalert.VipAlertView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.PediaZCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class FragmentPagerSaleNewV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each view field is final and non-null once constructed, because bind refuses to build an
   * instance while any lookup is null.
   */
  @NonNull
  public final AiEntranceView aiEntranceView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView collapseBackIcon;

  @NonNull
  public final ImageView collapseMemberCenter;

  @NonNull
  public final PediaZCollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView expandTitleTv;

  @NonNull
  public final ZebraEmptyFullScreenView failedTipView;

  @NonNull
  public final FrameLayout fullHeaderIv;

  @NonNull
  public final HomePushBannerView homePushBannerView;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final TextView pediaCollapseTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final VipAlertView vipAlertView;

  @NonNull
  public final TextView zebraCollapseTitleTv;

  @NonNull
  public final ConstraintLayout zebraHeader;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind's null checks.
   */
  private FragmentPagerSaleNewV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AiEntranceView aiEntranceView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView collapseBackIcon, @NonNull ImageView collapseMemberCenter,
      @NonNull PediaZCollapsingToolbarLayout collapsingToolBar, @NonNull ConstraintLayout content,
      @NonNull TextView expandTitleTv, @NonNull ZebraEmptyFullScreenView failedTipView,
      @NonNull FrameLayout fullHeaderIv, @NonNull HomePushBannerView homePushBannerView,
      @NonNull TextView loadingView, @NonNull TextView pediaCollapseTitleTv,
      @NonNull RecyclerView recyclerView, @NonNull ZebraSmartRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolBar,
      @NonNull VipAlertView vipAlertView, @NonNull TextView zebraCollapseTitleTv,
      @NonNull ConstraintLayout zebraHeader) {
    this.rootView = rootView;
    this.aiEntranceView = aiEntranceView;
    this.appBarLayout = appBarLayout;
    this.collapseBackIcon = collapseBackIcon;
    this.collapseMemberCenter = collapseMemberCenter;
    this.collapsingToolBar = collapsingToolBar;
    this.content = content;
    this.expandTitleTv = expandTitleTv;
    this.failedTipView = failedTipView;
    this.fullHeaderIv = fullHeaderIv;
    this.homePushBannerView = homePushBannerView;
    this.loadingView = loadingView;
    this.pediaCollapseTitleTv = pediaCollapseTitleTv;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.vipAlertView = vipAlertView;
    this.zebraCollapseTitleTv = zebraCollapseTitleTv;
    this.zebraHeader = zebraHeader;
  }

  /**
   * Returns the same CoordinatorLayout that bind received and cast, so it is the view that inflate
   * produced or that the caller passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerSaleNewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerSaleNewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both cases, while
    // passing parent still lets the inflater create layout parameters for the root.
    View root = inflater.inflate(LayoutIds.fragment_pager_sale_new_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerSaleNewV2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field declaration order; the first null leaves id set to that view's id and
    // jumps out of the block.
    missingId: {
      id = ViewIds.aiEntranceView;
      AiEntranceView aiEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (aiEntranceView == null) {
        break missingId;
      }

      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.collapseBackIcon;
      ImageView collapseBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapseBackIcon == null) {
        break missingId;
      }

      id = ViewIds.collapseMemberCenter;
      ImageView collapseMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (collapseMemberCenter == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolBar;
      PediaZCollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = ViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.expandTitleTv;
      TextView expandTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTitleTv == null) {
        break missingId;
      }

      id = ViewIds.failedTipView;
      ZebraEmptyFullScreenView failedTipView = ViewBindings.findChildViewById(rootView, id);
      if (failedTipView == null) {
        break missingId;
      }

      id = ViewIds.fullHeaderIv;
      // findChildViewById is generic, so the view is cast to the declared type at this assignment.
      // If the layout held a different class under this id, a ClassCastException would be thrown
      // here instead of the missing-view error.
      FrameLayout fullHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (fullHeaderIv == null) {
        break missingId;
      }

      // Each lookup is independent of the others; their order matters only for which id the error
      // names.
      id = ViewIds.homePushBannerView;
      HomePushBannerView homePushBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homePushBannerView == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.pediaCollapseTitleTv;
      TextView pediaCollapseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pediaCollapseTitleTv == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ViewIds.vip_alert_view;
      VipAlertView vipAlertView = ViewBindings.findChildViewById(rootView, id);
      if (vipAlertView == null) {
        break missingId;
      }

      id = ViewIds.zebraCollapseTitleTv;
      TextView zebraCollapseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zebraCollapseTitleTv == null) {
        break missingId;
      }

      id = ViewIds.zebra_header;
      ConstraintLayout zebraHeader = ViewBindings.findChildViewById(rootView, id);
      if (zebraHeader == null) {
        break missingId;
      }

      // The cast requires bind's argument to be the layout root itself; a root of any other class
      // throws ClassCastException.
      return new FragmentPagerSaleNewV2Binding((CoordinatorLayout) rootView, aiEntranceView,
          appBarLayout, collapseBackIcon, collapseMemberCenter, collapsingToolBar, content,
          expandTitleTv, failedTipView, fullHeaderIv, homePushBannerView, loadingView,
          pediaCollapseTitleTv, recyclerView, refreshHeader, refreshLayout, toolBar, vipAlertView,
          zebraCollapseTitleTv, zebraHeader);
    }
    // For example, with aiEntranceView and appBarLayout present but collapseBackIcon absent, the
    // block exits with id equal to ViewIds.collapseBackIcon, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught here, so it propagates to whoever called inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
