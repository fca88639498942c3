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
 * Binds the chinese_record_view layout to typed fields for a record button built from a cover
 * image, hot zone, Lottie animation, background frame and picture, and ripple container. inflate
 * always produces the tree and passes it to bind. bind checks the required children in order and
 * throws a NullPointerException naming the first one absent, so no half-filled binding is ever
 * returned.
 */
public final class ChineseRecordViewBinding implements ViewBinding {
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
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final FrameLayout recordWrap;

  @NonNull
  public final FrameLayout rippleContainer;

  private ChineseRecordViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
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
  public static ChineseRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChineseRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the single attach step; it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds8.chinese_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChineseRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the throw with id set to the view that
    // was not found.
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

      // Taken from the root, so it never triggers the missing-view path; the cast fails if the
      // layout's root is not a FrameLayout.
      FrameLayout recordWrap = (FrameLayout) rootView;

      // Looked up last: when record_bg and ripple_container are both absent, only record_bg is
      // reported.
      id = ViewIds.ripple_container;
      FrameLayout rippleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rippleContainer == null) {
        break missingId;
      }

      return new ChineseRecordViewBinding((FrameLayout) rootView, coverImage, hotZone,
          lottieButton, recordBg, recordBgPic, recordWrap, rippleContainer);
    }
    // The name is resolved only for the error; lookups that succeed never touch resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
