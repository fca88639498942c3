/*
 * Holds direct references to the group-name text and the selection background inside one inflated
 * catalog group header whose root is a ConstraintLayout. inflate builds the view tree and passes
 * its root to bind, while bind looks each child up by id and throws on the first one it cannot
 * find. An instance therefore exists only when both fields are non-null.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class ItemPediaBigCatalogGroupHdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View vSelectedBg;

  private ItemPediaBigCatalogGroupHdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGroupName, @NonNull View vSelectedBg) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.vSelectedBg = vSelectedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPediaBigCatalogGroupHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPediaBigCatalogGroupHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(CatalogLayoutIds.item_pedia_big_catalog_group_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPediaBigCatalogGroupHdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first child that
    // was not found. For example, if tvGroupName is present but vSelectedBg is absent, the
    // exception names vSelectedBg.
    missingId: {
      id = CatalogViewIds.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = CatalogViewIds.vSelectedBg;
      View vSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedBg == null) {
        break missingId;
      }

      return new ItemPediaBigCatalogGroupHdBinding((ConstraintLayout) rootView, tvGroupName,
          vSelectedBg);
    }
    // getResourceName turns the integer id into package:type/entry form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
