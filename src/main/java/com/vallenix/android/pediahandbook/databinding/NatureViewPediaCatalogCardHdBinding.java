/*
 * Binds the catalog card HD layout, whose root is a ConstraintLayout, to typed references for a
 * content image, a content text view and two tag images. It uses the same id constants and fields
 * as the other catalog card binding but inflates a different layout resource, so both layouts must
 * declare all four ids. Both inflate overloads end in bind, and clRoot is the root view itself,
 * the same object getRoot returns.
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

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class NatureViewPediaCatalogCardHdBinding implements ViewBinding {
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

  /**
   * bind passes the same object as rootView and clRoot.
   */
  private NatureViewPediaCatalogCardHdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivContent, @NonNull ImageView ivLockTag,
      @NonNull ImageView ivNewTag, @NonNull AppCompatTextView tvContent) {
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
  public static NatureViewPediaCatalogCardHdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NatureViewPediaCatalogCardHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below with addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.nature_view_pedia_catalog_card_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NatureViewPediaCatalogCardHdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking clRoot by a cast of the root means a root that is not a ConstraintLayout fails with
      // a ClassCastException before any child is looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The ids use underscore names (iv_content, iv_lock_tag, iv_new_tag, tv_content), which
      // differ from the camel-case field names.
      id = IdRes3.iv_content;
      // Lookups run in field order, and the first null one leaves the block with id still naming
      // it.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = IdRes3.iv_lock_tag;
      ImageView ivLockTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLockTag == null) {
        break missingId;
      }

      id = IdRes3.iv_new_tag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = IdRes3.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root argument and clRoot are the same view.
      return new NatureViewPediaCatalogCardHdBinding((ConstraintLayout) rootView, clRoot, ivContent,
          ivLockTag, ivNewTag, tvContent);
    }
    // Runs only after a failed lookup and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
