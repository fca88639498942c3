/*
 * Binds the view_fail layout by inflating it straight into a container the caller supplies and
 * finding the failure tip TextView under it. That container becomes the binding's root.
 */
package com.zebra.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes2;
import unnamed.LayoutIds13;

public final class ViewFailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView failedTipText;

  private ViewFailBinding(@NonNull View rootView, @NonNull TextView failedTipText) {
    this.rootView = rootView;
    this.failedTipText = failedTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because inflate with a non-null root attaches the inflated views to it and
   * returns that root, so bind is given parent rather than a newly created view.
   */
  @NonNull
  public static ViewFailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds13.view_fail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView failedTipText = ViewBindings.findChildViewById(rootView, IdRes2.failedTipText);
      if (failedTipText == null) {
        id = IdRes2.failedTipText;
        break missingId;
      }

      // rootView stays a plain View because the root is whatever container the caller passed in.
      return new ViewFailBinding(rootView, failedTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
