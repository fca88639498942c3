/*
 * View binding for the culture_view_pedia_catalog_card layout: a ConstraintLayout root holding
 * three ImageViews and no text view. inflate builds the tree and hands its root to bind. bind
 * casts the root, looks up iv_content, iv_lock_tag and iv_new_tag in that order, and constructs
 * the binding only once all three are found. The first absent id ends the search with a
 * NullPointerException naming that resource.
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

public final class CultureViewPediaCatalogCardBinding implements ViewBinding {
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

  private CultureViewPediaCatalogCardBinding(@NonNull ConstraintLayout rootView,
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
  public static CultureViewPediaCatalogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CultureViewPediaCatalogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. Attaching afterwards keeps bind working on
    // the inflated root, and addView throws if parent is null while attachToParent is true.
    View root = inflater.inflate(LayoutIds.culture_view_pedia_catalog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CultureViewPediaCatalogCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the child lookups start.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // When several children are missing, the reported id follows this order: iv_content, then
      // iv_lock_tag, then iv_new_tag.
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

      return new CultureViewPediaCatalogCardBinding((ConstraintLayout) rootView, clRoot, ivContent,
          ivLockTag, ivNewTag);
    }
    // id still holds the failed lookup's id, which becomes a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
