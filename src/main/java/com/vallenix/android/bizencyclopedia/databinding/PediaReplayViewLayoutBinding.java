/*
 * Binds a LinearLayout-rooted replay bar to its close icon, last-progress text and replay text.
 * inflate builds pedia_replay_view_layout detached, adds it to a parent on request and hands the
 * root to bind. bind finds the three views in a fixed order and either returns a binding holding
 * all of them or throws naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class PediaReplayViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReplayClose;

  @NonNull
  public final TextView tvLastProgress;

  @NonNull
  public final TextView tvReplay;

  private PediaReplayViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReplayClose, @NonNull TextView tvLastProgress,
      @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.ivReplayClose = ivReplayClose;
    this.tvLastProgress = tvLastProgress;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PediaReplayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PediaReplayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView below, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(Layout2.pedia_replay_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PediaReplayViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order and stop at the first miss: if tvLastProgress is absent, id still holds
    // IdRes4.tvLastProgress when the block is left, tvReplay is never searched, and the message
    // ends with the full resource name of tvLastProgress.
    missingId: {
      id = IdRes4.ivReplayClose;
      ImageView ivReplayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplayClose == null) {
        break missingId;
      }

      id = IdRes4.tvLastProgress;
      TextView tvLastProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLastProgress == null) {
        break missingId;
      }

      id = IdRes4.tvReplay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      return new PediaReplayViewLayoutBinding((LinearLayout) rootView, ivReplayClose,
          tvLastProgress, tvReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
