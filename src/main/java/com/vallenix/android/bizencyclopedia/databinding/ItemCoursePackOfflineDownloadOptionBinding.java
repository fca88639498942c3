/*
 * Wraps the offline-download option item, whose root is a single TextView with no child views to
 * look up. inflate builds the layout, and bind only checks for null and casts the root, so getRoot
 * gives callers the TextView directly.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.Layout2;

public final class ItemCoursePackOfflineDownloadOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCoursePackOfflineDownloadOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePackOfflineDownloadOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePackOfflineDownloadOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating with false, so bind always gets the TextView
    // itself and not the parent.
    View root = inflater.inflate(Layout2.item_course_pack_offline_download_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePackOfflineDownloadOptionBinding bind(@NonNull View rootView) {
    // Guards a null root with an exception naming rootView; a non-null view that is not a TextView
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCoursePackOfflineDownloadOptionBinding((TextView) rootView);
  }
}
