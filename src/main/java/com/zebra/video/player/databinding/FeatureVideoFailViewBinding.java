/*
 * Binds a layout that shows a video-failure text view, held as an AppCompatTextView. inflate
 * requires a non-null parent, inflates into it and binds it, so getRoot returns the parent; bind
 * wraps any root that already contains the text view.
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

public final class FeatureVideoFailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView videoFailText;

  private FeatureVideoFailViewBinding(@NonNull View rootView,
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
  public static FeatureVideoFailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The failure message is built from id, so id must hold the ID being searched when the block
      // is left; here only video_fail_text can be missing.
      id = ViewIds.video_fail_text;
      AppCompatTextView videoFailText = ViewBindings.findChildViewById(rootView, id);
      if (videoFailText == null) {
        break missingId;
      }

      return new FeatureVideoFailViewBinding(rootView, videoFailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeatureVideoFailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds4.feature_video_fail_view, parent);
    return FeatureVideoFailViewBinding.bind(parent);
  }
}
