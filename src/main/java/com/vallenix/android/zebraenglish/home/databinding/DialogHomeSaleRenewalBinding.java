/*
 * Binds the views of the home sale renewal dialog layout to typed fields, so callers reach each
 * view without searching the hierarchy themselves. Callers can inflate the layout with either
 * inflate method, or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every child ID in a fixed order and builds one instance whose fields are all final. A missing
 * required view stops binding with a NullPointerException that names that view's resource. Only
 * startLine may be absent, in which case it is left null.
 */
package com.vallenix.android.zebraenglish.home.databinding;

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

import unnamed.HomeLayouts;
import unnamed.HomeViewIds;

public final class DialogHomeSaleRenewalBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns it so callers can place the
   * whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPart;

  @NonNull
  public final ConstraintLayout btnRenewal;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ConstraintLayout couponCardContainer;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopDecoration;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llTitleRow;

  /**
   * This is the only view bind does not require. When the layout has no child with this ID the
   * field is null, so every use must check for null first.
   */
  @Nullable
  public final View startLine;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final LottieAnimationView topLottieView;

  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCountdownHours;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvCountdownMinutes;

  @NonNull
  public final TextView tvCountdownSeconds;

  @NonNull
  public final TextView tvCountdownSeparator1;

  @NonNull
  public final TextView tvCountdownSeparator2;

  @NonNull
  public final TextView tvCountdownText;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvRenewalButton;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private so that instances come only from bind, which has found every NonNull argument before
   * this runs. The constructor itself does no checks and only stores the references.
   */
  private DialogHomeSaleRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPart, @NonNull ConstraintLayout btnRenewal,
      @NonNull ConstraintLayout cardBackground, @NonNull ConstraintLayout couponCardContainer,
      @NonNull ConstraintLayout dialogContainer, @NonNull ImageView imageContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopDecoration,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llTitleRow, @Nullable View startLine,
      @NonNull ConstraintLayout titleContainer, @NonNull LottieAnimationView topLottieView,
      @NonNull ConstraintLayout topPart, @NonNull TextView tvAmount, @NonNull TextView tvCondition,
      @NonNull TextView tvCountdownHours, @NonNull TextView tvCountdownLabel,
      @NonNull TextView tvCountdownMinutes, @NonNull TextView tvCountdownSeconds,
      @NonNull TextView tvCountdownSeparator1, @NonNull TextView tvCountdownSeparator2,
      @NonNull TextView tvCountdownText, @NonNull TextView tvCouponTitle, @NonNull TextView tvDays,
      @NonNull TextView tvDiscountTag, @NonNull TextView tvRenewalButton,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.btnRenewal = btnRenewal;
    this.cardBackground = cardBackground;
    this.couponCardContainer = couponCardContainer;
    this.dialogContainer = dialogContainer;
    this.imageContainer = imageContainer;
    this.ivClose = ivClose;
    this.ivTopDecoration = ivTopDecoration;
    this.llCountdown = llCountdown;
    this.llTitleRow = llTitleRow;
    this.startLine = startLine;
    this.titleContainer = titleContainer;
    this.topLottieView = topLottieView;
    this.topPart = topPart;
    this.tvAmount = tvAmount;
    this.tvCondition = tvCondition;
    this.tvCountdownHours = tvCountdownHours;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvCountdownMinutes = tvCountdownMinutes;
    this.tvCountdownSeconds = tvCountdownSeconds;
    this.tvCountdownSeparator1 = tvCountdownSeparator1;
    this.tvCountdownSeparator2 = tvCountdownSeparator2;
    this.tvCountdownText = tvCountdownText;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDays = tvDays;
    this.tvDiscountTag = tvDiscountTag;
    this.tvRenewalButton = tvRenewalButton;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogHomeSaleRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build LayoutParams from the root's layout attributes.
   * Attaching is forced off there and done by hand with addView. This way bind always receives the
   * inflated root itself and not the parent, which the inflater would return if it attached.
   */
  @NonNull
  public static DialogHomeSaleRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HomeLayouts.dialog_home_sale_renewal, parent, false);
    // attachToParent true with a null parent calls addView on null and throws a
    // NullPointerException, so callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, whether inflated here or taken from a view already in a
   * hierarchy. The returned instance keeps references to those same views.
   */
  @NonNull
  public static DialogHomeSaleRenewalBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the ID of the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the ID it was searching for. One shared throw after the block then serves all
    // twenty-seven required checks.
    missingId: {
      // Setting id before each lookup keeps the report accurate. The checks run in this fixed
      // order, so if both ivClose and tvAmount were missing, the exception would name ivClose
      // because it is checked first.
      id = HomeViewIds.bottomPart;
      // findChildViewById searches beneath rootView and returns the match typed as the declared
      // local. A view with the right ID but a different class therefore fails here with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = HomeViewIds.btnRenewal;
      ConstraintLayout btnRenewal = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewal == null) {
        break missingId;
      }

      id = HomeViewIds.cardBackground;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = HomeViewIds.couponCardContainer;
      ConstraintLayout couponCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponCardContainer == null) {
        break missingId;
      }

      id = HomeViewIds.dialogContainer;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = HomeViewIds.imageContainer;
      ImageView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = HomeViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = HomeViewIds.ivTopDecoration;
      ImageView ivTopDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDecoration == null) {
        break missingId;
      }

      id = HomeViewIds.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = HomeViewIds.llTitleRow;
      LinearLayout llTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRow == null) {
        break missingId;
      }

      // startLine is looked up without updating id and without a null check. An absent view leaves
      // it null, and a later failure still reports that later view's ID.
      View startLine = ViewBindings.findChildViewById(rootView, HomeViewIds.startLine);

      id = HomeViewIds.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = HomeViewIds.topLottieView;
      LottieAnimationView topLottieView = ViewBindings.findChildViewById(rootView, id);
      if (topLottieView == null) {
        break missingId;
      }

      id = HomeViewIds.topPart;
      ConstraintLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = HomeViewIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = HomeViewIds.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountdownHours;
      TextView tvCountdownHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHours == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountdownLabel;
      TextView tvCountdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountdownMinutes;
      TextView tvCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinutes == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountdownSeconds;
      TextView tvCountdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSeconds == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountdownSeparator1;
      TextView tvCountdownSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSeparator1 == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountdownSeparator2;
      TextView tvCountdownSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSeparator2 == null) {
        break missingId;
      }

      id = HomeViewIds.tvCountdownText;
      TextView tvCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownText == null) {
        break missingId;
      }

      id = HomeViewIds.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = HomeViewIds.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = HomeViewIds.tvDiscountTag;
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = HomeViewIds.tvRenewalButton;
      TextView tvRenewalButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalButton == null) {
        break missingId;
      }

      id = HomeViewIds.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // the bound layout's root is not a ConstraintLayout.
      return new DialogHomeSaleRenewalBinding((ConstraintLayout) rootView, bottomPart, btnRenewal,
          cardBackground, couponCardContainer, dialogContainer, imageContainer, ivClose,
          ivTopDecoration, llCountdown, llTitleRow, startLine, titleContainer, topLottieView,
          topPart, tvAmount, tvCondition, tvCountdownHours, tvCountdownLabel, tvCountdownMinutes,
          tvCountdownSeconds, tvCountdownSeparator1, tvCountdownSeparator2, tvCountdownText,
          tvCouponTitle, tvDays, tvDiscountTag, tvRenewalButton, tvSubtitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if the ID is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate methods get either a fully bound instance or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
