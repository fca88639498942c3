/*
 * Binds the single RecyclerView of the fragment_know_pedia layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up knowPediaRv and
 * either returns the binding or throws a NullPointerException that names the missing id.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class FragmentKnowPediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView knowPediaRv;

  private FragmentKnowPediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView knowPediaRv) {
    this.rootView = rootView;
    this.knowPediaRv = knowPediaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowPediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowPediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the manual addView below controls attachment.
    View root = inflater.inflate(Layout2.fragment_know_pedia, parent, false);
    // A true value with a null parent makes addView fail, so callers pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowPediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here always reports knowPediaRv.
      id = IdRes4.knowPediaRv;
      RecyclerView knowPediaRv = ViewBindings.findChildViewById(rootView, id);
      if (knowPediaRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentKnowPediaBinding((ConstraintLayout) rootView, knowPediaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
