/*
 * Binds the permission_dialog layout, a FrameLayout root exposed as the layer field that contains
 * a LinearLayout found by id and exposed as the parent field. inflate produces the view detached
 * and optionally adds it to the caller's container. bind casts the root and locates the child,
 * throwing a NullPointerException that names the id when the child is absent.
 */
package com.zebra.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes2;
import unnamed.LayoutIds13;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layer;

  /**
   * Child container located by id, unrelated to the ViewGroup argument that inflate also calls
   * parent.
   */
  @NonNull
  public final LinearLayout parent;

  private PermissionDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layer,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.layer = layer;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds13.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of the wrong type fails with
      // ClassCastException even when the child exists.
      FrameLayout layer = (FrameLayout) rootView;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, IdRes2.parent);
      if (parent == null) {
        id = IdRes2.parent;
        break missingId;
      }

      return new PermissionDialogBinding((FrameLayout) rootView, layer, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
