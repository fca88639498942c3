/*
 * View binding for the big_view_pedia_catalog_card_hd layout. It has the same fields, names and
 * types as BigViewPediaCatalogCardBinding, but the two classes share no type beyond ViewBinding,
 * so callers handle each one separately. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind casts the root to ConstraintLayout and fetches each child by id,
 * and the first missing child aborts with a NullPointerException that names its resource.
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

public final class BigViewPediaCatalogCardHdBinding implements ViewBinding {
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

  private BigViewPediaCatalogCardHdBinding(@NonNull ConstraintLayout rootView,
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
  public static BigViewPediaCatalogCardHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigViewPediaCatalogCardHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The manual addView keeps the returned root as
    // the inflated view; a null parent with attachToParent true throws there.
    View root = inflater.inflate(LayoutIds.big_view_pedia_catalog_card_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigViewPediaCatalogCardHdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any id
      // is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported when more than one child is
      // missing: iv_content first, tv_content last.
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

      return new BigViewPediaCatalogCardHdBinding((ConstraintLayout) rootView, clRoot, ivContent,
          ivLockTag, ivNewTag, tvContent);
    }
    // id holds the id whose lookup just failed, resolved here to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
