/*
 * Binds feature_network_tip_view, whose only required view is the textSwitchNet TextView. inflate
 * attaches the layout to the given parent and binds that parent, so getRoot returns the parent.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutResIds;
import unnamed.ViewResIds;

public final class FeatureNetworkTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textSwitchNet;

  private FeatureNetworkTipViewBinding(@NonNull View rootView, @NonNull TextView textSwitchNet) {
    this.rootView = rootView;
    this.textSwitchNet = textSwitchNet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureNetworkTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating when parent is null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds.feature_network_tip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureNetworkTipViewBinding bind(@NonNull View rootView) {
    // With one lookup, id can only hold textSwitchNet when the throw runs.
    int id;
    missingId: {
      id = ViewResIds.textSwitchNet;
      TextView textSwitchNet = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchNet == null) {
        break missingId;
      }

      return new FeatureNetworkTipViewBinding(rootView, textSwitchNet);
    }
    // Builds the error message from the resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
