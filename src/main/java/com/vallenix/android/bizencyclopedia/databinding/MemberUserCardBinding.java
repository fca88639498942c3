/*
 * Gives typed access to the four required views of the member_user_card layout, two ImageViews and
 * two TextViews. bind checks them in field order and throws on the first one absent. inflate
 * attaches the layout to a parent and then binds that parent, so the parent becomes the root.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class MemberUserCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUsername;

  private MemberUserCardBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVip, @NonNull TextView tvHint, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvHint = tvHint;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberUserCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_avatar, iv_vip, tv_hint, tv_username, and id is reassigned before each one. A
    // layout lacking both iv_vip and tv_hint therefore reports only iv_vip, the first absent one,
    // and tv_hint is never searched.
    missingId: {
      id = IdRes4.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = IdRes4.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = IdRes4.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = IdRes4.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new MemberUserCardBinding(rootView, ivAvatar, ivVip, tvHint, tvUsername);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MemberUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming the argument, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.member_user_card, parent);
    return bind(parent);
  }
}
