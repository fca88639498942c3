/*
 * Binds layout_empty_view_demo, whose root is a FrameLayout, to its change text view and two
 * frames. The inflate overloads inflate a detached root, optionally add it to a parent, and pass
 * it to bind, which finds the three children by id and throws naming the first absent one.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class LayoutEmptyViewDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  private LayoutEmptyViewDemoBinding(@NonNull FrameLayout rootView, @NonNull TextView change,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2) {
    this.rootView = rootView;
    this.change = change;
    this.frame1 = frame1;
    this.frame2 = frame2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(LayoutResIds6.layout_empty_view_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewDemoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run change, frame1, frame2; if frame1 and frame2 are both missing, the message names
    // frame1.
    missingId: {
      id = IdResources2.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = IdResources2.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = IdResources2.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LayoutEmptyViewDemoBinding((FrameLayout) rootView, change, frame1, frame2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
