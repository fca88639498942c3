/*
 * View binding for video_animation_view_layout. inflate adds the layout's views into a required
 * parent, and bind then treats that parent as the root. bind finds a cover image, a last-frame
 * image and an ExoPlayer PlayerView under the root. It throws a NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.vallenix.android.zebraenglish.mediaplayer.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class VideoAnimationViewLayoutBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView lastFrameIv;

  @NonNull
  public final PlayerView videoView;

  private VideoAnimationViewLayoutBinding(@NonNull View rootView, @NonNull ImageView coverView,
      @NonNull ImageView lastFrameIv, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.lastFrameIv = lastFrameIv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent". The parent is needed because it becomes
    // the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds3.video_animation_view_layout, parent);
    // Binding against parent works because the inflated views are now its children, so inflate's
    // return value is not needed.
    return bind(parent);
  }

  @NonNull
  public static VideoAnimationViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it identifies the missing view for the
    // error message.
    missingId: {
      id = ViewIds.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = ViewIds.lastFrameIv;
      ImageView lastFrameIv = ViewBindings.findChildViewById(rootView, id);
      if (lastFrameIv == null) {
        break missingId;
      }

      id = ViewIds.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all three views were found, so none of the public fields is ever null.
      return new VideoAnimationViewLayoutBinding(rootView, coverView, lastFrameIv, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
