/*
 * Holds a typed reference to the CommonVideoView inside the hd video guide layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and bind can also be called directly on a root
 * inflated elsewhere. bind returns a binding only when the video view is found and otherwise
 * throws.
 */
package com.vallenix.android.zebraenglish.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import unnamed.LayoutIds6;
import unnamed.ViewIdResources;

public final class ActivityHdVideoGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonVideoView videoView;

  private ActivityHdVideoGuideBinding(@NonNull FrameLayout rootView,
      @NonNull CommonVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while attaching is done by
    // hand just after. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(LayoutIds6.activity_hd_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdVideoGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still naming the view that was not found.
    missingId: {
      id = ViewIdResources.videoView;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityHdVideoGuideBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
