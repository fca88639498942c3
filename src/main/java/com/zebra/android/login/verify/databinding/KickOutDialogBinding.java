/*
 * Binds the kick_out_dialog layout: a ConstraintLayout root with a description, a confirm text and
 * a dividing view. inflate builds it and calls bind. bind checks the three ids in order and throws
 * with the name of the first missing one.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.R;

public final class KickOutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View splitLine;

  private KickOutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull TextView desc, @NonNull View splitLine) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KickOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KickOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional add to parent happens just below.
    View root = inflater.inflate(R.layout.kick_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KickOutDialogBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // All three lookups must succeed to reach the return; a null one breaks straight to the error
    // path.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new KickOutDialogBinding((ConstraintLayout) rootView, confirm, desc, splitLine);
    }
    // Example: if desc is missing, confirm passes, id stays at R.id.desc, and splitLine is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
