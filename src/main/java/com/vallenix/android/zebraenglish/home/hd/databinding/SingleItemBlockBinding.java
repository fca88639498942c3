/*
 * Binds the icon ImageView and name TextView of the single_item_block layout. inflate attaches the
 * layout's views to the caller's parent and binds that parent, so the parent becomes getRoot. bind
 * throws a NullPointerException naming iv_icon or tv_itemname, whichever is first found missing.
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

public final class SingleItemBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemname;

  private SingleItemBlockBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvItemname) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemname = tvItemname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so a null parent fails with the message "parent" rather than inside
    // LayoutInflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.single_item_block, parent);
    return bind(parent);
  }

  @NonNull
  public static SingleItemBlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      return new SingleItemBlockBinding(rootView, ivIcon, tvItemname);
    }
    // Reached only through a break; id then holds the id that was not found, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
