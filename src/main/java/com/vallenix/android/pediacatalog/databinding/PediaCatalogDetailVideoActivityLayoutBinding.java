/*
 * Binds the video detail screen layout: a ConstraintLayout root holding cover and background
 * images, play and close controls, share and knowledge containers, loading views, progress text, a
 * progress view, a video view and a click overlay. inflate builds the tree and passes the root to
 * bind. bind resolves 18 children by id in declaration order and fills one more field, parent,
 * from the root itself. Any missing id stops binding with a NullPointerException that names it, so
 * every field is non-null on a built instance.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.VideoProgressView;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.AlphaVideoView;
import com.airbnb.lottie.LottieAnimationView;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class PediaCatalogDetailVideoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout catalogShareContainer;

  @NonNull
  public final ImageView closeTv;

  /**
   * Guideline and Group are ConstraintLayout helpers but still sit in the view tree with their own
   * ids, so bind must find them like any other child.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout knowledgeContainer;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LottieAnimationView loadingLottieView;

  /**
   * This field gets no id lookup, because bind sets it to the root view. It and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout shareEnter;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  /**
   * The generic lookup inserts a cast on assignment, so a view of a different class carrying this
   * id fails bind with ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final VideoProgressView videoProgressView;

  @NonNull
  public final AlphaVideoView videoView;

  @NonNull
  public final View viewLoadingBg;

  @NonNull
  public final View viewVideoClick;

  private PediaCatalogDetailVideoActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull ImageView btnPlay,
      @NonNull FrameLayout catalogShareContainer, @NonNull ImageView closeTv,
      @NonNull Guideline endGuideLine, @NonNull Group groupLoading, @NonNull ImageView ivCover,
      @NonNull FrameLayout knowledgeContainer, @NonNull LinearLayout layoutProgress,
      @NonNull LottieAnimationView loadingLottieView, @NonNull ConstraintLayout parent,
      @NonNull LinearLayout shareEnter, @NonNull Guideline startGuideLine,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress,
      @NonNull VideoProgressView videoProgressView, @NonNull AlphaVideoView videoView,
      @NonNull View viewLoadingBg, @NonNull View viewVideoClick) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnPlay = btnPlay;
    this.catalogShareContainer = catalogShareContainer;
    this.closeTv = closeTv;
    this.endGuideLine = endGuideLine;
    this.groupLoading = groupLoading;
    this.ivCover = ivCover;
    this.knowledgeContainer = knowledgeContainer;
    this.layoutProgress = layoutProgress;
    this.loadingLottieView = loadingLottieView;
    this.parent = parent;
    this.shareEnter = shareEnter;
    this.startGuideLine = startGuideLine;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.videoProgressView = videoProgressView;
    this.videoView = videoView;
    this.viewLoadingBg = viewLoadingBg;
    this.viewVideoClick = viewVideoClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PediaCatalogDetailVideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PediaCatalogDetailVideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup argument named parent is unrelated to the parent field. It only lends layout
    // params to the inflated root, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(CatalogLayoutIds.pedia_catalog_detail_video_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, from bgIv through viewVideoClick. The first missing id wins,
   * so a layout lacking both closeTv and tvDuration reports closeTv.
   */
  @NonNull
  public static PediaCatalogDetailVideoActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id still holds the failed lookup and
    // the code below can name it.
    missingId: {
      id = CatalogViewIds.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = CatalogViewIds.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = CatalogViewIds.catalogShareContainer;
      FrameLayout catalogShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogShareContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.closeTv;
      ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = CatalogViewIds.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = CatalogViewIds.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = CatalogViewIds.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = CatalogViewIds.knowledgeContainer;
      FrameLayout knowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = CatalogViewIds.loadingLottieView;
      LottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      // This step cannot break the block, but its cast runs before shareEnter is searched. A root
      // that is not a ConstraintLayout throws ClassCastException here even if later children are
      // missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = CatalogViewIds.shareEnter;
      LinearLayout shareEnter = ViewBindings.findChildViewById(rootView, id);
      if (shareEnter == null) {
        break missingId;
      }

      id = CatalogViewIds.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = CatalogViewIds.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = CatalogViewIds.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = CatalogViewIds.videoProgressView;
      VideoProgressView videoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressView == null) {
        break missingId;
      }

      id = CatalogViewIds.videoView;
      AlphaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = CatalogViewIds.viewLoadingBg;
      View viewLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingBg == null) {
        break missingId;
      }

      id = CatalogViewIds.viewVideoClick;
      View viewVideoClick = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoClick == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and that cast refers to the same object
      // already stored as parent.
      return new PediaCatalogDetailVideoActivityLayoutBinding((ConstraintLayout) rootView, bgIv,
          btnPlay, catalogShareContainer, closeTv, endGuideLine, groupLoading, ivCover,
          knowledgeContainer, layoutProgress, loadingLottieView, parent, shareEnter, startGuideLine,
          tvDuration, tvProgress, videoProgressView, videoView, viewLoadingBg, viewVideoClick);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
