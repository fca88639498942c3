/*
 * Turns the dialog_sale_course_coupon layout into a ConstraintLayout root with two required
 * ImageViews held in final fields. inflate builds the view tree and passes its root to bind, which
 * looks up both children by id and throws if either is absent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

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

public final class DialogSaleCourseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView couponIv;

  private DialogSaleCourseCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView couponIv) {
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
  public static DialogSaleCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent can still supply layout parameters without the
    // inflater attaching the view. Adding is done by hand below, and that throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(LayoutIds.dialog_sale_course_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleCourseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before the null check, so leaving this block carries the id of the
    // first absent view to the error below. For example, with closeIv present and couponIv absent,
    // id holds ViewIds.couponIv and the message names that resource.
    missingId: {
      id = ViewIds.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = ViewIds.couponIv;
      ImageView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups have succeeded.
      return new DialogSaleCourseCouponBinding((ConstraintLayout) rootView, closeIv, couponIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
