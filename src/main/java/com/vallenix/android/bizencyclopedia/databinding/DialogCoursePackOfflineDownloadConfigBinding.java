/*
 * Binds the twelve required child views of an offline-download settings dialog layout whose root
 * is a ConstraintLayout. They include two option rows, content and Wi-Fi rows, a close image, five
 * text views and a SwitchButton from the zebra UI library. inflate creates the view tree and hands
 * it to bind. bind resolves each id in declaration order and either builds the immutable binding
 * or throws, naming the first id it could not find. The fields only hold references; the option
 * rows are filled and the switch is wired by whatever code owns the binding.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.SwitchButton;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogCoursePackOfflineDownloadConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it, or the lookup in bind fails with ClassCastException; flQualityOptions below
   * follows the same rule.
   */
  @NonNull
  public final LinearLayout flLanguageOptions;

  @NonNull
  public final LinearLayout flQualityOptions;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLanguageLabel;

  @NonNull
  public final TextView tvQualityLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  /**
   * Declared as the library's SwitchButton type, so the view in the layout with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final SwitchButton wifiSwitch;

  private DialogCoursePackOfflineDownloadConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout flLanguageOptions,
      @NonNull LinearLayout flQualityOptions, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWifi, @NonNull TextView tvDone,
      @NonNull TextView tvLanguageLabel, @NonNull TextView tvQualityLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvWifi, @NonNull SwitchButton wifiSwitch) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flLanguageOptions = flLanguageOptions;
    this.flQualityOptions = flQualityOptions;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llWifi = llWifi;
    this.tvDone = tvDone;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvQualityLabel = tvQualityLabel;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursePackOfflineDownloadConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursePackOfflineDownloadConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false. The addView below
    // does the attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_course_pack_offline_download_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursePackOfflineDownloadConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each check either passes or breaks to the throw, with id set to the view that failed. For
    // example, if llWifi is absent, the six views checked before it are found and the five after
    // it are never looked up, and the message names llWifi.
    missingId: {
      id = ViewIds.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ViewIds.flLanguageOptions;
      LinearLayout flLanguageOptions = ViewBindings.findChildViewById(rootView, id);
      if (flLanguageOptions == null) {
        break missingId;
      }

      id = ViewIds.flQualityOptions;
      LinearLayout flQualityOptions = ViewBindings.findChildViewById(rootView, id);
      if (flQualityOptions == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llWifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = ViewIds.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = ViewIds.tvLanguageLabel;
      TextView tvLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLabel == null) {
        break missingId;
      }

      id = ViewIds.tvQualityLabel;
      TextView tvQualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvWifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = ViewIds.wifiSwitch;
      // As with the other lookups, the assignment casts the generic result, so a view with this id
      // that is not a SwitchButton throws ClassCastException here.
      SwitchButton wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      // All twelve children were found. The root itself must be a ConstraintLayout for this cast
      // to succeed.
      return new DialogCoursePackOfflineDownloadConfigBinding((ConstraintLayout) rootView,
          clContainer, flLanguageOptions, flQualityOptions, ivClose, llContent, llWifi, tvDone,
          tvLanguageLabel, tvQualityLabel, tvTitle, tvWifi, wifiSwitch);
    }
    // Reports the failing id by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
