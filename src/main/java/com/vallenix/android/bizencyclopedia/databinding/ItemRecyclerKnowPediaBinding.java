/*
 * Inflates or wraps one list-item layout and keeps typed references to its image view and two
 * spaces, so callers skip repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id, casts the root to ConstraintLayout and throws naming the first view it could not
 * find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemRecyclerKnowPediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space padLeftSpace;

  @NonNull
  public final Space padRightSpace;

  private ItemRecyclerKnowPediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull Space padLeftSpace, @NonNull Space padRightSpace) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.padLeftSpace = padLeftSpace;
    this.padRightSpace = padRightSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerKnowPediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerKnowPediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // and attaching is done by hand below, so a true attachToParent with a null parent fails on
    // addView with a NullPointerException.
    View root = inflater.inflate(Layout2.item_recycler_know_pedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerKnowPediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run imageView, padLeftSpace, then padRightSpace, and each failure stops the
      // search, so only the first absent id is ever reported.
      id = IdRes4.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes4.padLeftSpace;
      Space padLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (padLeftSpace == null) {
        break missingId;
      }

      id = IdRes4.padRightSpace;
      Space padRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (padRightSpace == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ItemRecyclerKnowPediaBinding((ConstraintLayout) rootView, imageView, padLeftSpace,
          padRightSpace);
    }
    // id still holds the failing lookup, so if imageView was found but padLeftSpace was not, the
    // message carries the resource name of padLeftSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
