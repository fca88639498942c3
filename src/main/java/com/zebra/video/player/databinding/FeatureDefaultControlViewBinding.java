/*
 * Binds the views of the feature_default_control_view layout to typed fields so callers reach them
 * without their own lookups. inflate adds the layout's views straight into a caller-supplied
 * parent and then hands that parent to bind, so the parent itself becomes the binding's root. bind
 * looks up twenty child ids in a fixed order and stops at the first one not found, reporting it by
 * resource name in a NullPointerException. An instance exists only when every id resolves, and its
 * fields never change afterwards.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.text.AutoResizeCheckedTextView;
import com.zebra.video.player.features.control.VideoProgressWithPoint;

import java.util.Objects;

import unnamed.LayoutResIds;
import unnamed.ViewResIds;

public final class FeatureDefaultControlViewBinding implements ViewBinding {
  /**
   * Root handed to bind; after inflate this is the caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ImageView imageSubtitleButton;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final FrameLayout nodeContainer;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView progressTimeText;

  /**
   * Declared as the player's own VideoProgressWithPoint type, so the view under progress_view must
   * be that class or a subclass.
   */
  @NonNull
  public final VideoProgressWithPoint progressView;

  @NonNull
  public final ImageView projection;

  @NonNull
  public final TextView textLanguageButton;

  @NonNull
  public final TextView textQualityButton;

  @NonNull
  public final TextView textSpeedButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView thumbnailProgressText;

  @NonNull
  public final AutoResizeCheckedTextView thumbnailQuestionText;

  @NonNull
  public final RelativeLayout thumbnailViewContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final View topShadow;

  private FeatureDefaultControlViewBinding(@NonNull View rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomShadow,
      @NonNull ImageView imageSubtitleButton, @NonNull ImageView lockButton,
      @NonNull FrameLayout nodeContainer, @NonNull ImageView playButton,
      @NonNull TextView progressTimeText, @NonNull VideoProgressWithPoint progressView,
      @NonNull ImageView projection, @NonNull TextView textLanguageButton,
      @NonNull TextView textQualityButton, @NonNull TextView textSpeedButton,
      @NonNull ImageView thumbnailImage, @NonNull TextView thumbnailProgressText,
      @NonNull AutoResizeCheckedTextView thumbnailQuestionText,
      @NonNull RelativeLayout thumbnailViewContainer, @NonNull TextView titleText,
      @NonNull LinearLayout topContainer, @NonNull View topShadow) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bottomContainer = bottomContainer;
    this.bottomShadow = bottomShadow;
    this.imageSubtitleButton = imageSubtitleButton;
    this.lockButton = lockButton;
    this.nodeContainer = nodeContainer;
    this.playButton = playButton;
    this.progressTimeText = progressTimeText;
    this.progressView = progressView;
    this.projection = projection;
    this.textLanguageButton = textLanguageButton;
    this.textQualityButton = textQualityButton;
    this.textSpeedButton = textSpeedButton;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailProgressText = thumbnailProgressText;
    this.thumbnailQuestionText = thumbnailQuestionText;
    this.thumbnailViewContainer = thumbnailViewContainer;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.topShadow = topShadow;
  }

  /**
   * Returns the root given to bind, which after inflate is the parent passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent and attaches the layout to it at once; there is no way here to
   * inflate detached, and calling it twice on one parent adds a second set of children to it.
   */
  @NonNull
  public static FeatureDefaultControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the new views to parent instead of
    // returning them detached; the returned view is not used.
    inflater.inflate(LayoutResIds.feature_default_control_view, parent);
    // Searches the parent, which now holds the freshly attached views.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all twenty ids, not only one from inflate; the order of
   * the lookups below decides which id is reported when several are absent.
   */
  @NonNull
  public static FeatureDefaultControlViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the last id tried.
    int id;
    // Leaving this block by break skips the return and falls through to the throw; the block can't
    // finish normally because it ends in a return.
    missingId: {
      // Each step stores id before its lookup, so on failure id names exactly the view that was
      // missing: if back_image is found but bottom_container is not, id still holds
      // bottom_container when the break fires.
      id = ViewResIds.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewResIds.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewResIds.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = ViewResIds.image_subtitle_button;
      ImageView imageSubtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (imageSubtitleButton == null) {
        break missingId;
      }

      id = ViewResIds.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = ViewResIds.node_container;
      FrameLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nodeContainer == null) {
        break missingId;
      }

      id = ViewResIds.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ViewResIds.progress_time_text;
      TextView progressTimeText = ViewBindings.findChildViewById(rootView, id);
      if (progressTimeText == null) {
        break missingId;
      }

      id = ViewResIds.progress_view;
      // The lookup is generic, so the cast to the declared type happens at this assignment; a view
      // of another class under this id throws ClassCastException here, not the missing-id error.
      VideoProgressWithPoint progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewResIds.projection;
      ImageView projection = ViewBindings.findChildViewById(rootView, id);
      if (projection == null) {
        break missingId;
      }

      id = ViewResIds.text_language_button;
      TextView textLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageButton == null) {
        break missingId;
      }

      id = ViewResIds.text_quality_button;
      TextView textQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (textQualityButton == null) {
        break missingId;
      }

      id = ViewResIds.text_speed_button;
      TextView textSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedButton == null) {
        break missingId;
      }

      id = ViewResIds.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewResIds.thumbnailProgressText;
      TextView thumbnailProgressText = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailProgressText == null) {
        break missingId;
      }

      id = ViewResIds.thumbnailQuestionText;
      AutoResizeCheckedTextView thumbnailQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailQuestionText == null) {
        break missingId;
      }

      id = ViewResIds.thumbnailViewContainer;
      RelativeLayout thumbnailViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailViewContainer == null) {
        break missingId;
      }

      id = ViewResIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewResIds.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = ViewResIds.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new FeatureDefaultControlViewBinding(rootView, backImage, bottomContainer, bottomShadow,
          imageSubtitleButton, lockButton, nodeContainer, playButton, progressTimeText, progressView,
          projection, textLanguageButton, textQualityButton, textSpeedButton, thumbnailImage,
          thumbnailProgressText, thumbnailQuestionText, thumbnailViewContainer, titleText,
          topContainer, topShadow);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal; callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
