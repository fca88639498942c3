/*
 * Binds a layout with a ConstraintLayout root to ten required children, including several custom
 * card views, a nested ConstraintLayout, a Barrier and four FrameLayout containers. inflate
 * creates the tree and delegates to bind, which resolves each child by ID in a fixed order and
 * passes them, all non-null, to the private constructor. A layout missing any of the ten makes
 * bind throw a NullPointerException naming the first missing ID, so no partly filled binding is
 * ever returned. Callers read the public final fields directly and use getRoot for the top-level
 * view.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.pedia.home.hd.view.HDHomeReferralActivityCardView;
import com.zebra.pedia.home.hd.view.HDHomeVipView;
import com.zebra.pedia.home.hd.view.HDHomeWechatBarView;
import com.zebra.pedia.home.hd.view.hdcoupon.HDHomeCouponView;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class FragmentHdHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aiEntranceContainer;

  @NonNull
  public final HDHomeCouponView hdHomeCouponView;

  @NonNull
  public final HDHomeReferralActivityCardView hdHomeReferralActivityCardView;

  @NonNull
  public final HDHomeVipView hdHomeVipView;

  @NonNull
  public final HDHomeWechatBarView hdHomeWechatBarView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * A constraint Barrier is a View subclass in ConstraintLayout, so it is looked up and held like
   * the other children.
   */
  @NonNull
  public final Barrier headerMemberCardEndBarrier;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  @NonNull
  public final FrameLayout homeHeaderContainer;

  @NonNull
  public final FrameLayout pushBannerOverlayContainer;

  private FragmentHdHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aiEntranceContainer, @NonNull HDHomeCouponView hdHomeCouponView,
      @NonNull HDHomeReferralActivityCardView hdHomeReferralActivityCardView,
      @NonNull HDHomeVipView hdHomeVipView, @NonNull HDHomeWechatBarView hdHomeWechatBarView,
      @NonNull ConstraintLayout headerLayout, @NonNull Barrier headerMemberCardEndBarrier,
      @NonNull FrameLayout homeFragmentContainer, @NonNull FrameLayout homeHeaderContainer,
      @NonNull FrameLayout pushBannerOverlayContainer) {
    this.rootView = rootView;
    this.aiEntranceContainer = aiEntranceContainer;
    this.hdHomeCouponView = hdHomeCouponView;
    this.hdHomeReferralActivityCardView = hdHomeReferralActivityCardView;
    this.hdHomeVipView = hdHomeVipView;
    this.hdHomeWechatBarView = hdHomeWechatBarView;
    this.headerLayout = headerLayout;
    this.headerMemberCardEndBarrier = headerMemberCardEndBarrier;
    this.homeFragmentContainer = homeFragmentContainer;
    this.homeHeaderContainer = homeHeaderContainer;
    this.pushBannerOverlayContainer = pushBannerOverlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach, so the returned
    // root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build the root's layout params from
    // parent. addView then attaches the root only on request, so a null parent with attachToParent
    // true fails here after inflation.
    View root = inflater.inflate(LayoutIds.fragment_hd_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ten lookups run in this order and stop at the first null. For example, if
      // hdHomeVipView and homeHeaderContainer were both absent, three views are found and id is
      // left at hdHomeVipView. The break skips the remaining six lookups, and only hdHomeVipView
      // appears in the message.
      id = ViewIds.aiEntranceContainer;
      FrameLayout aiEntranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiEntranceContainer == null) {
        break missingId;
      }

      id = ViewIds.hdHomeCouponView;
      HDHomeCouponView hdHomeCouponView = ViewBindings.findChildViewById(rootView, id);
      if (hdHomeCouponView == null) {
        break missingId;
      }

      id = ViewIds.hdHomeReferralActivityCardView;
      HDHomeReferralActivityCardView hdHomeReferralActivityCardView = ViewBindings.findChildViewById(rootView, id);
      if (hdHomeReferralActivityCardView == null) {
        break missingId;
      }

      id = ViewIds.hdHomeVipView;
      HDHomeVipView hdHomeVipView = ViewBindings.findChildViewById(rootView, id);
      if (hdHomeVipView == null) {
        break missingId;
      }

      id = ViewIds.hdHomeWechatBarView;
      HDHomeWechatBarView hdHomeWechatBarView = ViewBindings.findChildViewById(rootView, id);
      if (hdHomeWechatBarView == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.headerMemberCardEndBarrier;
      Barrier headerMemberCardEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerMemberCardEndBarrier == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast at this assignment, so this ID must
      // resolve to a FrameLayout here. A view of another type would throw ClassCastException.
      id = ViewIds.homeFragmentContainer;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.homeHeaderContainer;
      FrameLayout homeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderContainer == null) {
        break missingId;
      }

      id = ViewIds.pushBannerOverlayContainer;
      FrameLayout pushBannerOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushBannerOverlayContainer == null) {
        break missingId;
      }

      // Only reached after all ten checks pass. The root cast requires bind to be called with this
      // layout's ConstraintLayout root.
      return new FragmentHdHomeBinding((ConstraintLayout) rootView, aiEntranceContainer,
          hdHomeCouponView, hdHomeReferralActivityCardView, hdHomeVipView, hdHomeWechatBarView,
          headerLayout, headerMemberCardEndBarrier, homeFragmentContainer, homeHeaderContainer,
          pushBannerOverlayContainer);
    }
    // getResourceName converts id to its full package:type/entry name for the message, and it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
