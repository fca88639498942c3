/*
 * Binds the big catalog group item layout, a ConstraintLayout with a group name TextView and a
 * plain View used as a selection background. Both inflate methods call bind after inflating. bind
 * looks up the two views in order and throws with the resource name of the first one missing.
 * Otherwise it builds the binding through the private constructor.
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

import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

public final class ItemPediaBigCatalogGroupBinding implements ViewBinding {
  /**
   * Obtained by casting the root passed to bind, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vSelectedBg;

  private ItemPediaBigCatalogGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPediaBigCatalogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPediaBigCatalogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(LayoutResourceIds3.item_pedia_big_catalog_group, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPediaBigCatalogGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If tvGroupName is found but vSelectedBg is not, id equals CatalogViewIds.vSelectedBg when
    // the break runs, and the error names that entry.
    missingId: {
      id = CatalogViewIds.tvGroupName;
      // Searches the root's descendants, not the root itself, and yields null when no child
      // subtree has the id.
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = CatalogViewIds.vSelectedBg;
      View vSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedBg == null) {
        break missingId;
      }

      return new ItemPediaBigCatalogGroupBinding((ConstraintLayout) rootView, tvGroupName,
          vSelectedBg);
    }
    // Only reached through a break; getResourceName gives the package:type/entry name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
