/*
 * Gives typed access to the seven required views of the fragment_pedia_card_list layout: a
 * RecyclerView, a LottieLoadingView, a BackBar, an image, two Space views and an included
 * container. inflate creates the view tree and passes its root to bind. bind finds each child by
 * its IdRes3 id and builds the binding only when all of them are present. The included container
 * is wrapped in a PediaViewNoNetworkBinding, so the views inside it are reached through that
 * nested object.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.zebra.android.ui.loading.LottieLoadingView;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class FragmentPediaCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBanner;

  /**
   * This holds the nested binding of the layout included under load_fail_container, not a plain
   * view.
   */
  @NonNull
  public final PediaViewNoNetworkBinding loadFailContainer;

  @NonNull
  public final LottieLoadingView loadingView;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final Space spLeft;

  @NonNull
  public final Space spRight;

  @NonNull
  public final BackBar titleBar;

  private FragmentPediaCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBanner, @NonNull PediaViewNoNetworkBinding loadFailContainer,
      @NonNull LottieLoadingView loadingView, @NonNull RecyclerView rvCardList,
      @NonNull Space spLeft, @NonNull Space spRight, @NonNull BackBar titleBar) {
    this.rootView = rootView;
    this.ivBottomBanner = ivBottomBanner;
    this.loadFailContainer = loadFailContainer;
    this.loadingView = loadingView;
    this.rvCardList = rvCardList;
    this.spLeft = spLeft;
    this.spRight = spRight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPediaCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root stays detached and gets no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the call returns the layout root bind needs, and any
    // adding to the parent happens just after.
    View root = inflater.inflate(LayoutIds.fragment_pedia_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPediaCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id naming the missing
    // view. The lookups run top to bottom, so the first absent view is the one reported.
    missingId: {
      id = IdRes3.iv_bottom_banner;
      ImageView ivBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBanner == null) {
        break missingId;
      }

      id = IdRes3.load_fail_container;
      // This is taken as a View because only the root of the included layout is needed here. The
      // bind two lines down resolves the views inside it, and any exception that bind throws ends
      // this one too.
      View loadFailContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadFailContainer == null) {
        break missingId;
      }
      PediaViewNoNetworkBinding binding_loadFailContainer = PediaViewNoNetworkBinding.bind(loadFailContainer);

      id = IdRes3.loading_view;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id fails with a ClassCastException rather than yielding null.
      LottieLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = IdRes3.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = IdRes3.sp_left;
      Space spLeft = ViewBindings.findChildViewById(rootView, id);
      if (spLeft == null) {
        break missingId;
      }

      id = IdRes3.sp_right;
      Space spRight = ViewBindings.findChildViewById(rootView, id);
      if (spRight == null) {
        break missingId;
      }

      id = IdRes3.title_bar;
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This return is reached only when every lookup produced a view, and it requires the root to
      // be a ConstraintLayout.
      return new FragmentPediaCardListBinding((ConstraintLayout) rootView, ivBottomBanner,
          binding_loadFailContainer, loadingView, rvCardList, spLeft, spRight, titleBar);
    }
    // This resolves the failing id to its resource name so the exception message can say which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
