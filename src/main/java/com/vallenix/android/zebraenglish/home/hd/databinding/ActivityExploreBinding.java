/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one required FrameLayout
 * child. Both inflate overloads funnel into bind, which looks the child up by ID and passes it
 * with the root to the private constructor. Every instance therefore holds non-null views, and a
 * layout lacking the child makes bind throw instead.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class ActivityExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout exploreContainer;

  private ActivityExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout exploreContainer) {
    this.rootView = rootView;
    this.exploreContainer = exploreContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it. Attaching is done explicitly below, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ViewIds.exploreContainer;
      FrameLayout exploreContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreContainer == null) {
        break missingId;
      }

      return new ActivityExploreBinding((ConstraintLayout) rootView, exploreContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
