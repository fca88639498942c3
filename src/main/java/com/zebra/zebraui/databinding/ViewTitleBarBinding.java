/*
 * Gives typed access to the left, right and title CheckedTextViews of a title bar layout. inflate
 * adds the layout's views into a caller-supplied parent, then hands that same parent to bind, so
 * the parent becomes the root. bind searches for the three views in a fixed order and fails on the
 * first one that is absent.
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

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView ytknavibarLeft;

  @NonNull
  public final CheckedTextView ytknavibarRight;

  @NonNull
  public final CheckedTextView ytknavibarTitle;

  private ViewTitleBarBinding(@NonNull View rootView,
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

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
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

      return new ViewTitleBarBinding(rootView, ytknavibarLeft, ytknavibarRight, ytknavibarTitle);
    }
    // This line is reached only by a break, so id is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_title_bar, parent);
    return ViewTitleBarBinding.bind(parent);
  }
}
