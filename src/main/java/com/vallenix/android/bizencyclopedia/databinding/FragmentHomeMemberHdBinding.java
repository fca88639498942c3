/*
 * Binds the views of the fragment_home_member_hd layout, whose root is a ConstraintLayout, to
 * eleven typed fields. Either inflate overload inflates the layout and hands the root to bind.
 * bind resolves the children by id in a fixed order and throws on the first one missing. Otherwise
 * it builds the binding through the private constructor, so every field of a returned binding is
 * set.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.member.view.HDMemberTabView;
import com.vallenix.android.encyclopedia.member.view.MemberUserCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshFooter;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class FragmentHomeMemberHdBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the root passed to bind to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child separate from the root, even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ComposeView emptyView;

  @NonNull
  public final LinearLayout headPart;

  @NonNull
  public final MemberUserCardView memberCard;

  @NonNull
  public final ComposeView noMemberView;

  /**
   * Bound from the id recycler_view, so renaming that id in the layout breaks bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZebraSmartRefreshFooter refreshFooter;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * An androidx.legacy Space found under the id status_bar_holder, not under its field name.
   */
  @NonNull
  public final Space statusBarHolder;

  /**
   * Typed as HDMemberTabView. A layout whose tabLayout id sits on another view class fails with a
   * ClassCastException when it is assigned.
   */
  @NonNull
  public final HDMemberTabView tabLayout;

  /**
   * Takes only views that bind has already found, so no argument is null.
   */
  private FragmentHomeMemberHdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ComposeView emptyView,
      @NonNull LinearLayout headPart, @NonNull MemberUserCardView memberCard,
      @NonNull ComposeView noMemberView, @NonNull RecyclerView recyclerView,
      @NonNull ZebraSmartRefreshFooter refreshFooter,
      @NonNull ZebraSmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Space statusBarHolder, @NonNull HDMemberTabView tabLayout) {
    this.rootView = rootView;
    this.content = content;
    this.emptyView = emptyView;
    this.headPart = headPart;
    this.memberCard = memberCard;
    this.noMemberView = noMemberView;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.statusBarHolder = statusBarHolder;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
   */
  @NonNull
  public static FragmentHomeMemberHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMemberHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is attached below only after
    // inflation finishes.
    View root = inflater.inflate(Layout2.fragment_home_member_hd, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMemberHdBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up so that the error below can name it.
    int id;
    missingId: {
      id = IdRes4.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = IdRes4.emptyView;
      ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = IdRes4.headPart;
      LinearLayout headPart = ViewBindings.findChildViewById(rootView, id);
      if (headPart == null) {
        break missingId;
      }

      id = IdRes4.memberCard;
      MemberUserCardView memberCard = ViewBindings.findChildViewById(rootView, id);
      if (memberCard == null) {
        break missingId;
      }

      id = IdRes4.noMemberView;
      ComposeView noMemberView = ViewBindings.findChildViewById(rootView, id);
      if (noMemberView == null) {
        break missingId;
      }

      id = IdRes4.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = IdRes4.status_bar_holder;
      Space statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = IdRes4.tabLayout;
      HDMemberTabView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root is cast to ConstraintLayout, which holds
      // only if the layout's top element is one.
      return new FragmentHomeMemberHdBinding((ConstraintLayout) rootView, content, emptyView,
          headPart, memberCard, noMemberView, recyclerView, refreshFooter, refreshHeader,
          refreshLayout, statusBarHolder, tabLayout);
    }
    // Resolves the failing id to its resource name, such as one ending in id/status_bar_holder,
    // before throwing NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
