/*
 * Binds the HD home activity layout, whose root is a ConstraintLayout, to its two FrameLayout
 * containers. inflate builds the view tree without attaching it through the inflater and then
 * calls bind, which finds homeContainer and then homeHeaderContainer by ID; if either is absent,
 * bind throws a NullPointerException naming that ID and no binding is returned.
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

import unnamed.HdLayoutIds;
import unnamed.HdViewIds;

public final class ActivityHdHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final FrameLayout homeHeaderContainer;

  private ActivityHdHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeContainer, @NonNull FrameLayout homeHeaderContainer) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.homeHeaderContainer = homeHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HdLayoutIds.activity_hd_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared "missing view" error on the first absent ID.
    int id;
    missingId: {
      // homeContainer is looked up first, so when both views are missing the error names
      // homeContainer.
      id = HdViewIds.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = HdViewIds.homeHeaderContainer;
      FrameLayout homeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderContainer == null) {
        break missingId;
      }

      // Returns only after both lookups succeeded; the cast of rootView fails with
      // ClassCastException for any other root type.
      return new ActivityHdHomeBinding((ConstraintLayout) rootView, homeContainer,
          homeHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
