/*
 * Holds direct references to the controls of a banner video overlay: a cover Group and cover
 * image, mute, play and start images, and two custom progress views. bind resolves each of them
 * under the given root in a fixed order and fails with a named id at the first absent view.
 * inflate first adds the layout's views into the given parent, then binds that parent, which
 * becomes the root that getRoot returns. The fields are final and set once in the constructor.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoProgressLinearLayout;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerVideoProgressView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FeatureBannerVideoControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final BannerVideoProgressLinearLayout layoutProgress;

  @NonNull
  public final SaleCourseBannerVideoProgressView viewProgress;

  private FeatureBannerVideoControlViewBinding(@NonNull View rootView, @NonNull Group groupCover,
      @NonNull ImageView ivCover, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
      @NonNull ImageView ivStart, @NonNull BannerVideoProgressLinearLayout layoutProgress,
      @NonNull SaleCourseBannerVideoProgressView viewProgress) {
    this.rootView = rootView;
    this.groupCover = groupCover;
    this.ivCover = ivCover;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivStart = ivStart;
    this.layoutProgress = layoutProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBannerVideoControlViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order groupCover, ivCover, ivMute, ivPlay, ivStart, layoutProgress,
    // viewProgress. id always holds the id of the lookup just tried, and the code after the block
    // reports that id.
    missingId: {
      id = IdRes4.groupCover;
      Group groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = IdRes4.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = IdRes4.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = IdRes4.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = IdRes4.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = IdRes4.layoutProgress;
      // findChildViewById is generic, so its result is cast to the declared custom type on
      // assignment. A view with this id but a different class would fail with ClassCastException,
      // not with the missing-view error.
      BannerVideoProgressLinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = IdRes4.viewProgress;
      SaleCourseBannerVideoProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FeatureBannerVideoControlViewBinding(rootView, groupCover, ivCover, ivMute, ivPlay,
          ivStart, layoutProgress, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeatureBannerVideoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.feature_banner_video_control_view, parent);
    return bind(parent);
  }
}
