/*
 * Holds typed references to the two views of the pedia course cover screen, a ProgressView and a
 * VideoAnimationView, under a ConstraintLayout root. inflate creates the layout and passes its
 * root to bind. bind looks up both ids and returns an instance only if both are found; otherwise
 * it throws with the missing id's name.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chinese.episode.view.VideoAnimationView;
import com.skydoves.progressview.ProgressView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ActivityPediaCourseCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final VideoAnimationView videoCover;

  private ActivityPediaCourseCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressView progressView, @NonNull VideoAnimationView videoCover) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPediaCourseCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPediaCourseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Adding to it is a separate step that needs
    // parent to be non-null.
    View root = inflater.inflate(Layout2.activity_pedia_course_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPediaCourseCoverBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    // progressView is checked first, so if both views are missing, only progressView is named.
    missingId: {
      id = IdRes4.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdRes4.video_cover;
      VideoAnimationView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityPediaCourseCoverBinding((ConstraintLayout) rootView, progressView,
          videoCover);
    }
    // id is the one whose lookup returned null, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
