/*
 * Gives typed, non-null references to the 33 child views of the layout in LayoutIds.mine_vip_card.
 * inflate adds that layout's views into a parent the caller supplies, then passes that parent to
 * bind. bind looks up each view id below the root in a fixed order. It either builds the binding
 * with every reference filled or throws, naming the first id it could not find. Instances come
 * only from bind and their fields are final, so holders of a binding need no null checks on its
 * fields.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * Holds one final field per looked-up view; the fields are public so callers reach each view
 * directly, while the root is reachable only through getRoot.
 */
public final class MineVipCardBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent ViewGroup, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardWrap;

  @NonNull
  public final LinearLayout giftLeftPart;

  @NonNull
  public final LinearLayout giftPart;

  @NonNull
  public final LinearLayout giftRightPart;

  @NonNull
  public final ImageView ivGiftArrow;

  @NonNull
  public final ImageView ivGiftArrowParent;

  @NonNull
  public final ImageView ivGiftNewTag;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivQuality;

  @NonNull
  public final ImageView ivRedeemArrow;

  @NonNull
  public final ImageView ivVipHintArrow;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final FrameLayout middleGap;

  @NonNull
  public final ConstraintLayout normalVipWrap;

  @NonNull
  public final ConstraintLayout otherWrap;

  @NonNull
  public final LinearLayout parentModeGiftLayout;

  @NonNull
  public final LinearLayout redeemPart;

  @NonNull
  public final RoundRelativeLayout roundedWrap;

  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvGiftGoView;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftNumParent;

  @NonNull
  public final TextView tvGiftPrefix;

  @NonNull
  public final TextView tvGiftPrefixParent;

  @NonNull
  public final TextView tvGiftUnit;

  @NonNull
  public final TextView tvGiftUnitParent;

  @NonNull
  public final TextView tvRedeemNum;

  @NonNull
  public final TextView tvRedeemPrefix;

  @NonNull
  public final TextView tvRedeemUnit;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final FrameLayout vipDivider;

  /**
   * Private so that bind is the only way to create a binding; it stores its arguments without
   * checks, relying on bind to have rejected any null first.
   */
  private MineVipCardBinding(@NonNull View rootView, @NonNull ConstraintLayout cardWrap,
      @NonNull LinearLayout giftLeftPart, @NonNull LinearLayout giftPart,
      @NonNull LinearLayout giftRightPart, @NonNull ImageView ivGiftArrow,
      @NonNull ImageView ivGiftArrowParent, @NonNull ImageView ivGiftNewTag,
      @NonNull ImageView ivMarket, @NonNull ImageView ivQuality, @NonNull ImageView ivRedeemArrow,
      @NonNull ImageView ivVipHintArrow, @NonNull ImageView ivVipLabel,
      @NonNull FrameLayout middleGap, @NonNull ConstraintLayout normalVipWrap,
      @NonNull ConstraintLayout otherWrap, @NonNull LinearLayout parentModeGiftLayout,
      @NonNull LinearLayout redeemPart, @NonNull RoundRelativeLayout roundedWrap,
      @NonNull ConstraintLayout topPart, @NonNull TextView tvButton, @NonNull TextView tvGiftGoView,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftNumParent,
      @NonNull TextView tvGiftPrefix, @NonNull TextView tvGiftPrefixParent,
      @NonNull TextView tvGiftUnit, @NonNull TextView tvGiftUnitParent,
      @NonNull TextView tvRedeemNum, @NonNull TextView tvRedeemPrefix,
      @NonNull TextView tvRedeemUnit, @NonNull TextView tvVipHint, @NonNull TextView tvVipStatus,
      @NonNull FrameLayout vipDivider) {
    this.rootView = rootView;
    this.cardWrap = cardWrap;
    this.giftLeftPart = giftLeftPart;
    this.giftPart = giftPart;
    this.giftRightPart = giftRightPart;
    this.ivGiftArrow = ivGiftArrow;
    this.ivGiftArrowParent = ivGiftArrowParent;
    this.ivGiftNewTag = ivGiftNewTag;
    this.ivMarket = ivMarket;
    this.ivQuality = ivQuality;
    this.ivRedeemArrow = ivRedeemArrow;
    this.ivVipHintArrow = ivVipHintArrow;
    this.ivVipLabel = ivVipLabel;
    this.middleGap = middleGap;
    this.normalVipWrap = normalVipWrap;
    this.otherWrap = otherWrap;
    this.parentModeGiftLayout = parentModeGiftLayout;
    this.redeemPart = redeemPart;
    this.roundedWrap = roundedWrap;
    this.topPart = topPart;
    this.tvButton = tvButton;
    this.tvGiftGoView = tvGiftGoView;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftNumParent = tvGiftNumParent;
    this.tvGiftPrefix = tvGiftPrefix;
    this.tvGiftPrefixParent = tvGiftPrefixParent;
    this.tvGiftUnit = tvGiftUnit;
    this.tvGiftUnitParent = tvGiftUnitParent;
    this.tvRedeemNum = tvRedeemNum;
    this.tvRedeemPrefix = tvRedeemPrefix;
    this.tvRedeemUnit = tvRedeemUnit;
    this.tvVipHint = tvVipHint;
    this.tvVipStatus = tvVipStatus;
    this.vipDivider = vipDivider;
  }

  /**
   * Returns the view bind received; for a binding made by inflate this is the parent argument,
   * which already holds the inflated views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates straight into parent and binds against parent itself, so the result's root is parent;
   * there is no option to inflate without attaching.
   */
  @NonNull
  public static MineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation, since a
    // null parent would leave nothing to attach to or search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the layout's views to parent; its
    // return value is not needed because bind is given parent directly.
    inflater.inflate(LayoutIds.mine_vip_card, parent);
    // Binding parent means the lookups search everything under parent, including children it held
    // before this call; if an earlier child carries one of the same ids, it is found instead of
    // the newly inflated view.
    return bind(parent);
  }

  /**
   * Looks up the views in declaration order and returns a binding only if every one is found; the
   * first absent id ends the search, so later views are never looked up. Example: if gift_part is
   * missing, card_wrap and gift_left_part are found, id is left at ViewIds.gift_part, and the
   * exception names gift_part even if views further down are missing too.
   */
  @NonNull
  public static MineVipCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup: each break skips the return and
    // lands on the error code below, and the block cannot fall through because it ends in a
    // return.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it already holds the view that
      // was not found.
      id = ViewIds.card_wrap;
      // findChildViewById searches the descendants of rootView but not rootView itself; the result
      // is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here instead of taking the missing-view path.
      ConstraintLayout cardWrap = ViewBindings.findChildViewById(rootView, id);
      if (cardWrap == null) {
        break missingId;
      }

      id = ViewIds.gift_left_part;
      LinearLayout giftLeftPart = ViewBindings.findChildViewById(rootView, id);
      if (giftLeftPart == null) {
        break missingId;
      }

      id = ViewIds.gift_part;
      LinearLayout giftPart = ViewBindings.findChildViewById(rootView, id);
      if (giftPart == null) {
        break missingId;
      }

      id = ViewIds.gift_right_part;
      LinearLayout giftRightPart = ViewBindings.findChildViewById(rootView, id);
      if (giftRightPart == null) {
        break missingId;
      }

      id = ViewIds.iv_gift_arrow;
      ImageView ivGiftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_gift_arrow_parent;
      ImageView ivGiftArrowParent = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftArrowParent == null) {
        break missingId;
      }

      id = ViewIds.iv_gift_new_tag;
      ImageView ivGiftNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNewTag == null) {
        break missingId;
      }

      id = ViewIds.iv_market;
      ImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = ViewIds.iv_quality;
      ImageView ivQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivQuality == null) {
        break missingId;
      }

      id = ViewIds.iv_redeem_arrow;
      ImageView ivRedeemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_vip_hint_arrow;
      ImageView ivVipHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHintArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_vip_label;
      ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = ViewIds.middle_gap;
      FrameLayout middleGap = ViewBindings.findChildViewById(rootView, id);
      if (middleGap == null) {
        break missingId;
      }

      id = ViewIds.normal_vip_wrap;
      ConstraintLayout normalVipWrap = ViewBindings.findChildViewById(rootView, id);
      if (normalVipWrap == null) {
        break missingId;
      }

      id = ViewIds.other_wrap;
      ConstraintLayout otherWrap = ViewBindings.findChildViewById(rootView, id);
      if (otherWrap == null) {
        break missingId;
      }

      id = ViewIds.parent_mode_gift_layout;
      LinearLayout parentModeGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentModeGiftLayout == null) {
        break missingId;
      }

      id = ViewIds.redeem_part;
      LinearLayout redeemPart = ViewBindings.findChildViewById(rootView, id);
      if (redeemPart == null) {
        break missingId;
      }

      id = ViewIds.rounded_wrap;
      // Typed as RoundRelativeLayout, so the layout must declare rounded_wrap with that class or a
      // subclass.
      RoundRelativeLayout roundedWrap = ViewBindings.findChildViewById(rootView, id);
      if (roundedWrap == null) {
        break missingId;
      }

      id = ViewIds.top_part;
      ConstraintLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = ViewIds.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_go_view;
      TextView tvGiftGoView = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGoView == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_num_parent;
      TextView tvGiftNumParent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumParent == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_prefix;
      TextView tvGiftPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrefix == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_prefix_parent;
      TextView tvGiftPrefixParent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrefixParent == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_unit;
      TextView tvGiftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_gift_unit_parent;
      TextView tvGiftUnitParent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUnitParent == null) {
        break missingId;
      }

      id = ViewIds.tv_redeem_num;
      TextView tvRedeemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNum == null) {
        break missingId;
      }

      id = ViewIds.tv_redeem_prefix;
      TextView tvRedeemPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPrefix == null) {
        break missingId;
      }

      id = ViewIds.tv_redeem_unit;
      TextView tvRedeemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_hint;
      TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = ViewIds.vip_divider;
      FrameLayout vipDivider = ViewBindings.findChildViewById(rootView, id);
      if (vipDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; arguments must follow the constructor's
      // parameter order, since many neighbours share a type and a swap would still compile.
      return new MineVipCardBinding(rootView, cardWrap, giftLeftPart, giftPart, giftRightPart,
          ivGiftArrow, ivGiftArrowParent, ivGiftNewTag, ivMarket, ivQuality, ivRedeemArrow,
          ivVipHintArrow, ivVipLabel, middleGap, normalVipWrap, otherWrap, parentModeGiftLayout,
          redeemPart, roundedWrap, topPart, tvButton, tvGiftGoView, tvGiftNum, tvGiftNumParent,
          tvGiftPrefix, tvGiftPrefixParent, tvGiftUnit, tvGiftUnitParent, tvRedeemNum,
          tvRedeemPrefix, tvRedeemUnit, tvVipHint, tvVipStatus, vipDivider);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lost one of these ids fail at
    // bind time instead of later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
