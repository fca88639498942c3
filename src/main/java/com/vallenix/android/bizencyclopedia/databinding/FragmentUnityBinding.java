/*
 * Gives a fragment typed, non-null handles to the views of its layout: the background and back
 * images, two lottie animation views, text views, the container frame and a progress view. inflate
 * creates the layout and passes its root to bind, which looks up nine children by ID in order. On
 * the first missing child, bind throws with that view's resource name. The layout root itself
 * fills a second field, so getRoot and unityFragmentRoot return the same ConstraintLayout.
 * Instances come only from bind, through the private constructor.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.episode.view.UnityProgressView;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FragmentUnityBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as unityFragmentRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView ivUnityBack;

  @NonNull
  public final SafeLottieAnimationView loadingLottieView;

  @NonNull
  public final ImageView rorateIv;

  @NonNull
  public final TextView tvContinueLearn;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final FrameLayout unityContainer;

  @NonNull
  public final ConstraintLayout unityFragmentRoot;

  @NonNull
  public final SafeLottieAnimationView unityGuideLottie;

  @NonNull
  public final UnityProgressView unityTaskProgress;

  private FragmentUnityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView ivUnityBack, @NonNull SafeLottieAnimationView loadingLottieView,
      @NonNull ImageView rorateIv, @NonNull TextView tvContinueLearn, @NonNull TextView tvCrash,
      @NonNull FrameLayout unityContainer, @NonNull ConstraintLayout unityFragmentRoot,
      @NonNull SafeLottieAnimationView unityGuideLottie,
      @NonNull UnityProgressView unityTaskProgress) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.ivUnityBack = ivUnityBack;
    this.loadingLottieView = loadingLottieView;
    this.rorateIv = rorateIv;
    this.tvContinueLearn = tvContinueLearn;
    this.tvCrash = tvCrash;
    this.unityContainer = unityContainer;
    this.unityFragmentRoot = unityFragmentRoot;
    this.unityGuideLottie = unityGuideLottie;
    this.unityTaskProgress = unityTaskProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, not the parent, which
    // is what bind needs. A given parent still provides layout params.
    View root = inflater.inflate(Layout2.fragment_unity, parent, false);
    // parent must not be null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnityBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after an early break it identifies the missing
    // view for the error message.
    int id;
    // Any failed lookup breaks out to the error path after the block; only full success reaches
    // the return.
    missingId: {
      id = IdRes4.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = IdRes4.iv_unity_back;
      ImageView ivUnityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUnityBack == null) {
        break missingId;
      }

      id = IdRes4.loadingLottieView;
      SafeLottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = IdRes4.rorateIv;
      ImageView rorateIv = ViewBindings.findChildViewById(rootView, id);
      if (rorateIv == null) {
        break missingId;
      }

      id = IdRes4.tv_continue_learn;
      TextView tvContinueLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLearn == null) {
        break missingId;
      }

      id = IdRes4.tv_crash;
      TextView tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = IdRes4.unity_container;
      FrameLayout unityContainer = ViewBindings.findChildViewById(rootView, id);
      if (unityContainer == null) {
        break missingId;
      }

      // The root view itself is the unity fragment root.
      ConstraintLayout unityFragmentRoot = (ConstraintLayout) rootView;

      // Lookups resume after taking unityFragmentRoot from the root directly. findChildViewById
      // searches only beneath the root, so it would never match the root's own ID.
      id = IdRes4.unity_guide_lottie;
      SafeLottieAnimationView unityGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (unityGuideLottie == null) {
        break missingId;
      }

      id = IdRes4.unity_task_progress;
      UnityProgressView unityTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (unityTaskProgress == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as unityFragmentRoot. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and in this file it runs
      // once earlier, before the unity_guide_lottie lookup.
      return new FragmentUnityBinding((ConstraintLayout) rootView, bgIv, ivUnityBack,
          loadingLottieView, rorateIv, tvContinueLearn, tvCrash, unityContainer,
          unityFragmentRoot, unityGuideLottie, unityTaskProgress);
    }
    // getResourceName converts the numeric ID into its package:type/name form; when several views
    // are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
