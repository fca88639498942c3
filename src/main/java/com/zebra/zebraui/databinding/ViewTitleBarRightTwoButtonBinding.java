/*
 * Wraps the views of a title bar whose right side is a LinearLayout holding two CheckedTextView
 * buttons, next to left and title CheckedTextViews. inflate attaches the layout to a given parent
 * and then binds that parent as root. bind searches the five ids in the order left, right
 * container, button1, button2, title. Each search runs among the root's descendants, so the
 * buttons are found even though they sit inside the right container.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewTitleBarRightTwoButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView ytknavibarLeft;

  /**
   * This is the right-side container. The two button fields below are separate lookups from the
   * root, not read from this layout's children.
   */
  @NonNull
  public final LinearLayout ytknavibarRight;

  @NonNull
  public final CheckedTextView ytknavibarRightButton1;

  @NonNull
  public final CheckedTextView ytknavibarRightButton2;

  @NonNull
  public final CheckedTextView ytknavibarTitle;

  private ViewTitleBarRightTwoButtonBinding(@NonNull View rootView,
      @NonNull CheckedTextView ytknavibarLeft, @NonNull LinearLayout ytknavibarRight,
      @NonNull CheckedTextView ytknavibarRightButton1,
      @NonNull CheckedTextView ytknavibarRightButton2, @NonNull CheckedTextView ytknavibarTitle) {
    this.rootView = rootView;
    this.ytknavibarLeft = ytknavibarLeft;
    this.ytknavibarRight = ytknavibarRight;
    this.ytknavibarRightButton1 = ytknavibarRightButton1;
    this.ytknavibarRightButton2 = ytknavibarRightButton2;
    this.ytknavibarTitle = ytknavibarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Runs five lookups in a row. For example, if button2 is absent, then left, right and button1
   * have already been found, id ends as button2's id, and the title is not searched before the
   * throw.
   */
  @NonNull
  public static ViewTitleBarRightTwoButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's resource id for the error message.
    int id;
    missingId: {
      id = IdResources2.ytknavibar_left;
      CheckedTextView ytknavibarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarLeft == null) {
        break missingId;
      }

      id = IdResources2.ytknavibar_right;
      LinearLayout ytknavibarRight = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarRight == null) {
        break missingId;
      }

      id = IdResources2.ytknavibar_right_button1;
      CheckedTextView ytknavibarRightButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarRightButton1 == null) {
        break missingId;
      }

      id = IdResources2.ytknavibar_right_button2;
      CheckedTextView ytknavibarRightButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarRightButton2 == null) {
        break missingId;
      }

      id = IdResources2.ytknavibar_title;
      CheckedTextView ytknavibarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarTitle == null) {
        break missingId;
      }

      return new ViewTitleBarRightTwoButtonBinding(rootView, ytknavibarLeft, ytknavibarRight,
          ytknavibarRightButton1, ytknavibarRightButton2, ytknavibarTitle);
    }
    // The message is built from the resource name of id, which is the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTitleBarRightTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and attached to it, so bind is given parent rather than a
    // fresh root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_title_bar_right_two_button, parent);
    return ViewTitleBarRightTwoButtonBinding.bind(parent);
  }
}
