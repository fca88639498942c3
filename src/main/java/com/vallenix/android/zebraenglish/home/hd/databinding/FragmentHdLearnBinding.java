/*
 * Binds the HD learn fragment layout: a FrameLayout root with a SmartRefreshLayout, its header and
 * footer views, a RecyclerView and two ComposeViews. inflate builds the tree from
 * HdLayoutIds.fragment_hd_learn and passes the root to bind, which finds the six children by ID in
 * field order and, at the first ID not found, throws a NullPointerException naming it. A returned
 * binding therefore has every field set.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshFooter;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.HdLayoutIds;
import unnamed.HdViewIds;

public final class FragmentHdLearnBinding implements ViewBinding {
  /**
   * Unlike the activity bindings, this root is a FrameLayout, and bind casts the given view to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both ComposeViews are only located here; this class sets no content on them.
   */
  @NonNull
  public final ComposeView emptyView;

  @NonNull
  public final ComposeView noMissionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZebraSmartRefreshFooter refreshFooter;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHdLearnBinding(@NonNull FrameLayout rootView, @NonNull ComposeView emptyView,
      @NonNull ComposeView noMissionView, @NonNull RecyclerView recyclerView,
      @NonNull ZebraSmartRefreshFooter refreshFooter, @NonNull ZebraSmartRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.noMissionView = noMissionView;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used directly only when attachToParent is true; with a null parent and false the
   * root comes back detached.
   */
  @NonNull
  public static FragmentHdLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HdLayoutIds.fragment_hd_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdLearnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared "missing view" error on the first absent ID.
    int id;
    missingId: {
      id = HdViewIds.emptyView;
      ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = HdViewIds.noMissionView;
      ComposeView noMissionView = ViewBindings.findChildViewById(rootView, id);
      if (noMissionView == null) {
        break missingId;
      }

      // The field is recyclerView but the ID is HdViewIds.recycler_view, so renaming the ID in the
      // layout means changing this reference, not the field.
      id = HdViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = HdViewIds.refreshFooter;
      // The assignment casts to ZebraSmartRefreshFooter, so a footer of another class under this
      // ID throws ClassCastException rather than breaking out.
      ZebraSmartRefreshFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = HdViewIds.refreshHeader;
      ZebraSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = HdViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new FragmentHdLearnBinding((FrameLayout) rootView, emptyView, noMissionView,
          recyclerView, refreshFooter, refreshHeader, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
