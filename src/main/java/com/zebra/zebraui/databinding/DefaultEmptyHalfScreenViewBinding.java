/*
 * Binds the default_empty_half_screen_view layout to an empty-state image and text, with the
 * caller's parent as root. inflate attaches the views to that required parent and bind looks up
 * the two children, throwing when either is absent.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class DefaultEmptyHalfScreenViewBinding implements ViewBinding {
  /**
   * The view passed to bind, which is the caller's parent when inflate is used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final TextView emptyViewText;

  private DefaultEmptyHalfScreenViewBinding(@NonNull View rootView,
      @NonNull ImageView emptyViewImage, @NonNull TextView emptyViewText) {
    this.rootView = rootView;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewText = emptyViewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultEmptyHalfScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message parent before inflation.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent, so parent is what bind searches and stores as root.
    inflater.inflate(LayoutResIds6.default_empty_half_screen_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultEmptyHalfScreenViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // These ids are the snake_case empty_view_image and empty_view_text, not the camelCase ids the
    // full-screen bindings use. The image is checked first, so a layout missing both reports
    // empty_view_image.
    missingId: {
      id = IdResources2.empty_view_image;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = IdResources2.empty_view_text;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      return new DefaultEmptyHalfScreenViewBinding(rootView, emptyViewImage, emptyViewText);
    }
    // The resource name of the id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
