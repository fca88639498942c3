/*
 * Binds three child views of the single_parent_item_block layout: an icon ImageView, red_dot kept
 * as a plain View, and a name TextView. inflate attaches the layout to the caller's parent and
 * binds that parent. bind either fills all three fields or throws a NullPointerException naming
 * the first id not found.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class SingleParentItemBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as View, so any view class under red_dot satisfies the lookup; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvItemname;

  private SingleParentItemBlockBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull View redDot, @NonNull TextView tvItemname) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.redDot = redDot;
    this.tvItemname = tvItemname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleParentItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.single_parent_item_block, parent);
    // Binding parent means views already under parent are searched too; an earlier child with one
    // of these ids would be picked first.
    return bind(parent);
  }

  @NonNull
  public static SingleParentItemBlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run iv_icon, red_dot, tv_itemname; with red_dot absent, tv_itemname is not searched
    // and the error names red_dot.
    missingId: {
      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = ViewIds.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      return new SingleParentItemBlockBinding(rootView, ivIcon, redDot, tvItemname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
