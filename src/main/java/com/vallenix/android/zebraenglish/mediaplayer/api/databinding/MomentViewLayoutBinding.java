/*
 * View binding for moment_view_layout, whose root must be a FrameLayout holding a frame image and
 * a play button. The inflate methods create the layout, optionally add it to a parent, and pass
 * the new root to bind. bind casts the root and looks up both children, throwing with the missing
 * id's resource name if either is absent.
 */
package com.vallenix.android.zebraenglish.mediaplayer.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds7;
import unnamed.ViewIds;

public final class MomentViewLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, because bind casts rootView for both fields.
   */
  @NonNull
  public final FrameLayout containerRoot;

  @NonNull
  public final ImageView frameView;

  @NonNull
  public final ImageView playBtn;

  private MomentViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerRoot, @NonNull ImageView frameView,
      @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.frameView = frameView;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // view stays detached. When attachToParent is true, the view is then added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds7.moment_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentViewLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a FrameLayout, before any child
    // lookup.
    FrameLayout containerRoot = (FrameLayout) rootView;

    int id;
    // A break leaves id holding the id of the child that was not found.
    missingId: {
      id = ViewIds.frameView;
      ImageView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = ViewIds.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      return new MomentViewLayoutBinding((FrameLayout) rootView, containerRoot, frameView,
          playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
