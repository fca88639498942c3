/*
 * Binds a layout containing a VideoSubtitleView to a typed field. bind looks the subtitle view up
 * under a given root and throws a NullPointerException naming the ID when it is absent. inflate
 * first adds the layout into a non-null parent and then binds that parent, so getRoot returns the
 * parent.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.VideoSubtitleView;

import java.util.Objects;

import unnamed.LayoutResIds4;
import unnamed.ViewIds;

public final class FeatureSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoSubtitleView subtitleView;

  private FeatureSubtitleViewBinding(@NonNull View rootView,
      @NonNull VideoSubtitleView subtitleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubtitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.subtitle_view;
      // The lookup's result type is taken from the variable, so a view with this ID but of another
      // class fails here with a ClassCastException rather than the missing-view error.
      VideoSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new FeatureSubtitleViewBinding(rootView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeatureSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds4.feature_subtitle_view, parent);
    return FeatureSubtitleViewBinding.bind(parent);
  }
}
