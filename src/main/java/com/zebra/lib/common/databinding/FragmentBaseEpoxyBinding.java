/*
 * View binding for fragment_base_epoxy, a CoordinatorLayout root that holds an Epoxy RecyclerView.
 * inflate creates the layout without attaching it, optionally adds it to the given parent, then
 * calls bind. bind casts the root and looks up the recycler view by id, reporting a missing view
 * by its resource name.
 */
package com.zebra.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import unnamed.IdRes2;
import unnamed.LayoutIds13;

public final class FragmentBaseEpoxyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root view itself, not to a nested child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentBaseEpoxyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds13.fragment_base_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseEpoxyBinding bind(@NonNull View rootView) {
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int id;
    // The labeled block lets a failed lookup record the missing id and break to the shared error
    // path below, while success returns from inside the block.
    missingId: {
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, IdRes2.recyclerView);
      if (recyclerView == null) {
        id = IdRes2.recyclerView;
        break missingId;
      }

      return new FragmentBaseEpoxyBinding((CoordinatorLayout) rootView, coordinatorLayout,
          recyclerView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // NullPointerException names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
