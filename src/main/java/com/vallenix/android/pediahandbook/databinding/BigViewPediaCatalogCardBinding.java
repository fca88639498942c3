/*
 * View binding for the big_view_pedia_catalog_card layout: a ConstraintLayout root with three
 * ImageViews and an AppCompatTextView. inflate builds the tree without attaching it, adds it to
 * the parent if asked, then calls bind. bind looks up each child by id in a fixed order and stops
 * at the first one that is absent. That case raises a NullPointerException carrying the id's
 * resource name, so every field of a returned binding is non-null.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class BigViewPediaCatalogCardBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView tvContent;

  private BigViewPediaCatalogCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivContent,
      @NonNull ImageView ivLockTag, @NonNull ImageView ivNewTag,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivContent = ivContent;
    this.ivLockTag = ivLockTag;
    this.ivNewTag = ivNewTag;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigViewPediaCatalogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigViewPediaCatalogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately so that bind always
    // gets the inflated root, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(LayoutIds.big_view_pedia_catalog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigViewPediaCatalogCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast, not searched for. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several children are absent the error names iv_content
      // before iv_lock_tag, iv_new_tag and tv_content.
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

      id = ViewIds.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new BigViewPediaCatalogCardBinding((ConstraintLayout) rootView, clRoot, ivContent,
          ivLockTag, ivNewTag, tvContent);
    }
    // id is left at the first failed lookup, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
