/*
 * Binds one catalog detail item whose root is a FrameLayout holding a title and a detail TextView.
 * inflate creates the tree from the item_pedia_catalog_detail layout and hands the root to bind.
 * bind finds tvDetail and then tvTitle by id, and it builds an instance only when both exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class ItemPediaCatalogDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemPediaCatalogDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDetail,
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
  public static ItemPediaCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPediaCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens separately through
    // addView. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(CatalogLayoutIds.item_pedia_catalog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPediaCatalogDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id gets reported: tvDetail is checked first, so if both children
    // are absent the message names tvDetail.
    missingId: {
      id = CatalogViewIds.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = CatalogViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after both
      // children were found.
      return new ItemPediaCatalogDetailBinding((FrameLayout) rootView, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
