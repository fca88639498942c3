/*
 * Gives typed access to the single Lottie animation view of the pull-to-refresh footer layout.
 * inflate places the layout's views into a required parent and then binds that parent, so the
 * parent itself becomes the binding's root. bind can also be called directly on a view that
 * already contains the layout.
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

public final class DefaultPullToRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private DefaultPullToRefreshFooterBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The id variable is set before the lookup so that, when the labeled break skips the return, the
   * failing ID's resource name goes into the NullPointerException message.
   */
  @NonNull
  public static DefaultPullToRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources2.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new DefaultPullToRefreshFooterBinding((View) rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DefaultPullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation, because the layout is attached straight into
    // parent and bind then searches parent for lottieView.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.default_pull_to_refresh_footer, parent);
    return DefaultPullToRefreshFooterBinding.bind(parent);
  }
}
