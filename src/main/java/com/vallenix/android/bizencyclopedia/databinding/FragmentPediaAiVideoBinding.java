/*
 * Binds the views of one inflated layout to eighteen typed, final fields, so callers reach its
 * children without repeated lookups. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up every required
 * child by id in a fixed order and builds the object only when all of them are present. If any is
 * absent, it throws a NullPointerException naming the first id it could not find. Once built, the
 * fields never change, so a binding stays tied to the one view tree it was made from.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.ai.view.PediaAiVideoProgressView;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.zebra.android.ui.loading.ZLoadingView;

import unnamed.ViewIds;
import unnamed.Layouts;

/**
 * Implementing ViewBinding lets generic code accept any binding and call getRoot on it. Instances
 * come only from bind, because the constructor is private.
 */
public final class FragmentPediaAiVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout to match the cast that bind performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWater;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Looked up under the id loading_progress, so the field name and the resource id are spelled
   * differently; renaming either one must keep the lookup in bind in step.
   */
  @NonNull
  public final ZLoadingView loadingProgress;

  @NonNull
  public final PediaAiVideoProgressView progressView;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonVideoView videoView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Adding a view means adding a field, a parameter here and a lookup in bind.
   */
  private FragmentPediaAiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWater, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlay,
      @NonNull ImageView ivWater, @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom,
      @NonNull ZLoadingView loadingProgress, @NonNull PediaAiVideoProgressView progressView,
      @NonNull Guideline startGuideLine, @NonNull TextView tvDuration, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull CommonVideoView videoView) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.clContent = clContent;
    this.clTop = clTop;
    this.clWater = clWater;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.ivWater = ivWater;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.loadingProgress = loadingProgress;
    this.progressView = progressView;
    this.startGuideLine = startGuideLine;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPediaAiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot be turned into LayoutParams and are
    // dropped, and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent, which bind needs. The parent, when given, only supplies matching layout params.
    View root = inflater.inflate(Layouts.fragment_pedia_ai_video, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPediaAiVideoBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that came back null.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw. Success returns from inside the block.
    missingId: {
      id = ViewIds.bottomGuideLine;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches or the root is not a ViewGroup.
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.clWater;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = ViewIds.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ViewIds.ivWater;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = ViewIds.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = ViewIds.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.loading_progress;
      ZLoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = ViewIds.progressView;
      // A view found under this id but of a different class is not null, so it passes the check.
      // The assignment then throws ClassCastException instead of the missing-view exception.
      PediaAiVideoProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = ViewIds.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.videoView;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all eighteen lookups have passed.
      return new FragmentPediaAiVideoBinding((ConstraintLayout) rootView, bottomGuideLine,
          clContent, clTop, clWater, ivClose, ivCover, ivFullScreen, ivPlay, ivWater, llBack,
          llBottom, loadingProgress, progressView, startGuideLine, tvDuration, tvTime, tvTitle,
          videoView);
    }
    // Example: if ivClose and tvTitle are both absent, the break at ivClose leaves id equal to
    // ViewIds.ivClose. The message then names only that view, in package:type/entry form, and
    // tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
