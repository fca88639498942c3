/*
 * View binding for the dialog_card_coupon layout: a ConstraintLayout root with two ImageViews.
 * inflate creates the view tree, attaches it only when asked, and passes it to bind. bind looks up
 * closeIv, then couponIv, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogCardCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView couponIv;

  private DialogCardCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView couponIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.couponIv = couponIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView keeps the returned root as
    // the inflated view, and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_card_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // closeIv is checked first, so if both images are missing the error names closeIv.
      id = ViewIds.closeIv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = ViewIds.couponIv;
      ImageView couponIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root of the wrong type therefore gets
      // past the child checks and then throws ClassCastException.
      return new DialogCardCouponBinding((ConstraintLayout) rootView, closeIv, couponIv);
    }
    // id holds the lookup that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
