/*
 * Binds a layout with a ConstraintLayout root to nineteen typed fields. These cover an
 * AppBarLayout with a CollapsingToolbarLayout, a SaleCourseBannerView, header and tab rows, spacer
 * views, a TabLayout, a ViewPager2 and a loading view. Callers get an instance from either inflate
 * method or by passing an existing root to bind. bind resolves all nineteen ids in a fixed order
 * and throws on the first one it cannot find, so a binding either has every field set or is never
 * created. Four fields are typed only as View, so anything beyond View methods needs the concrete
 * type from the layout.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.ViewIds;
import unnamed.Layouts;

/**
 * Besides these final references the binding holds no state, so reading a field costs no lookup.
 */
public final class FragmentSaleCoursePackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SaleCourseBannerView bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView headBackButton;

  @NonNull
  public final ConstraintLayout headCl;

  /**
   * Typed as plain View, like padViewPagerLeftView, padViewPagerRightView and statusBarView. The
   * lookup only checks presence, so any view class under this id satisfies it.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final ZebraLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainView;

  /**
   * Spacer views are required like the rest, so a Space missing from the layout also makes bind
   * throw.
   */
  @NonNull
  public final Space padTabLeftSpace;

  @NonNull
  public final Space padTabRightSpace;

  @NonNull
  public final View padViewPagerLeftView;

  @NonNull
  public final View padViewPagerRightView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ConstraintLayout tabAreaCl;

  @NonNull
  public final ImageView tabBackButton;

  @NonNull
  public final ImageView tabBgIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLl;

  @NonNull
  public final ViewPager2 viewPagerContent;

  /**
   * bind's argument list must line up one for one with these parameters. Swapping two same-typed
   * arguments, such as the two Space or the four View parameters, would still compile but would
   * bind them to the wrong fields.
   */
  private FragmentSaleCoursePackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SaleCourseBannerView bannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView headBackButton, @NonNull ConstraintLayout headCl, @NonNull View headView,
      @NonNull ZebraLoadingView loadingView, @NonNull CoordinatorLayout mainView,
      @NonNull Space padTabLeftSpace, @NonNull Space padTabRightSpace,
      @NonNull View padViewPagerLeftView, @NonNull View padViewPagerRightView,
      @NonNull View statusBarView, @NonNull ConstraintLayout tabAreaCl,
      @NonNull ImageView tabBackButton, @NonNull ImageView tabBgIv, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout tabLl, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headBackButton = headBackButton;
    this.headCl = headCl;
    this.headView = headView;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.padTabLeftSpace = padTabLeftSpace;
    this.padTabRightSpace = padTabRightSpace;
    this.padViewPagerLeftView = padViewPagerLeftView;
    this.padViewPagerRightView = padViewPagerRightView;
    this.statusBarView = statusBarView;
    this.tabAreaCl = tabAreaCl;
    this.tabBackButton = tabBackButton;
    this.tabBgIv = tabBgIv;
    this.tabLayout = tabLayout;
    this.tabLl = tabLl;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleCoursePackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are dropped
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleCoursePackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // Attaching, when requested, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(Layouts.fragment_sale_course_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleCoursePackDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block reports exactly the
    // lookup that returned null.
    int id;
    // A null from any lookup breaks out to the throw. Reaching the return means all nineteen views
    // exist below the root.
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerView;
      // A view under this id that is not a SaleCourseBannerView is non-null and passes the check.
      // The assignment then throws ClassCastException rather than the missing-view exception.
      SaleCourseBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.headBackButton;
      ImageView headBackButton = ViewBindings.findChildViewById(rootView, id);
      if (headBackButton == null) {
        break missingId;
      }

      id = ViewIds.headCl;
      ConstraintLayout headCl = ViewBindings.findChildViewById(rootView, id);
      if (headCl == null) {
        break missingId;
      }

      id = ViewIds.headView;
      // Any view class satisfies this lookup, because the inferred target type is View.
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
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

      id = ViewIds.padTabLeftSpace;
      Space padTabLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (padTabLeftSpace == null) {
        break missingId;
      }

      id = ViewIds.padTabRightSpace;
      Space padTabRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (padTabRightSpace == null) {
        break missingId;
      }

      id = ViewIds.padViewPagerLeftView;
      View padViewPagerLeftView = ViewBindings.findChildViewById(rootView, id);
      if (padViewPagerLeftView == null) {
        break missingId;
      }

      id = ViewIds.padViewPagerRightView;
      View padViewPagerRightView = ViewBindings.findChildViewById(rootView, id);
      if (padViewPagerRightView == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tabAreaCl;
      ConstraintLayout tabAreaCl = ViewBindings.findChildViewById(rootView, id);
      if (tabAreaCl == null) {
        break missingId;
      }

      id = ViewIds.tabBackButton;
      ImageView tabBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tabBackButton == null) {
        break missingId;
      }

      id = ViewIds.tabBgIv;
      ImageView tabBgIv = ViewBindings.findChildViewById(rootView, id);
      if (tabBgIv == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tabLl;
      ConstraintLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = ViewIds.viewPagerContent;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every child lookup has passed.
      return new FragmentSaleCoursePackDetailBinding((ConstraintLayout) rootView, appBarLayout,
          bannerView, collapsingToolbarLayout, headBackButton, headCl, headView, loadingView,
          mainView, padTabLeftSpace, padTabRightSpace, padViewPagerLeftView, padViewPagerRightView,
          statusBarView, tabAreaCl, tabBackButton, tabBgIv, tabLayout, tabLl, viewPagerContent);
    }
    // Example: a layout lacking both tabLayout and viewPagerContent breaks at tabLayout with id
    // equal to ViewIds.tabLayout. The message gives that id's full resource name, and
    // viewPagerContent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
