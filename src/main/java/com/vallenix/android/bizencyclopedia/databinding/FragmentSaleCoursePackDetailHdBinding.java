/*
 * Gives a fragment typed, non-null handles to the views of one inflated layout, so callers never
 * look children up by ID themselves. Both inflate methods inflate the layout resource and pass its
 * root to bind. bind finds twelve required children by ID, in a fixed order, and stops at the
 * first one that is absent. If one is absent it throws with that view's resource name; otherwise
 * it builds the object through the private constructor. Every field is final and set once, so a
 * binding always describes the one view tree it was built from.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FragmentSaleCoursePackDetailHdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SaleCourseBannerView bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout courseContent;

  @NonNull
  public final ImageView headBackButton;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final View headView;

  @NonNull
  public final FrameLayout knowContent;

  @NonNull
  public final LinearLayout knowTitle;

  @NonNull
  public final ZebraLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final View statusBarView;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null.
   */
  private FragmentSaleCoursePackDetailHdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SaleCourseBannerView bannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout courseContent, @NonNull ImageView headBackButton,
      @NonNull ConstraintLayout headCl, @NonNull View headView, @NonNull FrameLayout knowContent,
      @NonNull LinearLayout knowTitle, @NonNull ZebraLoadingView loadingView,
      @NonNull CoordinatorLayout mainView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.courseContent = courseContent;
    this.headBackButton = headBackButton;
    this.headCl = headCl;
    this.headView = headView;
    this.knowContent = knowContent;
    this.knowTitle = knowTitle;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleCoursePackDetailHdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without parent layout params, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleCoursePackDetailHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when a parent is given, because inflating with true would
    // return the parent instead of the layout root. The parent still supplies layout params, and
    // attaching is done by hand below so that bind always receives the layout's own root.
    View root = inflater.inflate(Layout2.fragment_sale_course_pack_detail_hd, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleCoursePackDetailHdBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the labeled block is left early, it still holds
    // the ID of the view that was not found.
    int id;
    // Each break skips the return and lands on the error path below; control reaches the
    // constructor only if all twelve lookups return a view.
    missingId: {
      id = IdRes4.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = IdRes4.bannerView;
      SaleCourseBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = IdRes4.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = IdRes4.courseContent;
      FrameLayout courseContent = ViewBindings.findChildViewById(rootView, id);
      if (courseContent == null) {
        break missingId;
      }

      id = IdRes4.headBackButton;
      ImageView headBackButton = ViewBindings.findChildViewById(rootView, id);
      if (headBackButton == null) {
        break missingId;
      }

      id = IdRes4.headCl;
      ConstraintLayout headCl = ViewBindings.findChildViewById(rootView, id);
      if (headCl == null) {
        break missingId;
      }

      id = IdRes4.headView;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = IdRes4.knowContent;
      FrameLayout knowContent = ViewBindings.findChildViewById(rootView, id);
      if (knowContent == null) {
        break missingId;
      }

      id = IdRes4.knowTitle;
      LinearLayout knowTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowTitle == null) {
        break missingId;
      }

      id = IdRes4.loadingView;
      ZebraLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = IdRes4.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = IdRes4.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after every child has been found.
      return new FragmentSaleCoursePackDetailHdBinding((ConstraintLayout) rootView, appBarLayout,
          bannerView, collapsingToolbarLayout, courseContent, headBackButton, headCl, headView,
          knowContent, knowTitle, loadingView, mainView, statusBarView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view. If several views are absent, only the first in the lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
