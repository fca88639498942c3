/*
 * View binding for the fragment_base layout, a lone FrameLayout that is both the root and the
 * content container. Inflation creates it detached, optionally attaches it to the given parent,
 * and ends in bind, which only checks and casts the root.
 */
package com.zebra.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import unnamed.LayoutIds13;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, not a nested child.
   */
  @NonNull
  public final FrameLayout content;

  private FragmentBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the view layout params from parent while
    // leaving it detached, so it is added only when the flag asks for it.
    View root = inflater.inflate(LayoutIds13.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast below is reached.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout content = (FrameLayout) rootView;

    return new FragmentBaseBinding((FrameLayout) rootView, content);
  }
}
