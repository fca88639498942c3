/*
 * Binds a second layout that carries the same video_fail_text ID as an AppCompatTextView field. As
 * in the other bindings, inflate puts the layout into the given parent and binds that parent, so
 * getRoot returns the parent, not a new view.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutResIds4;
import unnamed.ViewIds;

public final class LayoutVideoFailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView videoFailText;

  private LayoutVideoFailBinding(@NonNull View rootView,
      @NonNull AppCompatTextView videoFailText) {
    this.rootView = rootView;
    this.videoFailText = videoFailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFailBinding bind(@NonNull View rootView) {
    // id keeps the ID last searched for. When the text view is not found, the code falls out of
    // the labelled block and reports that ID by its resource name.
    int id;
    missingId: {
      id = ViewIds.video_fail_text;
      AppCompatTextView videoFailText = ViewBindings.findChildViewById(rootView, id);
      if (videoFailText == null) {
        break missingId;
      }

      return new LayoutVideoFailBinding(rootView, videoFailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVideoFailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Only the layout resource differs from the failure-view binding; lookup and error handling
    // are the same.
    inflater.inflate(LayoutResIds4.layout_video_fail, parent);
    return LayoutVideoFailBinding.bind(parent);
  }
}
