/*
 * Binds the fragment_pager_sale_hd layout, whose root is a CoordinatorLayout, to seven typed
 * child-view fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind; both routes end in bind. bind checks the seven ids one at
 * a time in field order. It constructs the binding only if every id resolves, so a partially bound
 * instance never exists. The first id that finds no view is turned into its resource name and
 * thrown inside a NullPointerException.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.newhome.view.vipalert.VipAlertView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class FragmentPagerSaleHdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ZebraEmptyFullScreenView failedTipView;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VipAlertView vipAlertView;

  private FragmentPagerSaleHdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ZebraEmptyFullScreenView failedTipView,
      @NonNull TextView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull ZebraSmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull VipAlertView vipAlertView) {
    this.rootView = rootView;
    this.content = content;
    this.failedTipView = failedTipView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.vipAlertView = vipAlertView;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated layout root when the instance
   * came from inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerSaleHdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to build layout parameters from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerSaleHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_pager_sale_hd, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerSaleHdBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it, while the
    // successful path returns from inside the block.
    missingId: {
      id = ViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.failedTipView;
      ZebraEmptyFullScreenView failedTipView = ViewBindings.findChildViewById(rootView, id);
      if (failedTipView == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      // Checked last, so it is named in the error only when all six earlier views were found.
      id = ViewIds.vip_alert_view;
      VipAlertView vipAlertView = ViewBindings.findChildViewById(rootView, id);
      if (vipAlertView == null) {
        break missingId;
      }

      return new FragmentPagerSaleHdBinding((CoordinatorLayout) rootView, content, failedTipView,
          loadingView, recyclerView, refreshHeader, refreshLayout, vipAlertView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
