/*
 * Gives a fragment typed, non-null handles to the views of a tabbed detail layout: header, banner,
 * intro card, a TabLayout, a ViewPager2 and the spacer views beside them. inflate creates the
 * layout from its resource and hands the root to bind. bind resolves twenty required children by
 * ID, one after another, and aborts with the resource name of the first one it cannot find. Only
 * when all are present does it call the private constructor. The fields are final and public, so a
 * caller holds one binding per inflated tree and reads views straight from it; getRoot returns the
 * layout root for the fragment to show.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerView;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseIntroCardView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FragmentSaleCoursePackDetailV2Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the view that bind was given, cast to
   * ConstraintLayout.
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
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final ImageView headBackButton;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final View headView;

  @NonNull
  public final SaleCourseIntroCardView introCardView;

  @NonNull
  public final ZebraLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainView;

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
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLl;

  @NonNull
  public final LinearLayout topWrapper;

  @NonNull
  public final ViewPager2 viewPagerContent;

  /**
   * Reachable only from bind, so every instance is built from views that were each found and
   * checked non-null.
   */
  private FragmentSaleCoursePackDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SaleCourseBannerView bannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout contentWrapper, @NonNull ImageView headBackButton,
      @NonNull ConstraintLayout headCl, @NonNull View headView,
      @NonNull SaleCourseIntroCardView introCardView, @NonNull ZebraLoadingView loadingView,
      @NonNull CoordinatorLayout mainView, @NonNull Space padTabLeftSpace,
      @NonNull Space padTabRightSpace, @NonNull View padViewPagerLeftView,
      @NonNull View padViewPagerRightView, @NonNull View statusBarView,
      @NonNull ConstraintLayout tabAreaCl, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout tabLl, @NonNull LinearLayout topWrapper,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentWrapper = contentWrapper;
    this.headBackButton = headBackButton;
    this.headCl = headCl;
    this.headView = headView;
    this.introCardView = introCardView;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.padTabLeftSpace = padTabLeftSpace;
    this.padTabRightSpace = padTabRightSpace;
    this.padViewPagerLeftView = padViewPagerLeftView;
    this.padViewPagerRightView = padViewPagerRightView;
    this.statusBarView = statusBarView;
    this.tabAreaCl = tabAreaCl;
    this.tabLayout = tabLayout;
    this.tabLl = tabLl;
    this.topWrapper = topWrapper;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleCoursePackDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is not attached, so the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleCoursePackDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent and
    // bind would search the wrong view. The parent, if given, still supplies layout params for the
    // root.
    View root = inflater.inflate(Layout2.fragment_sale_course_pack_detail_v2, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleCoursePackDetailV2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after an early break, it names the view that was
    // missing rather than the last one found.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks to the error code after the
    // block, while full success returns from inside it.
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

      id = IdRes4.contentWrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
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

      id = IdRes4.introCardView;
      SaleCourseIntroCardView introCardView = ViewBindings.findChildViewById(rootView, id);
      if (introCardView == null) {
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

      // Even the Space spacers and the plain padding views are required. A layout variant without
      // padTabLeftSpace makes bind throw instead of leaving the field null.
      id = IdRes4.padTabLeftSpace;
      Space padTabLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (padTabLeftSpace == null) {
        break missingId;
      }

      id = IdRes4.padTabRightSpace;
      Space padTabRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (padTabRightSpace == null) {
        break missingId;
      }

      id = IdRes4.padViewPagerLeftView;
      View padViewPagerLeftView = ViewBindings.findChildViewById(rootView, id);
      if (padViewPagerLeftView == null) {
        break missingId;
      }

      id = IdRes4.padViewPagerRightView;
      View padViewPagerRightView = ViewBindings.findChildViewById(rootView, id);
      if (padViewPagerRightView == null) {
        break missingId;
      }

      id = IdRes4.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = IdRes4.tabAreaCl;
      ConstraintLayout tabAreaCl = ViewBindings.findChildViewById(rootView, id);
      if (tabAreaCl == null) {
        break missingId;
      }

      // The order of these lookups decides which ID the error names when several are absent. For
      // example, if both tabLayout and viewPagerContent are missing, tabLayout is reported,
      // because it is checked first.
      id = IdRes4.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = IdRes4.tabLl;
      ConstraintLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = IdRes4.topWrapper;
      LinearLayout topWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topWrapper == null) {
        break missingId;
      }

      id = IdRes4.viewPagerContent;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; it
      // is reached only after all twenty lookups succeed.
      return new FragmentSaleCoursePackDetailV2Binding((ConstraintLayout) rootView, appBarLayout,
          bannerView, collapsingToolbarLayout, contentWrapper, headBackButton, headCl, headView,
          introCardView, loadingView, mainView, padTabLeftSpace, padTabRightSpace,
          padViewPagerLeftView, padViewPagerRightView, statusBarView, tabAreaCl, tabLayout, tabLl,
          topWrapper, viewPagerContent);
    }
    // getResourceName turns the integer ID into a package:type/name string, so the exception text
    // identifies the view in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
