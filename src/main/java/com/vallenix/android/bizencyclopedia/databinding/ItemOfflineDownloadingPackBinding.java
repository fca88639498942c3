/*
 * Binds the six views of an offline pack item that is still downloading, including its
 * ProgressBar, under a ConstraintLayout root. inflate builds the root detached, adds it to the
 * parent only on request, and binds against that root. bind resolves ids in a fixed order and
 * throws on the first missing one, naming it. A binding therefore always holds every view, with
 * getRoot returning the cast root.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemOfflineDownloadingPackBinding implements ViewBinding {
  /**
   * The inflated root itself, typed by the cast in bind rather than by anything checked earlier.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemOfflineDownloadingPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivCover,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSize, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineDownloadingPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams; the caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineDownloadingPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams matching parent's
    // type while leaving the add to the next step.
    View root = inflater.inflate(Layout2.item_offline_downloading_pack, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from ivCheckbox to tvTitle; because the block is left at the first null, a
   * view later in the order is never looked up once an earlier one is missing.
   */
  @NonNull
  public static ItemOfflineDownloadingPackBinding bind(@NonNull View rootView) {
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

      id = IdRes4.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes4.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = IdRes4.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemOfflineDownloadingPackBinding((ConstraintLayout) rootView, ivCheckbox, ivCover,
          progressBar, tvSize, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
