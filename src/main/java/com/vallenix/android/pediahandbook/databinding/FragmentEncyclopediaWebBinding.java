/*
 * Binds the fragment_encyclopedia_web layout. Its FrameLayout root has no children referenced by
 * id, so the binding carries only that root.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds;

public final class FragmentEncyclopediaWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEncyclopediaWebBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEncyclopediaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEncyclopediaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_encyclopedia_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEncyclopediaWebBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time. Without this check a null would pass the cast
    // and be stored, and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the inflated root to be a FrameLayout.
    return new FragmentEncyclopediaWebBinding((FrameLayout) rootView);
  }
}
