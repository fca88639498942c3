/*
 * Binds the chinese_my_record_view layout to typed fields: inflate creates the view tree and hands
 * it to bind, which looks up each required child and builds the binding, or throws naming the
 * first view it could not find. The layout's root must be a FrameLayout, and it doubles as
 * myRecordWrap.
 */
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

public final class ChineseMyRecordViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SafeLottieAnimationView myLottieButton;

  @NonNull
  public final FrameLayout myRecordWrap;

  private ChineseMyRecordViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull SafeLottieAnimationView myLottieButton, @NonNull FrameLayout myRecordWrap) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.myLottieButton = myLottieButton;
    this.myRecordWrap = myRecordWrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseMyRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChineseMyRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards attaches it exactly once;
    // passing true with a null parent fails on addView.
    View root = inflater.inflate(LayoutIds8.chinese_my_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChineseMyRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent view's ID,
    // which the exception below reports.
    missingId: {
      id = ViewIds.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.my_lottie_button;
      SafeLottieAnimationView myLottieButton = ViewBindings.findChildViewById(rootView, id);
      if (myLottieButton == null) {
        break missingId;
      }

      // myRecordWrap is the root itself, not a child lookup, so it cannot be absent; a root that
      // is not a FrameLayout throws ClassCastException.
      FrameLayout myRecordWrap = (FrameLayout) rootView;

      return new ChineseMyRecordViewBinding((FrameLayout) rootView, coverImage, myLottieButton,
          myRecordWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
