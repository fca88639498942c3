/*
 * Binds a referral gift card whose layout is added directly to a parent the caller supplies.
 * inflate puts the layout's views into that parent, then bind treats the parent itself as the
 * root. bind finds six children by id in order and stores them, and the first missing one ends
 * binding with an exception that names it. Because the root is whatever container was passed in,
 * it is kept as a plain View, not a specific layout type.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ItemHomeReferralGiftVipCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView giftBackgroundIv;

  @NonNull
  public final TextView giftBubbleTv;

  @NonNull
  public final ImageView giftButtonIv;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final ImageView giftIpIv;

  @NonNull
  public final ImageView giftTitleIv;

  private ItemHomeReferralGiftVipCardViewBinding(@NonNull View rootView,
      @NonNull ImageView giftBackgroundIv, @NonNull TextView giftBubbleTv,
      @NonNull ImageView giftButtonIv, @NonNull ConstraintLayout giftContainer,
      @NonNull ImageView giftIpIv, @NonNull ImageView giftTitleIv) {
    this.rootView = rootView;
    this.giftBackgroundIv = giftBackgroundIv;
    this.giftBubbleTv = giftBubbleTv;
    this.giftButtonIv = giftButtonIv;
    this.giftContainer = giftContainer;
    this.giftIpIv = giftIpIv;
    this.giftTitleIv = giftTitleIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload and no attach flag, because the views must go into a parent,
   * so one is required.
   */
  @NonNull
  public static ItemHomeReferralGiftVipCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent. The returned view is not needed.
    inflater.inflate(Layout2.item_home_referral_gift_vip_card_view, parent);
    // Binds against the parent, so lookups search the whole container, including children it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemHomeReferralGiftVipCardViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = IdRes4.gift_background_iv;
      ImageView giftBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (giftBackgroundIv == null) {
        break missingId;
      }

      id = IdRes4.gift_bubble_tv;
      TextView giftBubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (giftBubbleTv == null) {
        break missingId;
      }

      id = IdRes4.gift_button_iv;
      ImageView giftButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (giftButtonIv == null) {
        break missingId;
      }

      id = IdRes4.gift_container;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      // The fifth of six lookups. If it fails, the first four were found and the message names
      // this id.
      id = IdRes4.gift_ip_iv;
      ImageView giftIpIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIpIv == null) {
        break missingId;
      }

      id = IdRes4.gift_title_iv;
      ImageView giftTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleIv == null) {
        break missingId;
      }

      // No cast is needed: the root is stored exactly as given.
      return new ItemHomeReferralGiftVipCardViewBinding(rootView, giftBackgroundIv, giftBubbleTv,
          giftButtonIv, giftContainer, giftIpIv, giftTitleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
