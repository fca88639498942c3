/*
 * Binds three child views of a layout that inflates straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate adds the layout to the parent and then calls
 * bind on that parent, which looks up each ID in turn and either builds the binding or throws
 * naming the first ID it could not find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SingleCourseToolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemname;

  private SingleCourseToolBinding(@NonNull View rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivIcon, @NonNull TextView tvItemname) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivIcon = ivIcon;
    this.tvItemname = tvItemname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCourseToolBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdRes4.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = IdRes4.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = IdRes4.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      return new SingleCourseToolBinding(rootView, ivDot, ivIcon, tvItemname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleCourseToolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it rather than returned as a view of
    // its own; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.single_course_tool, parent);
    return bind(parent);
  }
}
