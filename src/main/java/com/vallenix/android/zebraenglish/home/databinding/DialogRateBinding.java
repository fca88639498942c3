/*
 * Binds the rate dialog layout, whose root is a RelativeLayout, to four typed child views, all of
 * them required. Inflation always ends in bind, which checks each ID in turn and throws a
 * NullPointerException naming the first missing one.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeLayouts;
import unnamed.HomeViewIds;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerActivities;

  @NonNull
  public final LinearLayout containerBg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textTitle;

  private DialogRateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerActivities, @NonNull LinearLayout containerBg,
      @NonNull View divider, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerActivities = containerActivities;
    this.containerBg = containerBg;
    this.divider = divider;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root takes parent's layout
    // parameters and is added separately. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(HomeLayouts.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the ID of the first missing one is reported.
    int id;
    // The lookups use snake_case resource IDs while the fields use camelCase names, so
    // container_bg fills containerBg and text_title fills textTitle. A failure reports the
    // resource name, not the field name.
    missingId: {
      id = HomeViewIds.container_activities;
      LinearLayout containerActivities = ViewBindings.findChildViewById(rootView, id);
      if (containerActivities == null) {
        break missingId;
      }

      id = HomeViewIds.container_bg;
      LinearLayout containerBg = ViewBindings.findChildViewById(rootView, id);
      if (containerBg == null) {
        break missingId;
      }

      id = HomeViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = HomeViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout with another root type finds every child and then
      // throws ClassCastException here.
      return new DialogRateBinding((RelativeLayout) rootView, containerActivities, containerBg,
          divider, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
