/*
 * Binds the preorder coupon success dialog layout, whose root is a LinearLayout, to typed fields
 * for its twelve child views. Both inflate methods inflate that layout and pass its root to bind.
 * bind looks up each child by ID in declaration order and either returns a fully populated
 * instance or throws, naming the first view it could not find. Every child here is required, so
 * all fields are non-null after construction.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeLayouts;
import unnamed.HomeViewIds;

public final class DialogPreorderCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final FrameLayout couponArea;

  @NonNull
  public final ConstraintLayout dialogCard;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Bound as a plain View, so only View methods such as background or visibility setters are
   * available without a cast.
   */
  @NonNull
  public final View topGradient;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Bound as an ImageView, so it takes drawables and not text.
   */
  @NonNull
  public final ImageView tvCurrency;

  @NonNull
  public final TextView tvInAccount;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private DialogPreorderCouponSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnMain, @NonNull FrameLayout couponArea,
      @NonNull ConstraintLayout dialogCard, @NonNull ImageView ivStamp, @NonNull ImageView ivTitle,
      @NonNull View topGradient, @NonNull TextView tvAmount, @NonNull TextView tvCouponName,
      @NonNull ImageView tvCurrency, @NonNull TextView tvInAccount, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMain = btnMain;
    this.couponArea = couponArea;
    this.dialogCard = dialogCard;
    this.ivStamp = ivStamp;
    this.ivTitle = ivTitle;
    this.topGradient = topGradient;
    this.tvAmount = tvAmount;
    this.tvCouponName = tvCouponName;
    this.tvCurrency = tvCurrency;
    this.tvInAccount = tvInAccount;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreorderCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters, and attaching, if requested, happens
   * through addView, so bind always receives the layout's own root. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static DialogPreorderCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HomeLayouts.dialog_preorder_coupon_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreorderCouponSuccessBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the ID of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's ID, and the
    // shared code after it turns that ID into the error. Reordering these checks changes which
    // view is reported when several are missing.
    missingId: {
      id = HomeViewIds.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = HomeViewIds.btnMain;
      TextView btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = HomeViewIds.couponArea;
      FrameLayout couponArea = ViewBindings.findChildViewById(rootView, id);
      if (couponArea == null) {
        break missingId;
      }

      id = HomeViewIds.dialogCard;
      ConstraintLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = HomeViewIds.ivStamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = HomeViewIds.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = HomeViewIds.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = HomeViewIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = HomeViewIds.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = HomeViewIds.tvCurrency;
      ImageView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = HomeViewIds.tvInAccount;
      TextView tvInAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccount == null) {
        break missingId;
      }

      id = HomeViewIds.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new DialogPreorderCouponSuccessBinding((LinearLayout) rootView, btnClose, btnMain,
          couponArea, dialogCard, ivStamp, ivTitle, topGradient, tvAmount, tvCouponName, tvCurrency,
          tvInAccount, tvSubtitle);
    }
    // getResourceName yields the full package:type/entry name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
