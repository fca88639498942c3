/*
 * Binds the handbook detail item layout, rooted at a FrameLayout, to typed references for its
 * title and detail text views. Both inflate overloads end in bind, which finds the two children by
 * id and throws if either is absent. A returned binding therefore always has both fields set.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class ItemPediaHandbookDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemPediaHandbookDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPediaHandbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPediaHandbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_pedia_handbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPediaHandbookDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvDetail first, then tvTitle. The first one that comes back null leaves the
    // block with id still set to it, and the code after the block reports that id's name.
    missingId: {
      id = IdRes3.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = IdRes3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new ItemPediaHandbookDetailBinding((FrameLayout) rootView, tvDetail, tvTitle);
    }
    // This line is reached only after a lookup has failed; it turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
