/*
 * Binds the three CheckedTextViews of the left-right text title bar layout by resource id and
 * exposes them as public final fields. The layout is inflated straight into the supplied parent,
 * and bind then searches that parent as its root. That same parent is what getRoot returns.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewTitleBarLeftRightTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView ytknavibarLeft;

  @NonNull
  public final CheckedTextView ytknavibarRight;

  @NonNull
  public final CheckedTextView ytknavibarTitle;

  private ViewTitleBarLeftRightTextBinding(@NonNull View rootView,
      @NonNull CheckedTextView ytknavibarLeft, @NonNull CheckedTextView ytknavibarRight,
      @NonNull CheckedTextView ytknavibarTitle) {
    this.rootView = rootView;
    this.ytknavibarLeft = ytknavibarLeft;
    this.ytknavibarRight = ytknavibarRight;
    this.ytknavibarTitle = ytknavibarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup must succeed before the next is tried. A null result jumps past the return to the
   * throw below, with id still set to the view that was just searched for.
   */
  @NonNull
  public static ViewTitleBarLeftRightTextBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's resource id for the error message.
    int id;
    missingId: {
      id = IdResources2.ytknavibar_left;
      CheckedTextView ytknavibarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarLeft == null) {
        break missingId;
      }

      id = IdResources2.ytknavibar_right;
      CheckedTextView ytknavibarRight = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarRight == null) {
        break missingId;
      }

      id = IdResources2.ytknavibar_title;
      CheckedTextView ytknavibarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ytknavibarTitle == null) {
        break missingId;
      }

      return new ViewTitleBarLeftRightTextBinding(rootView, ytknavibarLeft, ytknavibarRight,
          ytknavibarTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // title view is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTitleBarLeftRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent may not be null here: the layout is attached to it, and bind then looks inside it for
    // the three views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_title_bar_left_right_text, parent);
    return ViewTitleBarLeftRightTextBinding.bind(parent);
  }
}
