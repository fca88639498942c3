/*
 * Binds the merc_activity_full_width_input layout: a blank view, an input block, and the root
 * RelativeLayout, which also serves as the chat container. inflate creates the tree and hands its
 * root to bind. bind looks up the two children by id and throws an exception naming the first one
 * missing.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercActivityFullWidthInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View liveBlank;

  /**
   * Refers to the same object as the private root returned by getRoot, not to a separate child
   * view.
   */
  @NonNull
  public final RelativeLayout liveChatContainer;

  @NonNull
  public final LinearLayout liveInputBlock;

  private MercActivityFullWidthInputBinding(@NonNull RelativeLayout rootView,
      @NonNull View liveBlank, @NonNull RelativeLayout liveChatContainer,
      @NonNull LinearLayout liveInputBlock) {
    this.rootView = rootView;
    this.liveBlank = liveBlank;
    this.liveChatContainer = liveChatContainer;
    this.liveInputBlock = liveInputBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MercActivityFullWidthInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MercActivityFullWidthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.merc_activity_full_width_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MercActivityFullWidthInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.live_blank;
      View liveBlank = ViewBindings.findChildViewById(rootView, id);
      if (liveBlank == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container is taken from the root
      // itself. A root that is not a RelativeLayout throws ClassCastException here, before
      // live_input_block is checked.
      RelativeLayout liveChatContainer = (RelativeLayout) rootView;

      id = R.id.live_input_block;
      LinearLayout liveInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (liveInputBlock == null) {
        break missingId;
      }

      // The root is passed as both rootView and liveChatContainer, so the two fields always hold
      // one view.
      return new MercActivityFullWidthInputBinding((RelativeLayout) rootView, liveBlank,
          liveChatContainer, liveInputBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
