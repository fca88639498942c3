/*
 * Binds a speed-selection layout's title text, divider view and speed-list container to typed
 * fields, so callers avoid repeated ID lookups. inflate adds the layout into the given parent and
 * then binds that parent, so getRoot returns the parent itself. bind alone can wrap any view that
 * already holds these children.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutResIds4;
import unnamed.ViewIds;

public final class FeatureSpeedSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout videoSpeedList;

  private FeatureSpeedSelectViewBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull View titleLine, @NonNull LinearLayout videoSpeedList) {
    this.rootView = rootView;
    this.title = title;
    this.titleLine = titleLine;
    this.videoSpeedList = videoSpeedList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSpeedSelectViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching. When the labelled block is left early, the
    // thrown message names the first missing view, checked in the order title, titleLine,
    // video_speed_list; all three must be present.
    int id;
    missingId: {
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = ViewIds.video_speed_list;
      LinearLayout videoSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedList == null) {
        break missingId;
      }

      return new FeatureSpeedSelectViewBinding(rootView, title, titleLine, videoSpeedList);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeatureSpeedSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds4.feature_speed_select_view, parent);
    return FeatureSpeedSelectViewBinding.bind(parent);
  }
}
