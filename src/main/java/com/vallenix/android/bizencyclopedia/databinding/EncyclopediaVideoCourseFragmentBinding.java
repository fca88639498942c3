/*
 * Binds the encyclopedia_video_course_fragment layout. It gives typed access to twenty-two views:
 * twenty-one children found by id, plus the FrameLayout root itself exposed as content. inflate
 * builds the tree and hands the root to bind. bind walks the ids in the alphabetical order of the
 * field names and either builds the binding or throws, naming the first id it could not find.
 * Nothing is looked up after construction; every field is final and refers into the single tree
 * that was bound.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class EncyclopediaVideoCourseFragmentBinding implements ViewBinding {
  /**
   * Refers to the same object as content, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout alphaVideoContainer;

  @NonNull
  public final FrameLayout bottomLeftPoint;

  @NonNull
  public final FrameLayout bottomRightPoint;

  /**
   * Aliases the root rather than a child. Adding or removing views through content changes the
   * same tree that getRoot returns.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout dotInnerContainer;

  @NonNull
  public final ConstraintLayout dotMarkContainer;

  @NonNull
  public final FrameLayout experimentContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final FrameLayout mindMapContainer;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final FrameLayout reportContainer;

  @NonNull
  public final RelativeLayout seekViewContainer;

  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final FrameLayout topLeftPoint;

  @NonNull
  public final FrameLayout topRightPoint;

  /**
   * The view under ViewIds.transition_lottie_view must be a SafeLottieAnimationView or a subclass
   * of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SafeLottieAnimationView transitionLottieView;

  @NonNull
  public final FrameLayout unityContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout vipPurchaseContainer;

  @NonNull
  public final ConstraintLayout volumeBrightnessHintView;

  @NonNull
  public final FrameLayout webappContainer;

  /**
   * Takes twenty-three positional arguments, fourteen of them FrameLayouts counting the root.
   * Swapping two FrameLayouts compiles but silently wires the wrong container to a field, so the
   * call in bind must keep field order.
   */
  private EncyclopediaVideoCourseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alphaVideoContainer, @NonNull FrameLayout bottomLeftPoint,
      @NonNull FrameLayout bottomRightPoint, @NonNull FrameLayout content,
      @NonNull ConstraintLayout dotInnerContainer, @NonNull ConstraintLayout dotMarkContainer,
      @NonNull FrameLayout experimentContainer, @NonNull View maskView,
      @NonNull FrameLayout mindMapContainer, @NonNull TextView progressTV,
      @NonNull TextView questionTv, @NonNull FrameLayout reportContainer,
      @NonNull RelativeLayout seekViewContainer, @NonNull ImageView thumbnailIv,
      @NonNull FrameLayout topLeftPoint, @NonNull FrameLayout topRightPoint,
      @NonNull SafeLottieAnimationView transitionLottieView, @NonNull FrameLayout unityContainer,
      @NonNull FrameLayout videoContainer, @NonNull FrameLayout vipPurchaseContainer,
      @NonNull ConstraintLayout volumeBrightnessHintView, @NonNull FrameLayout webappContainer) {
    this.rootView = rootView;
    this.alphaVideoContainer = alphaVideoContainer;
    this.bottomLeftPoint = bottomLeftPoint;
    this.bottomRightPoint = bottomRightPoint;
    this.content = content;
    this.dotInnerContainer = dotInnerContainer;
    this.dotMarkContainer = dotMarkContainer;
    this.experimentContainer = experimentContainer;
    this.maskView = maskView;
    this.mindMapContainer = mindMapContainer;
    this.progressTV = progressTV;
    this.questionTv = questionTv;
    this.reportContainer = reportContainer;
    this.seekViewContainer = seekViewContainer;
    this.thumbnailIv = thumbnailIv;
    this.topLeftPoint = topLeftPoint;
    this.topRightPoint = topRightPoint;
    this.transitionLottieView = transitionLottieView;
    this.unityContainer = unityContainer;
    this.videoContainer = videoContainer;
    this.vipPurchaseContainer = vipPurchaseContainer;
    this.volumeBrightnessHintView = volumeBrightnessHintView;
    this.webappContainer = webappContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncyclopediaVideoCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncyclopediaVideoCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters; attaching, if
    // requested, is done separately.
    View root = inflater.inflate(LayoutIds.encyclopedia_video_course_fragment, parent, false);
    // attachToParent true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncyclopediaVideoCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order, and the first absent id ends the block. When
    // several views are missing, only the earliest in this order is reported, and later ones
    // surface one at a time as earlier ones are restored.
    missingId: {
      // Field names and ids do not always match in style. alphaVideoContainer comes from
      // ViewIds.alpha_video_container, as do transitionLottieView and volumeBrightnessHintView
      // from their snake_case ids. Renaming a field does not require renaming its id.
      id = ViewIds.alpha_video_container;
      FrameLayout alphaVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (alphaVideoContainer == null) {
        break missingId;
      }

      id = ViewIds.bottomLeftPoint;
      FrameLayout bottomLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftPoint == null) {
        break missingId;
      }

      id = ViewIds.bottomRightPoint;
      FrameLayout bottomRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightPoint == null) {
        break missingId;
      }

      // The root view itself is the "content" container
      FrameLayout content = (FrameLayout) rootView;

      // The content assignment just above has no lookup and no null check; the root cannot be
      // absent. A root that is not a FrameLayout already throws ClassCastException there, after
      // the first three lookups succeeded. id is only reset here, so it never holds a value for
      // content.
      id = ViewIds.dotInnerContainer;
      ConstraintLayout dotInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotInnerContainer == null) {
        break missingId;
      }

      id = ViewIds.dotMarkContainer;
      ConstraintLayout dotMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotMarkContainer == null) {
        break missingId;
      }

      id = ViewIds.experimentContainer;
      FrameLayout experimentContainer = ViewBindings.findChildViewById(rootView, id);
      if (experimentContainer == null) {
        break missingId;
      }

      id = ViewIds.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = ViewIds.mindMapContainer;
      FrameLayout mindMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mindMapContainer == null) {
        break missingId;
      }

      id = ViewIds.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = ViewIds.questionTv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = ViewIds.reportContainer;
      FrameLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = ViewIds.seekViewContainer;
      RelativeLayout seekViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekViewContainer == null) {
        break missingId;
      }

      id = ViewIds.thumbnailIv;
      ImageView thumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = ViewIds.topLeftPoint;
      FrameLayout topLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (topLeftPoint == null) {
        break missingId;
      }

      id = ViewIds.topRightPoint;
      FrameLayout topRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (topRightPoint == null) {
        break missingId;
      }

      id = ViewIds.transition_lottie_view;
      // A lookup that finds a plain View under this id throws ClassCastException on assignment
      // rather than breaking out of the block.
      SafeLottieAnimationView transitionLottieView = ViewBindings.findChildViewById(rootView, id);
      if (transitionLottieView == null) {
        break missingId;
      }

      id = ViewIds.unityContainer;
      FrameLayout unityContainer = ViewBindings.findChildViewById(rootView, id);
      if (unityContainer == null) {
        break missingId;
      }

      id = ViewIds.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = ViewIds.vipPurchaseContainer;
      FrameLayout vipPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipPurchaseContainer == null) {
        break missingId;
      }

      id = ViewIds.volume_brightness_hint_view;
      ConstraintLayout volumeBrightnessHintView = ViewBindings.findChildViewById(rootView, id);
      if (volumeBrightnessHintView == null) {
        break missingId;
      }

      id = ViewIds.webappContainer;
      FrameLayout webappContainer = ViewBindings.findChildViewById(rootView, id);
      if (webappContainer == null) {
        break missingId;
      }

      // The cast of rootView here cannot fail, because the same object already passed the
      // FrameLayout cast when content was assigned.
      return new EncyclopediaVideoCourseFragmentBinding((FrameLayout) rootView, alphaVideoContainer,
          bottomLeftPoint, bottomRightPoint, content, dotInnerContainer, dotMarkContainer,
          experimentContainer, maskView, mindMapContainer, progressTV, questionTv, reportContainer,
          seekViewContainer, thumbnailIv, topLeftPoint, topRightPoint, transitionLottieView,
          unityContainer, videoContainer, vipPurchaseContainer, volumeBrightnessHintView,
          webappContainer);
    }
    // Looks up the resource name of the id left by the failed lookup. The thrown type is
    // NullPointerException, so callers must catch that to handle a layout lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
