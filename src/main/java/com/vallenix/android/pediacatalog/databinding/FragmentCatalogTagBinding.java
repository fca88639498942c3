/*
 * Holds typed references to the views of the catalog tag layout, so callers need no lookups by ID.
 * Either inflate overload builds the view tree and passes the new root to bind. bind finds the six
 * required children and hands them, with the root, to the private constructor, which sets the
 * final fields once. getRoot returns the outer rounded layout.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.PinyinTextView;
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

public final class FragmentCatalogTagBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the inflated root to this type, so a
   * layout whose top view is another class fails with a ClassCastException.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout catalogTagContent;

  @NonNull
  public final ConstraintLayout catalogTagContentInner;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final PinyinTextView pinyinTv;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no argument arrives
   * null.
   */
  private FragmentCatalogTagBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ConstraintLayout catalogTagContent,
      @NonNull ConstraintLayout catalogTagContentInner, @NonNull ImageView imgBig,
      @NonNull ImageView imgClose, @NonNull ImageView imgSmall, @NonNull PinyinTextView pinyinTv) {
    this.rootView = rootView;
    this.catalogTagContent = catalogTagContent;
    this.catalogTagContentInner = catalogTagContentInner;
    this.imgBig = imgBig;
    this.imgClose = imgClose;
    this.imgSmall = imgSmall;
    this.pinyinTv = pinyinTv;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it, and attaching is done by hand below; when attachToParent is true the parent must be
    // non-null or addView fails.
    View root = inflater.inflate(unnamed.LayoutResourceIds3.fragment_catalog_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogTagBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out and is reported by its resource name.
    int id;
    // Lookups run in field order, and id always holds the ID of the lookup in progress, so after a
    // break it names the missing view. For example, if imgBig is absent, the first two lookups
    // pass, the third breaks, and the message names imgBig's resource.
    missingId: {
      id = unnamed.CatalogViewIds.catalogTagContent;
      ConstraintLayout catalogTagContent = ViewBindings.findChildViewById(rootView, id);
      if (catalogTagContent == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.catalogTagContentInner;
      ConstraintLayout catalogTagContentInner = ViewBindings.findChildViewById(rootView, id);
      if (catalogTagContentInner == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.imgBig;
      ImageView imgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBig == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.imgSmall;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.pinyinTv;
      PinyinTextView pinyinTv = ViewBindings.findChildViewById(rootView, id);
      if (pinyinTv == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new FragmentCatalogTagBinding((RoundRelativeLayout) rootView, catalogTagContent,
          catalogTagContentInner, imgBig, imgClose, imgSmall, pinyinTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
