/*
 * Binds a layout holding one speed-tip text view to a typed field. inflate attaches the layout
 * under the given parent and binds that parent, so getRoot returns the parent; bind can also wrap
 * a view that already contains the text view.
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

import unnamed.LayoutResIds4;
import unnamed.ViewIds;

public final class FeatureSpeedTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textSpeedTip;

  private FeatureSpeedTipViewBinding(@NonNull View rootView, @NonNull TextView textSpeedTip) {
    this.rootView = rootView;
    this.textSpeedTip = textSpeedTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSpeedTipViewBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, if the text view is absent, the exception built after
    // the labelled block can name it.
    int id;
    missingId: {
      id = ViewIds.text_speed_tip;
      TextView textSpeedTip = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedTip == null) {
        break missingId;
      }

      return new FeatureSpeedTipViewBinding(rootView, textSpeedTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeatureSpeedTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the inflated views to it, which is why the parent, not the
    // result of inflate, is bound.
    inflater.inflate(LayoutResIds4.feature_speed_tip_view, parent);
    return FeatureSpeedTipViewBinding.bind(parent);
  }
}
