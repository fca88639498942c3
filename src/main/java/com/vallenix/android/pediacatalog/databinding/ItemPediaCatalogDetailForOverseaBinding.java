/*
 * Binds the overseas variant of the catalog detail item, rooted at a LinearLayout with a title and
 * a detail TextView. It looks up the same tvDetail and tvTitle ids as the FrameLayout-rooted
 * detail binding, but it inflates item_pedia_catalog_detail_for_oversea and returns a LinearLayout
 * from getRoot. inflate delegates to bind, which throws on the first child it cannot find.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class ItemPediaCatalogDetailForOverseaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemPediaCatalogDetailForOverseaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPediaCatalogDetailForOverseaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPediaCatalogDetailForOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params and is attached by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(CatalogLayoutIds.item_pedia_catalog_detail_for_oversea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPediaCatalogDetailForOverseaBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id keeps that lookup's value. With tvTitle missing, id is
    // CatalogViewIds.tvTitle and the message names it.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new ItemPediaCatalogDetailForOverseaBinding((LinearLayout) rootView, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
