/*
 * Binds a layout pairing an icon ImageView with a ProgressView from the skydoves progressview
 * library. bind finds both views under a root and returns them in one object. inflate places the
 * layout into a non-null parent and binds that parent, so getRoot returns the parent.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.progressview.ProgressView;

import java.util.Objects;

import unnamed.LayoutResIds4;
import unnamed.ViewIds;

public final class VolumeVideoProgressWithIconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressView progressView;

  private VolumeVideoProgressWithIconViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ProgressView progressView) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeVideoProgressWithIconViewBinding bind(@NonNull View rootView) {
    // Lookups run icon first, then progressView, and id is updated before each one, so if both are
    // absent the exception names icon only.
    int id;
    missingId: {
      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when both views were found; any miss leaves the block and skips construction.
      return new VolumeVideoProgressWithIconViewBinding(rootView, icon, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VolumeVideoProgressWithIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds4.volume_video_progress_with_icon_view, parent);
    return VolumeVideoProgressWithIconViewBinding.bind(parent);
  }
}
