/*
 * View binding for layout_simple_video, using the same five view ids as the common video binding.
 * inflate adds the layout's views into a required parent and binds against that parent, which
 * becomes the root. bind looks up each child in turn and returns a binding with every field set.
 * If any child is absent, it throws a NullPointerException carrying that id's resource name
 * instead.
 */
package com.vallenix.android.zebraenglish.mediaplayer.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.mediaplayer.view.BaseSnapshotView;
import com.vallenix.android.zenglish.mediaplayer.view.BaseTextureView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.Objects;

import unnamed.LayoutIds7;
import unnamed.ViewIds;

public final class LayoutSimpleVideoBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final AspectRatioFrameLayout flVideoAspectRation;

  @NonNull
  public final FrameLayout layoutControllerView;

  @NonNull
  public final FrameLayout layoutLoadingView;

  @NonNull
  public final BaseSnapshotView videoSnapshotView;

  @NonNull
  public final BaseTextureView videoTextureView;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private LayoutSimpleVideoBinding(@NonNull View rootView,
      @NonNull AspectRatioFrameLayout flVideoAspectRation,
      @NonNull FrameLayout layoutControllerView, @NonNull FrameLayout layoutLoadingView,
      @NonNull BaseSnapshotView videoSnapshotView, @NonNull BaseTextureView videoTextureView) {
    this.rootView = rootView;
    this.flVideoAspectRation = flVideoAspectRation;
    this.layoutControllerView = layoutControllerView;
    this.layoutLoadingView = layoutLoadingView;
    this.videoSnapshotView = videoSnapshotView;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent". A non-null one is needed because the
    // views are attached to it and it serves as the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind is given parent rather than
    // the return value.
    inflater.inflate(LayoutIds7.layout_simple_video, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSimpleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. The code after the block uses that id for the message.
    missingId: {
      id = ViewIds.fl_video_aspect_ration;
      AspectRatioFrameLayout flVideoAspectRation = ViewBindings.findChildViewById(rootView, id);
      if (flVideoAspectRation == null) {
        break missingId;
      }

      id = ViewIds.layout_controller_view;
      FrameLayout layoutControllerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerView == null) {
        break missingId;
      }

      id = ViewIds.layout_loading_view;
      FrameLayout layoutLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingView == null) {
        break missingId;
      }

      id = ViewIds.video_snapshot_view;
      BaseSnapshotView videoSnapshotView = ViewBindings.findChildViewById(rootView, id);
      if (videoSnapshotView == null) {
        break missingId;
      }

      id = ViewIds.video_texture_view;
      BaseTextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new LayoutSimpleVideoBinding(rootView, flVideoAspectRation, layoutControllerView,
          layoutLoadingView, videoSnapshotView, videoTextureView);
    }
    // The resource name comes from the root's Resources. Only the first missing id in lookup order
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
