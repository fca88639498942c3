/*
 * Binds feature_quality_tip_view's three views: the qualityTip LinearLayout and the
 * switchLowQuality and textSwitchQuality TextViews. inflate attaches the layout to the given
 * parent and binds that parent as root; bind checks the three ids in that order and throws on the
 * first one it cannot find.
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

import unnamed.LayoutResIds;
import unnamed.ViewResIds;

public final class FeatureQualityTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout qualityTip;

  @NonNull
  public final TextView switchLowQuality;

  @NonNull
  public final TextView textSwitchQuality;

  /**
   * Private; bind calls it only after all three views were found.
   */
  private FeatureQualityTipViewBinding(@NonNull View rootView, @NonNull LinearLayout qualityTip,
      @NonNull TextView switchLowQuality, @NonNull TextView textSwitchQuality) {
    this.rootView = rootView;
    this.qualityTip = qualityTip;
    this.switchLowQuality = switchLowQuality;
    this.textSwitchQuality = textSwitchQuality;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureQualityTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating.
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent, so parent serves as the root.
    inflater.inflate(LayoutResIds.feature_quality_tip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureQualityTipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewResIds.quality_tip;
      LinearLayout qualityTip = ViewBindings.findChildViewById(rootView, id);
      if (qualityTip == null) {
        break missingId;
      }

      // Reached only when quality_tip was found; if this view is missing, the message names
      // switch_low_quality and text_switch_quality is never looked up.
      id = ViewResIds.switch_low_quality;
      TextView switchLowQuality = ViewBindings.findChildViewById(rootView, id);
      if (switchLowQuality == null) {
        break missingId;
      }

      id = ViewResIds.text_switch_quality;
      TextView textSwitchQuality = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchQuality == null) {
        break missingId;
      }

      return new FeatureQualityTipViewBinding(rootView, qualityTip, switchLowQuality,
          textSwitchQuality);
    }
    // Names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
