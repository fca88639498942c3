/*
 * Binds the video container layout to typed fields. Its FrameLayout root holds a live indicator
 * and the camera, camera status, teacher cover, inner video and teacher name views. inflate builds
 * the tree and hands it to bind, which looks up six child views by id in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. The remote video container is not
 * looked up as a child: it is the root itself, so that field and getRoot return the same view.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.CircularCoverView;

public final class ConanliveViewVideoContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout keynoteZoneLiveIndicator;

  @NonNull
  public final ImageView liveCamera;

  @NonNull
  public final FrameLayout liveCameraStatus;

  @NonNull
  public final CircularCoverView liveCircularTeacherCoverView;

  @NonNull
  public final FrameLayout liveInnerVideoContainer;

  /**
   * This is the same object as rootView, so views added here go directly into the root.
   */
  @NonNull
  public final FrameLayout liveRemoteVideoContainer;

  @NonNull
  public final TextView liveVideoTeacherName;

  private ConanliveViewVideoContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout keynoteZoneLiveIndicator, @NonNull ImageView liveCamera,
      @NonNull FrameLayout liveCameraStatus, @NonNull CircularCoverView liveCircularTeacherCoverView,
      @NonNull FrameLayout liveInnerVideoContainer, @NonNull FrameLayout liveRemoteVideoContainer,
      @NonNull TextView liveVideoTeacherName) {
    this.rootView = rootView;
    this.keynoteZoneLiveIndicator = keynoteZoneLiveIndicator;
    this.liveCamera = liveCamera;
    this.liveCameraStatus = liveCameraStatus;
    this.liveCircularTeacherCoverView = liveCircularTeacherCoverView;
    this.liveInnerVideoContainer = liveInnerVideoContainer;
    this.liveRemoteVideoContainer = liveRemoteVideoContainer;
    this.liveVideoTeacherName = liveVideoTeacherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent. The separate addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.conanlive_view_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewVideoContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the first missing id. For
    // example, if live_camera is absent, keynoteZoneLiveIndicator has already passed and the error
    // names live_camera.
    missingId: {
      id = R.id.keynoteZoneLiveIndicator;
      FrameLayout keynoteZoneLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (keynoteZoneLiveIndicator == null) {
        break missingId;
      }

      id = R.id.live_camera;
      ImageView liveCamera = ViewBindings.findChildViewById(rootView, id);
      if (liveCamera == null) {
        break missingId;
      }

      id = R.id.live_camera_status;
      FrameLayout liveCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveCameraStatus == null) {
        break missingId;
      }

      id = R.id.live_circular_teacher_cover_view;
      CircularCoverView liveCircularTeacherCoverView = ViewBindings.findChildViewById(rootView, id);
      if (liveCircularTeacherCoverView == null) {
        break missingId;
      }

      id = R.id.live_inner_video_container;
      FrameLayout liveInnerVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveInnerVideoContainer == null) {
        break missingId;
      }

      // No lookup here: the root view itself serves as the remote container, and the cast requires
      // the layout root to be a FrameLayout.
      FrameLayout liveRemoteVideoContainer = (FrameLayout) rootView;

      id = R.id.live_video_teacher_name;
      TextView liveVideoTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoTeacherName == null) {
        break missingId;
      }

      return new ConanliveViewVideoContainerBinding((FrameLayout) rootView,
          keynoteZoneLiveIndicator, liveCamera, liveCameraStatus, liveCircularTeacherCoverView,
          liveInnerVideoContainer, liveRemoteVideoContainer, liveVideoTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
