/*
 * Binds the two child views of the parent_control_block layout, an ExpandableGridView and a title
 * TextView, to non-null fields. inflate attaches the layout to the caller's parent and binds
 * against that parent. bind looks up gridview, then tv_title, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.pedia.home.hd.view.ExpandableGridView;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ParentControlBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableGridView gridview;

  @NonNull
  public final TextView tvTitle;

  private ParentControlBlockBinding(@NonNull View rootView, @NonNull ExpandableGridView gridview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentControlBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.parent_control_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentControlBlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If gridview is missing, tv_title is never looked up and only gridview is named in the error.
    missingId: {
      id = ViewIds.gridview;
      // The typed local casts the found view, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ExpandableGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ParentControlBlockBinding(rootView, gridview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
