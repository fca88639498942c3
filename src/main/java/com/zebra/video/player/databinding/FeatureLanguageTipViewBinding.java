/*
 * Binds feature_language_tip_view, which needs just two views: the languageTip LinearLayout and
 * the textSwitchLanguage TextView. inflate attaches the layout to the caller's parent and binds
 * that parent; bind throws a NullPointerException naming the first of the two ids it cannot find.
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

public final class FeatureLanguageTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout languageTip;

  @NonNull
  public final TextView textSwitchLanguage;

  /**
   * Private so an instance exists only once both views were found.
   */
  private FeatureLanguageTipViewBinding(@NonNull View rootView,
      @NonNull LinearLayout languageTip, @NonNull TextView textSwitchLanguage) {
    this.rootView = rootView;
    this.languageTip = languageTip;
    this.textSwitchLanguage = textSwitchLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLanguageTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating.
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate attaches the views to parent; the returned view is ignored.
    inflater.inflate(LayoutResIds.feature_language_tip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureLanguageTipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewResIds.language_tip;
      LinearLayout languageTip = ViewBindings.findChildViewById(rootView, id);
      if (languageTip == null) {
        break missingId;
      }

      // Tried only when language_tip was found, so a layout missing both reports language_tip.
      id = ViewResIds.text_switch_language;
      TextView textSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchLanguage == null) {
        break missingId;
      }

      return new FeatureLanguageTipViewBinding(rootView, languageTip, textSwitchLanguage);
    }
    // Full resource name of whichever id was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
