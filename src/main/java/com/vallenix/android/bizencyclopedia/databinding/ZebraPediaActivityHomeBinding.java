/*
 * Binds the home activity layout, whose FrameLayout root holds a single FragmentContainerView.
 * inflate builds the views and hands them to bind, which finds the container by ID. It then
 * returns the binding, or throws with the resource name when the container is absent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ZebraPediaActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView homeFragmentContainer;

  private ZebraPediaActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView homeFragmentContainer) {
    this.rootView = rootView;
    this.homeFragmentContainer = homeFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZebraPediaActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZebraPediaActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.zebra_pedia_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZebraPediaActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes4.homeFragmentContainer;
      FragmentContainerView homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      return new ZebraPediaActivityHomeBinding((FrameLayout) rootView, homeFragmentContainer);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its resource
    // name for the message, and it throws instead if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
