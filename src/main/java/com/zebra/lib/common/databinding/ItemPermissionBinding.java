/*
 * Binds the item_permission layout: a LinearLayout root with two required TextViews, one for a
 * permission title and one for its text. inflate builds the view detached, attaches it to the
 * parent only on request, and delegates to bind, which finds both children by id before it
 * constructs the binding.
 */
package com.zebra.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes2;
import unnamed.LayoutIds13;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView permissionTitle;

  private ItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionText,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionText = permissionText;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds13.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both views are absent only permission_text is reported.
      TextView permissionText = ViewBindings.findChildViewById(rootView, IdRes2.permission_text);
      if (permissionText == null) {
        id = IdRes2.permission_text;
        break missingId;
      }

      TextView permissionTitle = ViewBindings.findChildViewById(rootView, IdRes2.permission_title);
      if (permissionTitle == null) {
        id = IdRes2.permission_title;
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ItemPermissionBinding((LinearLayout) rootView, permissionText, permissionTitle);
    }
    // Reached only through a break, where id holds the first missing view's id and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
