/*
 * Binds a layout with a FrameLayout root to its single required FrameLayout child, following the
 * same path: the static factories create or accept the view tree, bind resolves the child, and the
 * private constructor stores both.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class ActivityMiscBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout miscContainer;

  private ActivityMiscBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout miscContainer) {
    this.rootView = rootView;
    this.miscContainer = miscContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_misc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiscBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ViewIds.miscContainer;
      // findChildViewById searches the views below rootView, not rootView itself, so the child
      // must be a descendant even though it has the same type as the root.
      FrameLayout miscContainer = ViewBindings.findChildViewById(rootView, id);
      if (miscContainer == null) {
        break missingId;
      }

      return new ActivityMiscBinding((FrameLayout) rootView, miscContainer);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
