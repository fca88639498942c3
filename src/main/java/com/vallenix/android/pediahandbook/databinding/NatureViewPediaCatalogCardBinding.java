/*
 * Binds the catalog card layout, whose root is a ConstraintLayout, to typed references for a
 * content image, a content text view and two tag images. The root is exposed a second time as
 * clRoot, so clRoot and getRoot return the same object. Inflation through either overload ends in
 * bind, which checks the four children in a fixed order and throws on the first one absent.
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

public final class NatureViewPediaCatalogCardBinding implements ViewBinding {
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
  private NatureViewPediaCatalogCardBinding(@NonNull ConstraintLayout rootView,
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
  public static NatureViewPediaCatalogCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NatureViewPediaCatalogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.nature_view_pedia_catalog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NatureViewPediaCatalogCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root itself, taken by a cast rather than found by id among the children.
      // This cast throws a ClassCastException at once if the root is not a ConstraintLayout,
      // before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // These resource ids use underscore names while the fields use camel case, so look for
      // iv_content, not ivContent, in the layout.
      id = IdRes3.iv_content;
      // The first lookup that returns null exits the block with id set to that lookup's id, so the
      // error names the first missing child in this order.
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

      // Both the root argument and clRoot refer to the same view.
      return new NatureViewPediaCatalogCardBinding((ConstraintLayout) rootView, clRoot, ivContent,
          ivLockTag, ivNewTag, tvContent);
    }
    // Reached only when a lookup failed; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
