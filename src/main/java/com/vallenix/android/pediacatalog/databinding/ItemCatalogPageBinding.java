/*
 * Binds the catalog page item layout, whose root is a RoundRelativeLayout holding a single
 * ImageView. Both inflate methods end in bind, which either finds the image view or throws with
 * its resource name.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

public final class ItemCatalogPageBinding implements ViewBinding {
  /**
   * bind casts the root to RoundRelativeLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemCatalogPageBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional parent only supplies layout params before the attach step
    // below.
    View root = inflater.inflate(LayoutResourceIds3.item_catalog_page, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // There is only one lookup, so the only way to reach the throw is a missing imageView, and id
    // then holds CatalogViewIds.imageView.
    missingId: {
      id = CatalogViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemCatalogPageBinding((RoundRelativeLayout) rootView, imageView);
    }
    // Renders the id as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
