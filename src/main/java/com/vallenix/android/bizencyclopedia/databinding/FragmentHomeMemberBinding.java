/*
 * Binds the views of the fragment_home_member layout, whose root is a CoordinatorLayout, to typed
 * fields so callers can reach each child without their own lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It resolves fourteen children by id in a fixed order and then calls the private
 * constructor. A binding either holds every view or is never created, because bind throws on the
 * first id it cannot find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.member.view.MemberTabView;
import com.vallenix.android.encyclopedia.member.view.MemberUserCardView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.PediaZCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshFooter;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class FragmentHomeMemberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as CoordinatorLayout, because bind casts the tree root
   * to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView collapseTitleTv;

  @NonNull
  public final PediaZCollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final ComposeView emptyView;

  @NonNull
  public final TextView expandTitleTv;

  @NonNull
  public final ImageView fullHeaderIv;

  @NonNull
  public final MemberUserCardView memberCard;

  @NonNull
  public final ComposeView noMemberView;

  /**
   * Filled from the id recycler_view rather than recyclerView, so the layout must keep that id
   * name for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZebraSmartRefreshFooter refreshFooter;

  @NonNull
  public final ZebraSmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MemberTabView tabLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentHomeMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView collapseTitleTv,
      @NonNull PediaZCollapsingToolbarLayout collapsingToolBar, @NonNull ComposeView emptyView,
      @NonNull TextView expandTitleTv, @NonNull ImageView fullHeaderIv,
      @NonNull MemberUserCardView memberCard, @NonNull ComposeView noMemberView,
      @NonNull RecyclerView recyclerView, @NonNull ZebraSmartRefreshFooter refreshFooter,
      @NonNull ZebraSmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MemberTabView tabLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseTitleTv = collapseTitleTv;
    this.collapsingToolBar = collapsingToolBar;
    this.emptyView = emptyView;
    this.expandTitleTv = expandTitleTv;
    this.fullHeaderIv = fullHeaderIv;
    this.memberCard = memberCard;
    this.noMemberView = noMemberView;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so the tree is complete before it is added.
    View root = inflater.inflate(Layout2.fragment_home_member, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMemberBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on a break it still holds the id of the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only the return
    // inside the block leaves the method normally.
    missingId: {
      id = IdRes4.appBarLayout;
      // Searches under rootView for a view with this id, giving null when no such view exists.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = IdRes4.collapseTitleTv;
      TextView collapseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (collapseTitleTv == null) {
        break missingId;
      }

      id = IdRes4.collapsingToolBar;
      PediaZCollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = IdRes4.emptyView;
      ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = IdRes4.expandTitleTv;
      TextView expandTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTitleTv == null) {
        break missingId;
      }

      id = IdRes4.fullHeaderIv;
      ImageView fullHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (fullHeaderIv == null) {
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

      id = IdRes4.tabLayout;
      MemberTabView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = IdRes4.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast needs the inflated root to be a
      // CoordinatorLayout, otherwise a ClassCastException is thrown.
      return new FragmentHomeMemberBinding((CoordinatorLayout) rootView, appBarLayout,
          collapseTitleTv, collapsingToolBar, emptyView, expandTitleTv, fullHeaderIv, memberCard,
          noMemberView, recyclerView, refreshFooter, refreshHeader, refreshLayout, tabLayout,
          toolBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // ending in id/toolBar when toolBar was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absence, so if both tabLayout and toolBar are missing, only
    // tabLayout is named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
