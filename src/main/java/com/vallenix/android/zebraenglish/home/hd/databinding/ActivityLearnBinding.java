/*
 * Binds the learn activity layout, a ConstraintLayout root holding a FrameLayout for content and a
 * BackBar title bar. inflate builds the tree from HdLayoutIds.activity_learn and calls bind, which
 * looks up learnContainer then titleBar and throws a NullPointerException with the missing ID's
 * resource name if either is absent.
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

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.HdLayoutIds;
import unnamed.HdViewIds;

public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout learnContainer;

  /**
   * Typed as the app's BackBar view, so the view with this ID in the layout must be a BackBar or
   * one of its subclasses.
   */
  @NonNull
  public final BackBar titleBar;

  private ActivityLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout learnContainer, @NonNull BackBar titleBar) {
    this.rootView = rootView;
    this.learnContainer = learnContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(HdLayoutIds.activity_learn, parent, false);
    // attachToParent true with a null parent fails at addView; callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared "missing view" error on the first absent ID.
    int id;
    missingId: {
      id = HdViewIds.learnContainer;
      FrameLayout learnContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnContainer == null) {
        break missingId;
      }

      id = HdViewIds.titleBar;
      // The assignment casts the found view to BackBar; a different view type under this ID throws
      // ClassCastException instead of reaching the missing-view error.
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLearnBinding((ConstraintLayout) rootView, learnContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
