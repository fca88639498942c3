/*
 * Holds typed references to the views of the offline-download list item so callers can reach them
 * without repeated lookups. Each inflate overload inflates
 * Layout2.item_course_pack_offline_download and hands the result to bind. bind finds the eight
 * required children by id, casts the root to ConstraintLayout and builds the binding. The view
 * references are final and set once in the private constructor, so a binding exists only after
 * every child has been found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.pedia.course.view.PediaCircleProgressBarView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemCoursePackOfflineDownloadBinding implements ViewBinding {
  /**
   * The inflated root after the cast in bind; getRoot returns it, and it is the view a caller adds
   * to a list or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PediaCircleProgressBarView downloadProgress;

  @NonNull
  public final FrameLayout flDownloadStatus;

  @NonNull
  public final ImageView ivDownloadFinish;

  @NonNull
  public final ImageView ivDownloadProgress;

  @NonNull
  public final ImageView ivImage;

  /**
   * Kept as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View mainContainer;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded.
   */
  private ItemCoursePackOfflineDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull PediaCircleProgressBarView downloadProgress,
      @NonNull FrameLayout flDownloadStatus, @NonNull ImageView ivDownloadFinish,
      @NonNull ImageView ivDownloadProgress, @NonNull ImageView ivImage,
      @NonNull View mainContainer, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flDownloadStatus = flDownloadStatus;
    this.ivDownloadFinish = ivDownloadFinish;
    this.ivDownloadProgress = ivDownloadProgress;
    this.ivImage = ivImage;
    this.mainContainer = mainContainer;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePackOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePackOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. The parent is still
    // used to build layout params, and the attach is done by hand below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(Layout2.item_course_pack_offline_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePackOfflineDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    // Breaking out of this labeled block leaves id holding the id that failed. For example, if
    // downloadProgress and flDownloadStatus are found but ivDownloadFinish is not, id is
    // IdRes4.ivDownloadFinish when the block ends.
    missingId: {
      id = IdRes4.downloadProgress;
      PediaCircleProgressBarView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = IdRes4.flDownloadStatus;
      FrameLayout flDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadStatus == null) {
        break missingId;
      }

      id = IdRes4.ivDownloadFinish;
      ImageView ivDownloadFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadFinish == null) {
        break missingId;
      }

      id = IdRes4.ivDownloadProgress;
      ImageView ivDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadProgress == null) {
        break missingId;
      }

      id = IdRes4.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = IdRes4.mainContainer;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // the root of this item layout, not an arbitrary container.
      return new ItemCoursePackOfflineDownloadBinding((ConstraintLayout) rootView, downloadProgress,
          flDownloadStatus, ivDownloadFinish, ivDownloadProgress, ivImage, mainContainer, tvSize,
          tvTitle);
    }
    // Reached only by a break; getResourceName turns the failed id into its full resource name so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
