/*
 * Holds typed references to the views of the Layout2.dialog_course_renewal layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind, and bind can also be called directly on a view that was inflated elsewhere. bind
 * looks up sixteen child views in a fixed order and constructs the binding only once all of them
 * are found, so every public field of a returned instance is non-null. If any lookup fails, no
 * binding is created and a NullPointerException names the first id that was not found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class DialogCourseRenewalBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot. It is typed
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgPart;

  @NonNull
  public final ConstraintLayout btnRenewal;

  @NonNull
  public final ImageView courseRenewalHeader;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDayUnit;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvRenewalButton;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vGradientBottom;

  /**
   * Looked up under the id video_round_wrapper, which differs from this field's name, so search
   * the layout for that id rather than for this name.
   */
  @NonNull
  public final RoundRelativeLayout videoRoundWrapper;

  /**
   * Private, so an instance can only come from bind, which passes a non-null view for every
   * argument.
   */
  private DialogCourseRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgPart, @NonNull ConstraintLayout btnRenewal,
      @NonNull ImageView courseRenewalHeader, @NonNull ConstraintLayout dialogContainer,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull ImageView ivDayUnit,
      @NonNull ImageView ivVipStatus, @NonNull LottieAnimationView lavBackground,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDays, @NonNull TextView tvDiscountTag,
      @NonNull TextView tvRenewalButton, @NonNull View vBottom, @NonNull View vGradientBottom,
      @NonNull RoundRelativeLayout videoRoundWrapper) {
    this.rootView = rootView;
    this.bgPart = bgPart;
    this.btnRenewal = btnRenewal;
    this.courseRenewalHeader = courseRenewalHeader;
    this.dialogContainer = dialogContainer;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivDayUnit = ivDayUnit;
    this.ivVipStatus = ivVipStatus;
    this.lavBackground = lavBackground;
    this.llTitle = llTitle;
    this.tvDays = tvDays;
    this.tvDiscountTag = tvDiscountTag;
    this.tvRenewalButton = tvRenewalButton;
    this.vBottom = vBottom;
    this.vGradientBottom = vGradientBottom;
    this.videoRoundWrapper = videoRoundWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to be resolved against.
   * The caller must attach the returned root itself.
   */
  @NonNull
  public static DialogCourseRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. parent is still passed so the root gets layout params suited to it, and
    // attaching is done by hand below.
    View root = inflater.inflate(Layout2.dialog_course_renewal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseRenewalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. After a break out of the labeled block, it
    // is the id that was not found, and the error message reports it.
    int id;
    missingId: {
      id = IdRes4.bgPart;
      // findChildViewById returns null when no matching view exists under rootView. A null result
      // jumps past the constructor call straight to the exception, so views later in the order are
      // never looked up.
      ConstraintLayout bgPart = ViewBindings.findChildViewById(rootView, id);
      if (bgPart == null) {
        break missingId;
      }

      id = IdRes4.btnRenewal;
      ConstraintLayout btnRenewal = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewal == null) {
        break missingId;
      }

      id = IdRes4.courseRenewalHeader;
      ImageView courseRenewalHeader = ViewBindings.findChildViewById(rootView, id);
      if (courseRenewalHeader == null) {
        break missingId;
      }

      id = IdRes4.dialogContainer;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = IdRes4.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = IdRes4.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes4.ivDayUnit;
      ImageView ivDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivDayUnit == null) {
        break missingId;
      }

      id = IdRes4.ivVipStatus;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = IdRes4.lavBackground;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = IdRes4.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = IdRes4.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = IdRes4.tvDiscountTag;
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = IdRes4.tvRenewalButton;
      TextView tvRenewalButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalButton == null) {
        break missingId;
      }

      id = IdRes4.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = IdRes4.vGradientBottom;
      View vGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (vGradientBottom == null) {
        break missingId;
      }

      id = IdRes4.video_round_wrapper;
      RoundRelativeLayout videoRoundWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoRoundWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // sixteen ids are present under it.
      return new DialogCourseRenewalBinding((ConstraintLayout) rootView, bgPart, btnRenewal,
          courseRenewalHeader, dialogContainer, ivBackground, ivClose, ivDayUnit, ivVipStatus,
          lavBackground, llTitle, tvDays, tvDiscountTag, tvRenewalButton, vBottom, vGradientBottom,
          videoRoundWrapper);
    }
    // Reached only through a break. For example, if bgPart is found but btnRenewal is not, id
    // still equals IdRes4.btnRenewal, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
