/*
 * Binds the no-network layout, rooted at a FrameLayout, to typed references for the ivNoNetwork
 * image and the tvReload text view. Either inflate overload inflates the layout and passes its
 * root to bind, which finds both children by id and throws on the first one missing. A returned
 * binding therefore always holds both fields.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class PediaViewNoNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final TextView tvReload;

  private PediaViewNoNetworkBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoNetwork,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivNoNetwork = ivNoNetwork;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PediaViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PediaViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pedia_view_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PediaViewNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // ivNoNetwork is looked up before tvReload. Whichever lookup first returns null leaves the
    // block with id set to it for the error message.
    missingId: {
      id = IdRes3.ivNoNetwork;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = IdRes3.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root class throws a ClassCastException.
      return new PediaViewNoNetworkBinding((FrameLayout) rootView, ivNoNetwork, tvReload);
    }
    // Reached only when a lookup failed; the id is turned into its resource name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
