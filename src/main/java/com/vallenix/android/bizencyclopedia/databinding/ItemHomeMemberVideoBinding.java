/*
 * Binds the video part of a home member item: inflate creates the tree, and bind looks up five
 * children in a fixed order: two images, a progress view, the video view and its wrapper. Each is
 * kept in a public final field. The first lookup that returns null stops the sequence, and the
 * shared id variable names that view in the thrown exception, so no partly built binding is ever
 * returned.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.member.video.MemberProgressView;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ItemHomeMemberVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivTrailCover;

  @NonNull
  public final MemberProgressView videoProgress;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final ConstraintLayout videoWrap;

  private ItemHomeMemberVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVoice, @NonNull ImageView ivTrailCover,
      @NonNull MemberProgressView videoProgress, @NonNull CommonVideoView videoView,
      @NonNull ConstraintLayout videoWrap) {
    this.rootView = rootView;
    this.imgVoice = imgVoice;
    this.ivTrailCover = ivTrailCover;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
    this.videoWrap = videoWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMemberVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMemberVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the optional addView below is the only step that attaches. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(Layout2.item_home_member_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMemberVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still carries the id that failed.
    int id;
    missingId: {
      id = IdRes4.imgVoice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = IdRes4.ivTrailCover;
      ImageView ivTrailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailCover == null) {
        break missingId;
      }

      id = IdRes4.videoProgress;
      // Matching is by id alone. If a view of another class has this id, the assignment throws
      // ClassCastException instead of reporting the view as missing.
      MemberProgressView videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = IdRes4.videoView;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = IdRes4.videoWrap;
      ConstraintLayout videoWrap = ViewBindings.findChildViewById(rootView, id);
      if (videoWrap == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have succeeded.
      return new ItemHomeMemberVideoBinding((ConstraintLayout) rootView, imgVoice, ivTrailCover,
          videoProgress, videoView, videoWrap);
    }
    // Example: if only videoWrap is missing, the first four lookups pass and the message ends with
    // videoWrap's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
