/*
 * Binds the five views of the feature_language_switch_view layout: the LinearLayouts languageCn,
 * languageEn and languageContainer and the TextViews languageCnText and languageEnText. inflate
 * attaches the layout to the given parent and binds that parent, so getRoot returns the parent.
 * bind checks the five ids in order and throws a NullPointerException naming the first absent one.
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

public final class FeatureLanguageSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout languageCn;

  @NonNull
  public final TextView languageCnText;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final LinearLayout languageEn;

  @NonNull
  public final TextView languageEnText;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FeatureLanguageSwitchViewBinding(@NonNull View rootView,
      @NonNull LinearLayout languageCn, @NonNull TextView languageCnText,
      @NonNull LinearLayout languageContainer, @NonNull LinearLayout languageEn,
      @NonNull TextView languageEnText) {
    this.rootView = rootView;
    this.languageCn = languageCn;
    this.languageCnText = languageCnText;
    this.languageContainer = languageContainer;
    this.languageEn = languageEn;
    this.languageEnText = languageEnText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLanguageSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so a null parent fails before the layout is touched.
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent; the binding keeps no separate inflated root.
    inflater.inflate(LayoutResIds.feature_language_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureLanguageSwitchViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can name the last id looked up.
    int id;
    missingId: {
      // If language_cn is missing, the break fires with id still set to it, and no later id is
      // tried.
      id = ViewResIds.language_cn;
      LinearLayout languageCn = ViewBindings.findChildViewById(rootView, id);
      if (languageCn == null) {
        break missingId;
      }

      id = ViewResIds.language_cn_text;
      TextView languageCnText = ViewBindings.findChildViewById(rootView, id);
      if (languageCnText == null) {
        break missingId;
      }

      id = ViewResIds.language_container;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = ViewResIds.language_en;
      LinearLayout languageEn = ViewBindings.findChildViewById(rootView, id);
      if (languageEn == null) {
        break missingId;
      }

      id = ViewResIds.language_en_text;
      TextView languageEnText = ViewBindings.findChildViewById(rootView, id);
      if (languageEnText == null) {
        break missingId;
      }

      return new FeatureLanguageSwitchViewBinding(rootView, languageCn, languageCnText,
          languageContainer, languageEn, languageEnText);
    }
    // Converts id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
