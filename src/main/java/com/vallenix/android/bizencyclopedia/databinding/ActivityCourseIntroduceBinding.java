/*
 * Binds the activity_course_introduce layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each child view by ID and calls the private
 * constructor only when every one of them is found. All child references are required, so a layout
 * that lacks any of them makes bind throw instead of returning a partly filled object. The root
 * must itself be a ConstraintLayout, and getRoot returns it as that type.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ActivityCourseIntroduceBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot. The child views are public final
   * fields, each set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bannerBackIv;

  @NonNull
  public final SaleCourseBannerView bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final ZebraLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatImageView titleBackIv;

  @NonNull
  public final ConstraintLayout titleBarCl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityCourseIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView bannerBackIv,
      @NonNull SaleCourseBannerView bannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RecyclerView imageRv,
      @NonNull ZebraLoadingView loadingView, @NonNull CoordinatorLayout mainView,
      @NonNull View statusBarView, @NonNull AppCompatImageView titleBackIv,
      @NonNull ConstraintLayout titleBarCl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerBackIv = bannerBackIv;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageRv = imageRv;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.statusBarView = statusBarView;
    this.titleBackIv = titleBackIv;
    this.titleBarCl = titleBarCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. With attach set to false, inflate returns the layout's own root, which bind needs.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseIntroduceBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each break leaves this block at the first lookup that returns null. Later views are not
    // checked, so each call reports only one missing ID.
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerBackIv;
      AppCompatImageView bannerBackIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackIv == null) {
        break missingId;
      }

      id = ViewIds.bannerView;
      SaleCourseBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      ZebraLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.titleBackIv;
      AppCompatImageView titleBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBackIv == null) {
        break missingId;
      }

      id = ViewIds.titleBarCl;
      ConstraintLayout titleBarCl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCl == null) {
        break missingId;
      }

      id = ViewIds.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityCourseIntroduceBinding((ConstraintLayout) rootView, appBarLayout,
          bannerBackIv, bannerView, collapsingToolbarLayout, imageRv, loadingView, mainView,
          statusBarView, titleBackIv, titleBarCl, titleTv);
    }
    // getResourceName turns the numeric ID into a readable name in package:type/entry form for the
    // message. For example, if titleTv is absent, the message names the resource that
    // ViewIds.titleTv refers to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
