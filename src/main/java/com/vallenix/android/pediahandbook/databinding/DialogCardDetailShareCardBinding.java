/*
 * Wraps the dialog_card_detail_share_card layout in an object with one final field per required
 * child view. inflate builds the tree and delegates to bind. DialogCardDetailShareBinding also
 * calls bind directly on the view it finds under layout_share_card, so this class works both on
 * its own and as a nested part of that dialog binding. bind fetches thirteen children in a fixed
 * order and either returns a full binding or throws, naming the first missing id.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class DialogCardDetailShareCardBinding implements ViewBinding {
  /**
   * This is the root of this layout, and getRoot returns it. When the layout is nested, it is the
   * included view that the outer binding found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareCard;

  @NonNull
  public final ImageView ivAppIconShareCard;

  @NonNull
  public final ImageView ivAvatarShareCard;

  @NonNull
  public final ImageView ivBgBottomShareCard;

  @NonNull
  public final ImageView ivBgShareCard;

  @NonNull
  public final ImageView ivImageShareCard;

  @NonNull
  public final ImageView ivQrCodeShareCard;

  @NonNull
  public final TextView tvBottomShareCard;

  @NonNull
  public final TextView tvNameShareCard;

  @NonNull
  public final TextView tvPackNameShareCard;

  @NonNull
  public final TextView tvSubTitleShareCard;

  @NonNull
  public final TextView tvTitleShareCard;

  /**
   * This field is typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor can be reached only from bind, after every reference has been checked for
   * null.
   */
  private DialogCardDetailShareCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareCard, @NonNull ImageView ivAppIconShareCard,
      @NonNull ImageView ivAvatarShareCard, @NonNull ImageView ivBgBottomShareCard,
      @NonNull ImageView ivBgShareCard, @NonNull ImageView ivImageShareCard,
      @NonNull ImageView ivQrCodeShareCard, @NonNull TextView tvBottomShareCard,
      @NonNull TextView tvNameShareCard, @NonNull TextView tvPackNameShareCard,
      @NonNull TextView tvSubTitleShareCard, @NonNull TextView tvTitleShareCard,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clShareCard = clShareCard;
    this.ivAppIconShareCard = ivAppIconShareCard;
    this.ivAvatarShareCard = ivAvatarShareCard;
    this.ivBgBottomShareCard = ivBgBottomShareCard;
    this.ivBgShareCard = ivBgShareCard;
    this.ivImageShareCard = ivImageShareCard;
    this.ivQrCodeShareCard = ivQrCodeShareCard;
    this.tvBottomShareCard = tvBottomShareCard;
    this.tvNameShareCard = tvNameShareCard;
    this.tvPackNameShareCard = tvPackNameShareCard;
    this.tvSubTitleShareCard = tvSubTitleShareCard;
    this.tvTitleShareCard = tvTitleShareCard;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardDetailShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the root have no container to be resolved against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDetailShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the new root rather than the parent, while
    // the parent still shapes the layout params.
    View root = inflater.inflate(LayoutIds.dialog_card_detail_share_card, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the return value as the layout root that bind
      // expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDetailShareCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every break lands after the block, where id names the lookup that failed; a normal pass ends
    // at the return inside the block. Reordering the lookups changes which id is reported when
    // more than one view is absent, but not whether bind fails.
    missingId: {
      id = IdRes3.cl_share_card;
      // findChildViewById searches the views under rootView and yields null when none has the id,
      // which is the only failure case checked here.
      ConstraintLayout clShareCard = ViewBindings.findChildViewById(rootView, id);
      if (clShareCard == null) {
        break missingId;
      }

      id = IdRes3.iv_app_icon_share_card;
      ImageView ivAppIconShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconShareCard == null) {
        break missingId;
      }

      id = IdRes3.iv_avatar_share_card;
      ImageView ivAvatarShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarShareCard == null) {
        break missingId;
      }

      id = IdRes3.iv_bg_bottom_share_card;
      ImageView ivBgBottomShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottomShareCard == null) {
        break missingId;
      }

      id = IdRes3.iv_bg_share_card;
      ImageView ivBgShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShareCard == null) {
        break missingId;
      }

      id = IdRes3.iv_image_share_card;
      ImageView ivImageShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShareCard == null) {
        break missingId;
      }

      id = IdRes3.iv_qr_code_share_card;
      ImageView ivQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeShareCard == null) {
        break missingId;
      }

      id = IdRes3.tv_bottom_share_card;
      TextView tvBottomShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShareCard == null) {
        break missingId;
      }

      id = IdRes3.tv_name_share_card;
      TextView tvNameShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShareCard == null) {
        break missingId;
      }

      id = IdRes3.tv_pack_name_share_card;
      TextView tvPackNameShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPackNameShareCard == null) {
        break missingId;
      }

      id = IdRes3.tv_sub_title_share_card;
      TextView tvSubTitleShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleShareCard == null) {
        break missingId;
      }

      id = IdRes3.tv_title_share_card;
      TextView tvTitleShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShareCard == null) {
        break missingId;
      }

      id = IdRes3.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means the layout root must be of that type, and when
      // the layout is nested so must the included view.
      return new DialogCardDetailShareCardBinding((ConstraintLayout) rootView, clShareCard,
          ivAppIconShareCard, ivAvatarShareCard, ivBgBottomShareCard, ivBgShareCard,
          ivImageShareCard, ivQrCodeShareCard, tvBottomShareCard, tvNameShareCard,
          tvPackNameShareCard, tvSubTitleShareCard, tvTitleShareCard, viewLine);
    }
    // getResourceName gives the package, type and entry of the id for a readable message, and it
    // throws its own exception if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
