/*
 * Binds the single LottieAnimationView of a layout that is inflated directly into a
 * caller-supplied parent. inflate rejects a null parent, inflates into it and binds against it, so
 * getRoot returns that parent. bind throws a NullPointerException naming the view's id when the
 * animation view is not found.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * A view binding class for the layout file 'res/layout/lottie_loading_view.xml'.
 */
public final class LottieLoadingViewBinding implements ViewBinding {
  /**
   * No cast is applied, so after inflate this is simply the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private LottieLoadingViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.lottie_loading_view, parent);
    // Binding the parent works because the inflate call above has just placed the layout's
    // children inside it.
    return bind(parent);
  }

  @NonNull
  public static LottieLoadingViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdResources2.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new LottieLoadingViewBinding(rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
