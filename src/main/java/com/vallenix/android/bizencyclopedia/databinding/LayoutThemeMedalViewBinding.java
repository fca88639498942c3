/*
 * Binds the eighteen view fields of a medal layout whose root is a FrameLayout, giving callers
 * typed access to its containers, images, progress view, animation view and texts. Both inflate
 * overloads end in bind, which finds sixteen children by id in a fixed order and throws naming the
 * first one absent. The root is held twice: rootView backs getRoot and rootContainer stores the
 * same object, so both fields refer to one view.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.zebra.pedia.course.view.ProgressiveColorImageView;
import com.zebra.pedia.course.view.ThemeMedalProgressView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class LayoutThemeMedalViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressiveColorImageView ivColorView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedalNameLeft;

  @NonNull
  public final ImageView ivMedalNameRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ThemeMedalProgressView progressView;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never cause the missing-view
   * error and always equals the value getRoot returns.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SafeLottieAnimationView themeMedalLottieView;

  @NonNull
  public final TextView tvKnown;

  @NonNull
  public final TextView tvMedalLabel;

  @NonNull
  public final TextView tvMedalName;

  /**
   * Typed as plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Only bind calls this private constructor, and it copies references without checking them, so
   * every non-null guarantee rests on bind's lookups.
   */
  private LayoutThemeMedalViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flImage, @NonNull ImageView ivClose,
      @NonNull ProgressiveColorImageView ivColorView, @NonNull ImageView ivGif,
      @NonNull ImageView ivMedal, @NonNull ImageView ivMedalNameLeft,
      @NonNull ImageView ivMedalNameRight, @NonNull ImageView ivTop,
      @NonNull ThemeMedalProgressView progressView, @NonNull FrameLayout rootContainer,
      @NonNull SafeLottieAnimationView themeMedalLottieView, @NonNull TextView tvKnown,
      @NonNull TextView tvMedalLabel, @NonNull TextView tvMedalName,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTop = clTop;
    this.flImage = flImage;
    this.ivClose = ivClose;
    this.ivColorView = ivColorView;
    this.ivGif = ivGif;
    this.ivMedal = ivMedal;
    this.ivMedalNameLeft = ivMedalNameLeft;
    this.ivMedalNameRight = ivMedalNameRight;
    this.ivTop = ivTop;
    this.progressView = progressView;
    this.rootContainer = rootContainer;
    this.themeMedalLottieView = themeMedalLottieView;
    this.tvKnown = tvKnown;
    this.tvMedalLabel = tvMedalLabel;
    this.tvMedalName = tvMedalName;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeMedalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeMedalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so passing true with a
    // null parent fails on addView with a NullPointerException.
    View root = inflater.inflate(Layout2.layout_theme_medal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeMedalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // Lookups run from clContent to viewBackground in field order, skipping rootContainer; if both
    // ivGif and tvKnown are absent, the message names ivGif because it is checked first.
    missingId: {
      id = IdRes4.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = IdRes4.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = IdRes4.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = IdRes4.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes4.ivColorView;
      // The lookup returns the view cast to the declared class, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view message; the same holds
      // for progressView and themeMedalLottieView.
      ProgressiveColorImageView ivColorView = ViewBindings.findChildViewById(rootView, id);
      if (ivColorView == null) {
        break missingId;
      }

      id = IdRes4.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = IdRes4.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = IdRes4.ivMedalNameLeft;
      ImageView ivMedalNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalNameLeft == null) {
        break missingId;
      }

      id = IdRes4.ivMedalNameRight;
      ImageView ivMedalNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalNameRight == null) {
        break missingId;
      }

      id = IdRes4.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = IdRes4.progressView;
      ThemeMedalProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a root that is not a FrameLayout throws
      // ClassCastException before the remaining views are looked up.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = IdRes4.themeMedalLottieView;
      SafeLottieAnimationView themeMedalLottieView = ViewBindings.findChildViewById(rootView, id);
      if (themeMedalLottieView == null) {
        break missingId;
      }

      id = IdRes4.tvKnown;
      TextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      id = IdRes4.tvMedalLabel;
      TextView tvMedalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalLabel == null) {
        break missingId;
      }

      id = IdRes4.tvMedalName;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = IdRes4.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object here, once by a second cast and once by
      // the earlier assignment.
      return new LayoutThemeMedalViewBinding((FrameLayout) rootView, clContent, clTop, flImage,
          ivClose, ivColorView, ivGif, ivMedal, ivMedalNameLeft, ivMedalNameRight, ivTop,
          progressView, rootContainer, themeMedalLottieView, tvKnown, tvMedalLabel, tvMedalName,
          viewBackground);
    }
    // id still holds the lookup that failed, so its resource name identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
