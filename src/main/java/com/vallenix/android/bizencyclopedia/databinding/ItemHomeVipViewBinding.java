/*
 * Binds the views of the home VIP item layout, which is inflated straight into a parent the caller
 * supplies instead of producing a root of its own. inflate adds the layout's content to that
 * parent and hands the parent to bind, so getRoot later returns the parent container. bind looks
 * up ten views in a fixed order and either returns a binding holding all of them or throws, naming
 * the first id it could not find. Every view field is final and set once by the private
 * constructor, so a binding exists only when all ten views were found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemHomeVipViewBinding implements ViewBinding {
  /**
   * The view whose descendants were searched by bind; for instances made by inflate this is the
   * caller's parent, not a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flIp;

  @NonNull
  public final LottieAnimationView ipLottieView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivDayIcon;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llVipStatus;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTag;

  private ItemHomeVipViewBinding(@NonNull View rootView, @NonNull FrameLayout flIp,
      @NonNull LottieAnimationView ipLottieView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivButton, @NonNull ImageView ivDayIcon, @NonNull ImageView ivIp,
      @NonNull ImageView ivVipStatus, @NonNull LinearLayout llVipStatus, @NonNull TextView tvDays,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flIp = flIp;
    this.ipLottieView = ipLottieView;
    this.ivBackground = ivBackground;
    this.ivButton = ivButton;
    this.ivDayIcon = ivDayIcon;
    this.ivIp = ivIp;
    this.ivVipStatus = ivVipStatus;
    this.llVipStatus = llVipStatus;
    this.tvDays = tvDays;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups stop at the first null, so when several views are absent only the earliest in this
   * order (flIp first, tvTag last) is named, and later ids are never looked up.
   */
  @NonNull
  public static ItemHomeVipViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = IdRes4.flIp;
      FrameLayout flIp = ViewBindings.findChildViewById(rootView, id);
      if (flIp == null) {
        break missingId;
      }

      id = IdRes4.ipLottieView;
      LottieAnimationView ipLottieView = ViewBindings.findChildViewById(rootView, id);
      if (ipLottieView == null) {
        break missingId;
      }

      id = IdRes4.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = IdRes4.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = IdRes4.iv_day_icon;
      ImageView ivDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDayIcon == null) {
        break missingId;
      }

      id = IdRes4.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = IdRes4.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = IdRes4.ll_vip_status;
      LinearLayout llVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVipStatus == null) {
        break missingId;
      }

      id = IdRes4.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = IdRes4.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHomeVipViewBinding(rootView, flIp, ipLottieView, ivBackground, ivButton,
          ivDayIcon, ivIp, ivVipStatus, llVipStatus, tvDays, tvTag);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // it throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no detached variant: parent is required because the layout is inflated into it and
   * attached at once.
   */
  @NonNull
  public static ItemHomeVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, which is why bind can search parent directly.
    inflater.inflate(Layout2.item_home_vip_view, parent);
    // bind searches everything under parent, so views with the same ids already present in parent
    // could be matched instead of the ones just added.
    return ItemHomeVipViewBinding.bind(parent);
  }
}
