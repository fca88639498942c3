/*
 * Binds the tablet-style login guide layout, whose ConstraintLayout root holds a background image,
 * a title bar with back and jump controls, and the same phone and verify FrameLayout containers as
 * the plain guide. Both inflate overloads end in bind. bind looks up eight views by id in field
 * order and either builds the binding or throws NullPointerException naming the first missing id.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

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

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class ActivityLoginHdGuideBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. A layout whose root is another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final View rightView;

  @NonNull
  public final View statusBarHolder;

  /**
   * The title_bar id is read here as a LinearLayout, while the edit-profile binding reads the same
   * id as a BackAndTextBar. Each layout must declare the view with the class its own binding
   * expects, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final FrameLayout verifyContainer;

  private ActivityLoginHdGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull FrameLayout phoneContainer,
      @NonNull View rightView, @NonNull View statusBarHolder, @NonNull LinearLayout titleBar,
      @NonNull TextView tvJump, @NonNull FrameLayout verifyContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.phoneContainer = phoneContainer;
    this.rightView = rightView;
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.tvJump = tvJump;
    this.verifyContainer = verifyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root and not parent.
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(AppLayoutIds.activity_login_hd_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHdGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id the message names when several are missing. Example:
    // with both ivBack and tvJump absent, the first lookup breaks and only ivBack is reported.
    missingId: {
      id = AppIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppIds.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppIds.phone_container;
      FrameLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = AppIds.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = AppIds.status_bar_holder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = AppIds.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppIds.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = AppIds.verify_container;
      FrameLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyContainer == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null views, so every field of the new binding
      // is set.
      return new ActivityLoginHdGuideBinding((ConstraintLayout) rootView, ivBack, ivBg,
          phoneContainer, rightView, statusBarHolder, titleBar, tvJump, verifyContainer);
    }
    // getResourceName turns the last id tried into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
