/*
 * Binds a one-TextView layout that is inflated straight into a caller-supplied parent, so the
 * parent becomes the root. inflate attaches the layout and bind looks up templateIdTv, returning
 * the binding or throwing with that ID's resource name if it is absent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class UnsupportedItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView templateIdTv;

  private UnsupportedItemViewBinding(@NonNull View rootView, @NonNull TextView templateIdTv) {
    this.rootView = rootView;
    this.templateIdTv = templateIdTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the views are attached to parent and bind then searches it; a null parent
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.unsupported_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnsupportedItemViewBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdRes4.templateIdTv;
      TextView templateIdTv = ViewBindings.findChildViewById(rootView, id);
      if (templateIdTv == null) {
        break missingId;
      }

      return new UnsupportedItemViewBinding(rootView, templateIdTv);
    }
    // Only one lookup exists, so reaching this line always means templateIdTv was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
