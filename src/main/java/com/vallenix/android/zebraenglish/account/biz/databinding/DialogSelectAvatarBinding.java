/*
 * Binds the avatar selection dialog layout, exposing cancel, camera and gallery text views and two
 * separator views under a ConstraintLayout root. Callers create the binding through inflate, which
 * builds the tree and optionally adds it to a parent, or pass an existing root to bind. Then bind
 * resolves the five children by id, one after another, and returns a binding only if all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Binding class for layout [dialog_select_avatar].
 */
public final class DialogSelectAvatarBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so a layout with a different outermost
   * element fails with a ClassCastException once every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View captureBottomSplit;

  @NonNull
  public final TextView openCamera;

  @NonNull
  public final TextView openGallery;

  @NonNull
  public final View openGalleryBottomSplit;

  private DialogSelectAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull View captureBottomSplit, @NonNull TextView openCamera,
      @NonNull TextView openGallery, @NonNull View openGalleryBottomSplit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.captureBottomSplit = captureBottomSplit;
    this.openCamera = openCamera;
    this.openGallery = openGallery;
    this.openGalleryBottomSplit = openGalleryBottomSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves cancel, capture_bottom_split, open_camera, open_gallery and open_gallery_bottom_split
   * in that order. id is reassigned before every lookup, so if both open_camera and open_gallery
   * are missing, the exception names open_camera only.
   */
  @NonNull
  public static DialogSelectAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.capture_bottom_split;
      View captureBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (captureBottomSplit == null) {
        break missingId;
      }

      id = ViewIds.open_camera;
      TextView openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = ViewIds.open_gallery;
      TextView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = ViewIds.open_gallery_bottom_split;
      View openGalleryBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryBottomSplit == null) {
        break missingId;
      }

      return new DialogSelectAvatarBinding((ConstraintLayout) rootView, cancel, captureBottomSplit,
          openCamera, openGallery, openGalleryBottomSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attaching, returning a root whose placement is left to the
   * caller.
   */
  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the new root. The root is added to
   * parent afterwards only when attachToParent is true, which requires a non-null parent. Either
   * way, bind runs on the inflated root, not on parent.
   */
  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.dialog_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogSelectAvatarBinding.bind(root);
  }
}
