/*
 * Binds the seven views of a downloaded offline pack item whose layout root is a ConstraintLayout.
 * inflate creates that root detached, attaches it to a parent only when asked, and passes the root
 * to bind. bind finds each child by id in a fixed order; the first missing id stops the search and
 * is named in a NullPointerException. When every lookup succeeds, the root is cast and kept, so
 * getRoot returns it typed as ConstraintLayout.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemOfflineDownloadedPackBinding implements ViewBinding {
  /**
   * The layout's own root view, not a parent container; its ConstraintLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLastVisitTag;

  @NonNull
  public final TextView tvExpiredOverlay;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ItemOfflineDownloadedPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivCover, @NonNull ImageView ivLastVisitTag,
      @NonNull TextView tvExpiredOverlay, @NonNull TextView tvProgress, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivCover = ivCover;
    this.ivLastVisitTag = ivLastVisitTag;
    this.tvExpiredOverlay = tvExpiredOverlay;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineDownloadedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams for, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineDownloadedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to
    // parent from the root's layout_ attributes without adding the view yet.
    View root = inflater.inflate(Layout2.item_offline_downloaded_pack, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast only happens after all seven lookups
   * succeed, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static ItemOfflineDownloadedPackBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = IdRes4.ivCheckbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = IdRes4.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = IdRes4.ivLastVisitTag;
      ImageView ivLastVisitTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLastVisitTag == null) {
        break missingId;
      }

      id = IdRes4.tvExpiredOverlay;
      TextView tvExpiredOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredOverlay == null) {
        break missingId;
      }

      id = IdRes4.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = IdRes4.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is any other view type.
      return new ItemOfflineDownloadedPackBinding((ConstraintLayout) rootView, ivCheckbox, ivCover,
          ivLastVisitTag, tvExpiredOverlay, tvProgress, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
