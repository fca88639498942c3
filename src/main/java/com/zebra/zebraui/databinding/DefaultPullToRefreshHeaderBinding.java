/*
 * Gives typed access to the two Lottie animation views of the pull-to-refresh header layout. As
 * with the footer, inflate adds the layout to a required parent and binds that parent, making it
 * the root. bind checks both views in order and builds the binding only when both exist.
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

public final class DefaultPullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView lottieView2;

  private DefaultPullToRefreshHeaderBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieView, @NonNull LottieAnimationView lottieView2) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.lottieView2 = lottieView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run lottieView first, then lottieView2, and id always holds the ID of the view just
   * searched. So if both are absent, the exception names lottieView, the first one checked.
   */
  @NonNull
  public static DefaultPullToRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources2.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = IdResources2.lottieView2;
      LottieAnimationView lottieView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView2 == null) {
        break missingId;
      }

      return new DefaultPullToRefreshHeaderBinding((View) rootView, lottieView, lottieView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DefaultPullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and its return value is ignored, so the
    // binding's root is parent rather than the layout's own top view.
    inflater.inflate(LayoutResIds6.default_pull_to_refresh_header, parent);
    return DefaultPullToRefreshHeaderBinding.bind(parent);
  }
}
