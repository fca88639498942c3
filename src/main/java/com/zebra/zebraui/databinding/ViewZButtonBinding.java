/*
 * Gives typed access to the icon image, the press cover view and the text of the button layout.
 * inflate puts the layout into a required parent and binds the parent. bind looks up the icon,
 * then pressCover, then the text, and throws on the first one that is missing.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewZButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This field is declared only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View pressCover;

  @NonNull
  public final AppCompatTextView text;

  private ViewZButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull View pressCover, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.pressCover = pressCover;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If the icon exists but pressCover does not, the break leaves id at pressCover's id, and the
   * text is never searched.
   */
  @NonNull
  public static ViewZButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's resource id for the error message.
    int id;
    missingId: {
      id = IdResources2.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources2.pressCover;
      View pressCover = ViewBindings.findChildViewById(rootView, id);
      if (pressCover == null) {
        break missingId;
      }

      id = IdResources2.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewZButtonBinding(rootView, icon, pressCover, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewZButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: the layout's views end up under it, and it is returned as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_z_button, parent);
    return ViewZButtonBinding.bind(parent);
  }
}
