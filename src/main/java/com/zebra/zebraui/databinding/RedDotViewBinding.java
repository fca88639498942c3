/*
 * Binds the red-dot badge layout. inflate attaches the layout to a parent and passes that parent
 * to bind, which finds the dot image and the count text by id and keeps them with the root. If a
 * child is missing, bind throws rather than returning a partly filled binding.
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

public final class RedDotViewBinding implements ViewBinding {
  /**
   * For bindings made through inflate, this is the parent passed in, not a new view made by the
   * inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final TextView tvCount;

  private RedDotViewBinding(@NonNull View rootView, @NonNull ImageView imageDot,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imageDot = imageDot;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedDotViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so if both ids are missing the exception names image_dot. A break
    // skips the return and lands on the throw.
    missingId: {
      ImageView imageDot = ViewBindings.findChildViewById(rootView, IdResources2.image_dot);
      if (imageDot == null) {
        id = IdResources2.image_dot;
        break missingId;
      }
      TextView tvCount = ViewBindings.findChildViewById(rootView, IdResources2.tv_count);
      if (tvCount == null) {
        id = IdResources2.tv_count;
        break missingId;
      }
      return new RedDotViewBinding(rootView, imageDot, tvCount);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static RedDotViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the inflated views are attached to it, so parent becomes the
    // binding's root.
    inflater.inflate(LayoutResIds6.red_dot_view, parent);
    return bind(parent);
  }
}
