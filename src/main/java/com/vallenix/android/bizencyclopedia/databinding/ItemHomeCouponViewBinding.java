/*
 * Binds the home coupon card layout and exposes its 23 child views as final fields. Unlike the
 * other item bindings, the only inflate form takes a required parent, inflates the layout straight
 * into it and then binds the parent itself. As a result, the root is the caller's container rather
 * than a new view. bind looks up each child by id in a fixed order and throws on the first absent
 * one. The private constructor stores the views only when all of them are found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemHomeCouponViewBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast, because inflate passes the caller's parent container to bind
   * and that parent may be any view type; getRoot returns this same view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final RelativeLayout btnWrap;

  @NonNull
  public final ConstraintLayout cardCoupon;

  /**
   * A Guideline is still a required lookup, so removing it from the layout makes bind throw like
   * any other missing view.
   */
  @NonNull
  public final Guideline centerHorizontalGuideLine;

  @NonNull
  public final ConstraintLayout giftArea;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final LinearLayout layoutGift1;

  @NonNull
  public final LinearLayout layoutGift2;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceUnit;

  @NonNull
  public final TextView tvCouponSubtitle;

  @NonNull
  public final TextView tvCouponTimer;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Typed as LinearLayout, not TextView, so it offers no setText; the day text fields are
   * tvDaysLeftNum, tvDaysLeftPrefix and tvDaysLeftSuffix.
   */
  @NonNull
  public final LinearLayout tvDaysLeft;

  @NonNull
  public final TextView tvDaysLeftNum;

  @NonNull
  public final TextView tvDaysLeftPrefix;

  @NonNull
  public final TextView tvDaysLeftSuffix;

  @NonNull
  public final TextView tvGiftDesc1;

  @NonNull
  public final TextView tvGiftDesc2;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once all 23 lookups have succeeded.
   */
  private ItemHomeCouponViewBinding(@NonNull View rootView, @NonNull TextView btnUse,
      @NonNull RelativeLayout btnWrap, @NonNull ConstraintLayout cardCoupon,
      @NonNull Guideline centerHorizontalGuideLine, @NonNull ConstraintLayout giftArea,
      @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull LinearLayout layoutGift1,
      @NonNull LinearLayout layoutGift2, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceUnit,
      @NonNull TextView tvCouponSubtitle, @NonNull TextView tvCouponTimer,
      @NonNull TextView tvCouponTitle, @NonNull LinearLayout tvDaysLeft,
      @NonNull TextView tvDaysLeftNum, @NonNull TextView tvDaysLeftPrefix,
      @NonNull TextView tvDaysLeftSuffix, @NonNull TextView tvGiftDesc1,
      @NonNull TextView tvGiftDesc2, @NonNull TextView tvGiftTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.btnWrap = btnWrap;
    this.cardCoupon = cardCoupon;
    this.centerHorizontalGuideLine = centerHorizontalGuideLine;
    this.giftArea = giftArea;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.layoutGift1 = layoutGift1;
    this.layoutGift2 = layoutGift2;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceUnit = tvCouponPriceUnit;
    this.tvCouponSubtitle = tvCouponSubtitle;
    this.tvCouponTimer = tvCouponTimer;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDaysLeftNum = tvDaysLeftNum;
    this.tvDaysLeftPrefix = tvDaysLeftPrefix;
    this.tvDaysLeftSuffix = tvDaysLeftSuffix;
    this.tvGiftDesc1 = tvGiftDesc1;
    this.tvGiftDesc2 = tvGiftDesc2;
    this.tvGiftTip = tvGiftTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with an exception naming it, because this form always binds
    // the parent and has no separate root to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent. Its return value
    // is dropped because the lookups below run against parent.
    inflater.inflate(Layout2.item_home_coupon_view, parent);
    // Binding the parent means getRoot returns the caller's container, and the lookups search
    // everything the parent holds, not only the coupon views.
    return bind(parent);
  }

  @NonNull
  public static ItemHomeCouponViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    // Lookups run in field order from btnUse to tvTitle, and a break leaves id at the failed one.
    // For example, if every view through tvCouponTitle is found but tvDaysLeft is missing, id is
    // IdRes4.tv_days_left and the fifteen views already found are discarded.
    missingId: {
      id = IdRes4.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = IdRes4.btn_wrap;
      RelativeLayout btnWrap = ViewBindings.findChildViewById(rootView, id);
      if (btnWrap == null) {
        break missingId;
      }

      id = IdRes4.card_coupon;
      ConstraintLayout cardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardCoupon == null) {
        break missingId;
      }

      id = IdRes4.center_horizontal_guide_line;
      Guideline centerHorizontalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideLine == null) {
        break missingId;
      }

      id = IdRes4.gift_area;
      ConstraintLayout giftArea = ViewBindings.findChildViewById(rootView, id);
      if (giftArea == null) {
        break missingId;
      }

      id = IdRes4.iv_gift_1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = IdRes4.iv_gift_2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = IdRes4.layout_gift_1;
      LinearLayout layoutGift1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift1 == null) {
        break missingId;
      }

      id = IdRes4.layout_gift_2;
      LinearLayout layoutGift2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift2 == null) {
        break missingId;
      }

      id = IdRes4.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = IdRes4.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = IdRes4.tv_coupon_price_unit;
      TextView tvCouponPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceUnit == null) {
        break missingId;
      }

      id = IdRes4.tv_coupon_subtitle;
      TextView tvCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubtitle == null) {
        break missingId;
      }

      id = IdRes4.tv_coupon_timer;
      TextView tvCouponTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTimer == null) {
        break missingId;
      }

      id = IdRes4.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = IdRes4.tv_days_left;
      LinearLayout tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = IdRes4.tv_days_left_num;
      TextView tvDaysLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftNum == null) {
        break missingId;
      }

      id = IdRes4.tv_days_left_prefix;
      TextView tvDaysLeftPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftPrefix == null) {
        break missingId;
      }

      id = IdRes4.tv_days_left_suffix;
      TextView tvDaysLeftSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftSuffix == null) {
        break missingId;
      }

      id = IdRes4.tv_gift_desc_1;
      TextView tvGiftDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc1 == null) {
        break missingId;
      }

      id = IdRes4.tv_gift_desc_2;
      TextView tvGiftDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc2 == null) {
        break missingId;
      }

      id = IdRes4.tv_gift_tip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = IdRes4.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view that contains all 23 ids can be bound here.
      return new ItemHomeCouponViewBinding(rootView, btnUse, btnWrap, cardCoupon,
          centerHorizontalGuideLine, giftArea, ivGift1, ivGift2, layoutGift1, layoutGift2,
          tvCouponCondition, tvCouponPrice, tvCouponPriceUnit, tvCouponSubtitle, tvCouponTimer,
          tvCouponTitle, tvDaysLeft, tvDaysLeftNum, tvDaysLeftPrefix, tvDaysLeftSuffix,
          tvGiftDesc1, tvGiftDesc2, tvGiftTip, tvTitle);
    }
    // Reached only through a break; the full resource name of the failed id goes into the
    // exception message, so the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
