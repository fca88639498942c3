/*
 * Binds a referral invite-reward card whose layout is added directly to a parent the caller
 * supplies. inflate adds the views to that parent and bind then treats the parent as the root.
 * bind finds eight children in a fixed order, among them a background typed only as View, plus
 * text views, an image and two containers. The first lookup that returns null ends binding with an
 * exception naming that id, so a binding object exists only when every view is present. The root
 * is stored as a plain View because it is the caller's container.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ItemHomeReferralInviteRewardCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View inviteBackgroundView;

  @NonNull
  public final TextView inviteBubbleTv;

  @NonNull
  public final TextView inviteButtonTv;

  @NonNull
  public final ConstraintLayout inviteContainer;

  @NonNull
  public final ImageView inviteIpIv;

  @NonNull
  public final TextView inviteSubtitleTv;

  @NonNull
  public final LinearLayout inviteTextContainer;

  @NonNull
  public final TextView inviteTitleTv;

  private ItemHomeReferralInviteRewardCardViewBinding(@NonNull View rootView,
      @NonNull View inviteBackgroundView, @NonNull TextView inviteBubbleTv,
      @NonNull TextView inviteButtonTv, @NonNull ConstraintLayout inviteContainer,
      @NonNull ImageView inviteIpIv, @NonNull TextView inviteSubtitleTv,
      @NonNull LinearLayout inviteTextContainer, @NonNull TextView inviteTitleTv) {
    this.rootView = rootView;
    this.inviteBackgroundView = inviteBackgroundView;
    this.inviteBubbleTv = inviteBubbleTv;
    this.inviteButtonTv = inviteButtonTv;
    this.inviteContainer = inviteContainer;
    this.inviteIpIv = inviteIpIv;
    this.inviteSubtitleTv = inviteSubtitleTv;
    this.inviteTextContainer = inviteTextContainer;
    this.inviteTitleTv = inviteTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form and no attach flag, because the layout is always added to the
   * given parent.
   */
  @NonNull
  public static ItemHomeReferralInviteRewardCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent before inflation, so the add below
    // never runs without a container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this call attaches the layout's views to it. The returned view is
    // ignored because binding starts from parent.
    inflater.inflate(Layout2.item_home_referral_invite_reward_card_view, parent);
    // The lookups below search everything inside parent, including children it held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static ItemHomeReferralInviteRewardCardViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = IdRes4.invite_background_view;
      // Because the target type is plain View, only a missing view can fail this step, not the
      // view's class.
      View inviteBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (inviteBackgroundView == null) {
        break missingId;
      }

      id = IdRes4.invite_bubble_tv;
      TextView inviteBubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteBubbleTv == null) {
        break missingId;
      }

      id = IdRes4.invite_button_tv;
      TextView inviteButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteButtonTv == null) {
        break missingId;
      }

      // Checked after the three text and background lookups, so the container's absence is
      // reported only if those were found.
      id = IdRes4.invite_container;
      ConstraintLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = IdRes4.invite_ip_iv;
      ImageView inviteIpIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteIpIv == null) {
        break missingId;
      }

      id = IdRes4.invite_subtitle_tv;
      TextView inviteSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubtitleTv == null) {
        break missingId;
      }

      id = IdRes4.invite_text_container;
      LinearLayout inviteTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteTextContainer == null) {
        break missingId;
      }

      id = IdRes4.invite_title_tv;
      TextView inviteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned non-null views.
      return new ItemHomeReferralInviteRewardCardViewBinding(rootView, inviteBackgroundView,
          inviteBubbleTv, inviteButtonTv, inviteContainer, inviteIpIv, inviteSubtitleTv,
          inviteTextContainer, inviteTitleTv);
    }
    // Example: if invite_ip_iv is absent, the first four lookups succeed and id holds
    // IdRes4.invite_ip_iv. The message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
