/*
 * View binding for layout_common_video. inflate adds the layout's views into a required parent and
 * then binds against that parent, so the parent becomes the binding's root. bind looks up five
 * required children by id and wraps them with the root. When a child is missing, bind throws a
 * NullPointerException naming that id's resource, so callers get either a fully populated binding
 * or an exception, never partial fields.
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

public final class LayoutCommonVideoBinding implements ViewBinding {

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutCommonVideoBinding(@NonNull View rootView,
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
  public static LayoutCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views attach to it and it becomes the root. A
    // null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so its return value is not needed and the
    // lookups run from parent.
    inflater.inflate(LayoutIds7.layout_common_video, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below. id is
    // assigned before each lookup, so it still names the failing view after the break.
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

      // Reached only when all five lookups succeeded.
      return new LayoutCommonVideoBinding(rootView, flVideoAspectRation, layoutControllerView,
          layoutLoadingView, videoSnapshotView, videoTextureView);
    }
    // Only the first missing view in lookup order is reported, because the break skips the
    // remaining lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
