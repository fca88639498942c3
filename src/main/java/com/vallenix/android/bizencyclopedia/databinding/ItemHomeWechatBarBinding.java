/*
 * Binds the five views of the home wechat bar layout, which is inflated directly into a parent the
 * caller supplies. inflate attaches the layout to that parent and passes the parent to bind, which
 * finds each view by id in a fixed order. The binding is built only when all five are present;
 * otherwise the first missing id is resolved to its resource name and reported in a
 * NullPointerException.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemHomeWechatBarBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view bind was called with; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clWechatBar;

  @NonNull
  public final ImageView ivWechatAvatar;

  @NonNull
  public final ImageView ivWechatBg;

  @NonNull
  public final ImageView ivWechatButton;

  @NonNull
  public final ImageView ivWechatMainTitle;

  private ItemHomeWechatBarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clWechatBar, @NonNull ImageView ivWechatAvatar,
      @NonNull ImageView ivWechatBg, @NonNull ImageView ivWechatButton,
      @NonNull ImageView ivWechatMainTitle) {
    this.rootView = rootView;
    this.clWechatBar = clWechatBar;
    this.ivWechatAvatar = ivWechatAvatar;
    this.ivWechatBg = ivWechatBg;
    this.ivWechatButton = ivWechatButton;
    this.ivWechatMainTitle = ivWechatMainTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run from cl_wechat_bar to iv_wechat_main_title, and only the first missing one is
   * reported because the block is left at that point.
   */
  @NonNull
  public static ItemHomeWechatBarBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = IdRes4.cl_wechat_bar;
      ConstraintLayout clWechatBar = ViewBindings.findChildViewById(rootView, id);
      if (clWechatBar == null) {
        break missingId;
      }

      id = IdRes4.iv_wechat_avatar;
      ImageView ivWechatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatAvatar == null) {
        break missingId;
      }

      id = IdRes4.iv_wechat_bg;
      ImageView ivWechatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatBg == null) {
        break missingId;
      }

      id = IdRes4.iv_wechat_button;
      ImageView ivWechatButton = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatButton == null) {
        break missingId;
      }

      id = IdRes4.iv_wechat_main_title;
      ImageView ivWechatMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatMainTitle == null) {
        break missingId;
      }

      return new ItemHomeWechatBarBinding(rootView, clWechatBar, ivWechatAvatar, ivWechatBg,
          ivWechatButton, ivWechatMainTitle);
    }
    // getResourceName gives the id's package:type/name form for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeWechatBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout content to parent because a non-null root is passed without an attach
    // flag, then binds against parent itself.
    inflater.inflate(Layout2.item_home_wechat_bar, parent);
    return ItemHomeWechatBarBinding.bind(parent);
  }
}
