/*
 * Binds the share dialog layout: a LinearLayout root plus two LinearLayout containers, a divider,
 * and title and cancel texts found by ID. inflate creates the root unattached, optionally adds it
 * to a parent, and calls bind. bind checks the five child IDs in order and throws naming the first
 * one absent.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the private root; bind sets both from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerActivities;

  @NonNull
  public final LinearLayout containerBg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTitle;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout containerActivities, @NonNull LinearLayout containerBg,
      @NonNull View divider, @NonNull TextView textCancel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerActivities = containerActivities;
    this.containerBg = containerBg;
    this.divider = divider;
    this.textCancel = textCancel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes yield no LayoutParams and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the layout's root. addView below attaches it when
    // asked and throws if parent is null.
    View root = inflater.inflate(LayoutResIds6.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, since findChildViewById searches only its descendants.
      // A root that is not a LinearLayout throws ClassCastException before any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = IdResources2.container_activities;
      LinearLayout containerActivities = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerActivities == null) {
        break missingId;
      }

      id = IdResources2.container_bg;
      LinearLayout containerBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBg == null) {
        break missingId;
      }

      id = IdResources2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdResources2.text_cancel;
      TextView textCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = IdResources2.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, container, containerActivities, containerBg, divider, textCancel, textTitle);
    }
    // Reached only through a break, so id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
