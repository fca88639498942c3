/*
 * Holds typed references to the views of the dialog_card_detail_share layout, so callers reach
 * them without repeated id lookups. Either inflate method builds the view tree and hands its root
 * to bind. bind looks up sixteen child views by their IdRes3 ids in a fixed order and passes them
 * all to the private constructor. One child, layoutShareCard, is wrapped in its own
 * DialogCardDetailShareCardBinding, so the views of that nested layout are reached through this
 * binding too. A binding is only ever built complete: if any lookup fails, bind throws instead of
 * returning a partial object.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class DialogCardDetailShareBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot. bind casts the inflated
   * root to ConstraintLayout, so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLoading;

  /**
   * This holds the binding of the nested share-card layout rather than a plain view, and its own
   * fields give access to the views inside it.
   */
  @NonNull
  public final DialogCardDetailShareCardBinding layoutShareCard;

  @NonNull
  public final LinearLayout llShareChannel;

  @NonNull
  public final LinearLayout llShareTimeline;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewInviteLeftLine;

  @NonNull
  public final ImageView viewInviteRightLine;

  /**
   * The constructor is private so that instances come only from bind, after every argument has
   * been found and checked for null.
   */
  private DialogCardDetailShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgBottom, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull ImageView ivLoading, @NonNull DialogCardDetailShareCardBinding layoutShareCard,
      @NonNull LinearLayout llShareChannel, @NonNull LinearLayout llShareTimeline,
      @NonNull LinearLayout llShareWechat, @NonNull TextView tvInvite, @NonNull TextView tvReward,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ImageView viewInviteLeftLine,
      @NonNull ImageView viewInviteRightLine) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.ivBg = ivBg;
    this.ivBgBottom = ivBgBottom;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivLoading = ivLoading;
    this.layoutShareCard = layoutShareCard;
    this.llShareChannel = llShareChannel;
    this.llShareTimeline = llShareTimeline;
    this.llShareWechat = llShareWechat;
    this.tvInvite = tvInvite;
    this.tvReward = tvReward;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewInviteLeftLine = viewInviteLeftLine;
    this.viewInviteRightLine = viewInviteRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no layout params from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the new root when asked to attach, and bind needs the root.
    // The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(LayoutIds.dialog_card_detail_share, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and this path expects a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDetailShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labelled block gives failures a single exit. Each break jumps past the return, so
    // reaching the code after the block means id still holds the id of the lookup that failed. The
    // lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported.
    missingId: {
      id = IdRes3.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = IdRes3.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = IdRes3.iv_bg_bottom;
      ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = IdRes3.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes3.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = IdRes3.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // This is found as a plain View because it is the root of an included layout, and it is then
      // handed to that layout's own bind.
      id = IdRes3.layout_share_card;
      View layoutShareCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareCard == null) {
        break missingId;
      }
      // If a view is missing inside the included layout, this inner bind throws with the inner id
      // named, and that exception ends this bind before the remaining lookups run.
      DialogCardDetailShareCardBinding binding_layoutShareCard = DialogCardDetailShareCardBinding.bind(layoutShareCard);

      id = IdRes3.ll_share_channel;
      LinearLayout llShareChannel = ViewBindings.findChildViewById(rootView, id);
      if (llShareChannel == null) {
        break missingId;
      }

      id = IdRes3.ll_share_timeline;
      LinearLayout llShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llShareTimeline == null) {
        break missingId;
      }

      id = IdRes3.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = IdRes3.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = IdRes3.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = IdRes3.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes3.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = IdRes3.view_invite_left_line;
      ImageView viewInviteLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteLeftLine == null) {
        break missingId;
      }

      id = IdRes3.view_invite_right_line;
      ImageView viewInviteRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteRightLine == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, even after all the lookups succeeded.
      return new DialogCardDetailShareBinding((ConstraintLayout) rootView, clDialogContent, ivBg,
          ivBgBottom, ivClose, ivImage, ivLoading, binding_layoutShareCard, llShareChannel,
          llShareTimeline, llShareWechat, tvInvite, tvReward, tvSubTitle, tvTitle,
          viewInviteLeftLine, viewInviteRightLine);
    }
    // This turns the numeric id into its full resource name (package, type and entry), so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the non-null
    // promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
