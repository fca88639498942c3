/*
 * Collects the left, right and title CheckedTextViews of the right-text title bar layout once they
 * sit under a root view. inflate attaches that layout to a required parent and binds the parent.
 * bind fills the fields in the order left, right, title, and gives up at the first view that is
 * missing.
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

public final class ViewTitleBarRightTextBinding implements ViewBinding {
  /**
   * bind searches below this view for every child; when the binding comes from inflate, it is the
   * parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView ytknavibarLeft;

  @NonNull
  public final CheckedTextView ytknavibarRight;

  @NonNull
  public final CheckedTextView ytknavibarTitle;

  private ViewTitleBarRightTextBinding(@NonNull View rootView,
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
   * The labelled block either returns a complete binding or is left by a break, so a partly filled
   * binding can never escape. The break carries the failing id out to the error message.
   */
  @NonNull
  public static ViewTitleBarRightTextBinding bind(@NonNull View rootView) {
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

      return new ViewTitleBarRightTextBinding(rootView, ytknavibarLeft, ytknavibarRight,
          ytknavibarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTitleBarRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation or lookup runs.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_title_bar_right_text, parent);
    return ViewTitleBarRightTextBinding.bind(parent);
  }
}
