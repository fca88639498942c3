/*
 * Wraps a parent that receives the sale_combo_big_image_view layout and exposes its single cover
 * ImageView. inflate attaches the layout's views into the required parent and binds that parent.
 * bind can also be called on any view that already contains ivCover below it.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleComboBigImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCover;

  private SaleComboBigImageViewBinding(@NonNull View rootView, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleComboBigImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException carrying the text parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.sale_combo_big_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SaleComboBigImageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With one required view, the only possible failure message names ivCover.
    missingId: {
      id = IdRes4.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // rootView is kept uncast, so getRoot returns the very view that was searched.
      return new SaleComboBigImageViewBinding(rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
