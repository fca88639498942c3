/*
 * View binding for the culture_view_pedia_catalog_card_hd layout. Its fields match
 * CultureViewPediaCatalogCardBinding, but it is a separate class with no shared supertype except
 * ViewBinding. inflate creates the tree, attaches it only when asked, and calls bind. bind casts
 * the root to ConstraintLayout and finds three ImageViews by id in a fixed order, throwing a
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class CultureViewPediaCatalogCardHdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLockTag;

  @NonNull
  public final ImageView ivNewTag;

  private CultureViewPediaCatalogCardHdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivContent,
      @NonNull ImageView ivLockTag, @NonNull ImageView ivNewTag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivContent = ivContent;
    this.ivLockTag = ivLockTag;
    this.ivNewTag = ivNewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CultureViewPediaCatalogCardHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CultureViewPediaCatalogCardHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout's root. A null
    // parent combined with attachToParent true throws in addView.
    View root = inflater.inflate(LayoutIds.culture_view_pedia_catalog_card_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CultureViewPediaCatalogCardHdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast fails with ClassCastException for a non-ConstraintLayout root, before any id is
      // looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // This order fixes which id the error names when several are absent: iv_content first,
      // iv_new_tag last.
      id = ViewIds.iv_content;
      ImageView ivContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = ViewIds.iv_lock_tag;
      ImageView ivLockTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLockTag == null) {
        break missingId;
      }

      id = ViewIds.iv_new_tag;
      ImageView ivNewTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      return new CultureViewPediaCatalogCardHdBinding((ConstraintLayout) rootView, clRoot, ivContent,
          ivLockTag, ivNewTag);
    }
    // The failed id is still in id here, and is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
