/*
 * Binds merc_streamer_video, a ConstraintLayout holding a video container, two image views, two
 * text views and a subscribe button. inflate produces the tree and passes it to bind, which
 * resolves all six views in a fixed order. bind throws, naming the first missing ID. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.vallenix.zebra.live.commerce.databinding;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

/**
 * A view binding class for the layout <code>merc_streamer_video.xml</code>.
 */
public final class MercStreamerVideoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout innerVideoContainer;

  @androidx.annotation.NonNull
  public final android.widget.ImageView mantleBeforeLive;

  @androidx.annotation.NonNull
  public final android.widget.ImageView streamerVideoBgImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView streamerVideoFinishedTv;

  @androidx.annotation.NonNull
  public final android.widget.TextView streamerVideoRemainingTimeTv;

  /**
   * Declared as Button, so the view with this ID must be a Button or a subclass, or the assignment
   * in bind throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.Button streamerVideoSubscribe;

  private MercStreamerVideoBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout innerVideoContainer,
      @androidx.annotation.NonNull android.widget.ImageView mantleBeforeLive,
      @androidx.annotation.NonNull android.widget.ImageView streamerVideoBgImage,
      @androidx.annotation.NonNull android.widget.TextView streamerVideoFinishedTv,
      @androidx.annotation.NonNull android.widget.TextView streamerVideoRemainingTimeTv,
      @androidx.annotation.NonNull android.widget.Button streamerVideoSubscribe) {
    this.rootView = rootView;
    this.innerVideoContainer = innerVideoContainer;
    this.mantleBeforeLive = mantleBeforeLive;
    this.streamerVideoBgImage = streamerVideoBgImage;
    this.streamerVideoFinishedTv = streamerVideoFinishedTv;
    this.streamerVideoRemainingTimeTv = streamerVideoRemainingTimeTv;
    this.streamerVideoSubscribe = streamerVideoSubscribe;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercStreamerVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MercStreamerVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here, because attaching is left to the flag
    // below.
    android.view.View root = inflater.inflate(R.layout.merc_streamer_video, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MercStreamerVideoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each lookup sets id before searching, so a break always leaves id on the view that was not
    // found.
    missingId: {
      // The video container comes first. If it is missing, the message names inner_video_container
      // whatever else is absent.
      id = R.id.inner_video_container;
      android.widget.FrameLayout innerVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerVideoContainer == null) {
        break missingId;
      }

      id = R.id.mantle_before_live;
      android.widget.ImageView mantleBeforeLive = ViewBindings.findChildViewById(rootView, id);
      if (mantleBeforeLive == null) {
        break missingId;
      }

      id = R.id.streamer_video_bg_image;
      android.widget.ImageView streamerVideoBgImage = ViewBindings.findChildViewById(rootView, id);
      if (streamerVideoBgImage == null) {
        break missingId;
      }

      // The two text views are looked up one after the other, and the finished text is reported
      // first if both are missing.
      id = R.id.streamer_video_finished_tv;
      android.widget.TextView streamerVideoFinishedTv = ViewBindings.findChildViewById(rootView, id);
      if (streamerVideoFinishedTv == null) {
        break missingId;
      }

      id = R.id.streamer_video_remaining_time_tv;
      android.widget.TextView streamerVideoRemainingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (streamerVideoRemainingTimeTv == null) {
        break missingId;
      }

      id = R.id.streamer_video_subscribe;
      // The final lookup. Passing it means all six fields can be filled with non-null views.
      android.widget.Button streamerVideoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (streamerVideoSubscribe == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all lookups have succeeded.
      return new MercStreamerVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          innerVideoContainer, mantleBeforeLive, streamerVideoBgImage, streamerVideoFinishedTv,
          streamerVideoRemainingTimeTv, streamerVideoSubscribe);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
