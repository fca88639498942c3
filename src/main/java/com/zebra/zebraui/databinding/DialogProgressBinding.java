/*
 * Binds the progress dialog layout, a FrameLayout root holding one ZLoadingView found by ID.
 * inflate creates the root unattached, optionally adds it to a parent, and passes it to bind. bind
 * throws with the view's ID if the loading view is absent.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.loading.ZLoadingView;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZLoadingView loading;

  private DialogProgressBinding(@NonNull FrameLayout rootView, @NonNull ZLoadingView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root, not parent, is returned for bind. parent still
    // supplies LayoutParams when it is non-null.
    View root = inflater.inflate(LayoutResIds6.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources2.loading;
      ZLoadingView loading = (ZLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast happens only after the loading view is found, so a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view error.
      return new DialogProgressBinding((FrameLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
