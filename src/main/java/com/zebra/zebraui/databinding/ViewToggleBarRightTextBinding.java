/*
 * Binds the left, right and title CheckedTextViews of the toggle bar layout with right text. The
 * layout is inflated into the caller's parent and bind runs on that parent, so the returned
 * binding's root is that parent. Each of the three views must be present below it.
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

public final class ViewToggleBarRightTextBinding implements ViewBinding {
  /**
   * This is the root given to bind; every child field was found below it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView ytknavibarLeft;

  @NonNull
  public final CheckedTextView ytknavibarRight;

  @NonNull
  public final CheckedTextView ytknavibarTitle;

  private ViewToggleBarRightTextBinding(@NonNull View rootView,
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
   * Walks the ids in the order left, right, title. Reaching the return means all three views were
   * non-null, while any null leaves the block with id naming the missing view.
   */
  @NonNull
  public static ViewToggleBarRightTextBinding bind(@NonNull View rootView) {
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

      return new ViewToggleBarRightTextBinding(rootView, ytknavibarLeft, ytknavibarRight,
          ytknavibarTitle);
    }
    // A failure is reported as a NullPointerException carrying the view's resource name, never as
    // a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewToggleBarRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation, because both the attach step and bind need
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_toggle_bar_right_text, parent);
    return ViewToggleBarRightTextBinding.bind(parent);
  }
}
