package com.vallenix.android.zebraenglish.recognize.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;

import unnamed.ViewIds;
import unnamed.LayoutIds8;

/**
 * Binds the english_record_view layout, a FrameLayout holding cover image, hot zone, Lottie
 * button, record background frame and picture, and ripple container, to typed fields. Calls flow
 * from inflate to bind. bind resolves the six child views in fixed order, treats the root as
 * recordWrap, and on the first absent child throws a NullPointerException carrying that view's
 * resource name.
 */
public final class EnglishRecordViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout hotZone;

  @NonNull
  public final SafeLottieAnimationView lottieButton;

  @NonNull
  public final FrameLayout recordBg;

  @NonNull
  public final ImageView recordBgPic;

  /**
   * Aliases rootView; the root is reused instead of a child lookup.
   */
  @NonNull
  public final FrameLayout recordWrap;

  @NonNull
  public final FrameLayout rippleContainer;

  private EnglishRecordViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull FrameLayout hotZone, @NonNull SafeLottieAnimationView lottieButton,
      @NonNull FrameLayout recordBg, @NonNull ImageView recordBgPic,
      @NonNull FrameLayout recordWrap, @NonNull FrameLayout rippleContainer) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.hotZone = hotZone;
    this.lottieButton = lottieButton;
    this.recordBg = recordBg;
    this.recordBgPic = recordBgPic;
    this.recordWrap = recordWrap;
    this.rippleContainer = rippleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, which
    // always receives false; a null parent with true fails there.
    View root = inflater.inflate(LayoutIds8.english_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = ViewIds.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.hot_zone;
      FrameLayout hotZone = ViewBindings.findChildViewById(rootView, id);
      if (hotZone == null) {
        break missingId;
      }

      id = ViewIds.lottie_button;
      SafeLottieAnimationView lottieButton = ViewBindings.findChildViewById(rootView, id);
      if (lottieButton == null) {
        break missingId;
      }

      id = ViewIds.record_bg;
      FrameLayout recordBg = ViewBindings.findChildViewById(rootView, id);
      if (recordBg == null) {
        break missingId;
      }

      id = ViewIds.record_bg_pic;
      ImageView recordBgPic = ViewBindings.findChildViewById(rootView, id);
      if (recordBgPic == null) {
        break missingId;
      }

      // No lookup here: the root serves as recordWrap, so this step cannot fail with an absent ID,
      // only with a ClassCastException for a non-FrameLayout root.
      FrameLayout recordWrap = (FrameLayout) rootView;

      // As the final check, ripple_container is reported only when the five earlier children were
      // all found.
      id = ViewIds.ripple_container;
      FrameLayout rippleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rippleContainer == null) {
        break missingId;
      }

      return new EnglishRecordViewBinding((FrameLayout) rootView, coverImage, hotZone, lottieButton,
          recordBg, recordBgPic, recordWrap, rippleContainer);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
