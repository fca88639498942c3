/*
 * Binds the new_post_view layout into six typed fields, inflating it straight into a required
 * parent and then treating that parent as the root. bind checks the children in a fixed order and
 * throws with the resource name of the first one missing, so a binding instance exists only when
 * all six were found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class NewPostViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundRelativeLayout videoRoundWrapper;

  @NonNull
  public final CommonVideoView videoView;

  private NewPostViewBinding(@NonNull View rootView, @NonNull ImageView bgIv,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgVoice, @NonNull ImageView ivCover,
      @NonNull RoundRelativeLayout videoRoundWrapper, @NonNull CommonVideoView videoView) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.clContent = clContent;
    this.imgVoice = imgVoice;
    this.ivCover = ivCover;
    this.videoRoundWrapper = videoRoundWrapper;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so this check reports it by
    // argument name before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent since parent is non-null, so no
    // separate addView is needed.
    inflater.inflate(LayoutIds.new_post_view, parent);
    // The new children sit under parent, so binding parent finds them.
    return bind(parent);
  }

  @NonNull
  public static NewPostViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use snake_case names while the fields use camelCase; the lookup goes by
      // the id, so the id, not the field name, must match the layout.
      id = ViewIds.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = ViewIds.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds.video_round_wrapper;
      RoundRelativeLayout videoRoundWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoRoundWrapper == null) {
        break missingId;
      }

      id = ViewIds.video_view;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewPostViewBinding(rootView, bgIv, clContent, imgVoice, ivCover, videoRoundWrapper,
          videoView);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, a
    // missing img_voice after bg_iv and clContent were found yields a message naming the img_voice
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
