/*
 * Wraps the two image views of a dialog layout whose root is a ConstraintLayout, a close image and
 * a main image, so dialog code can attach listeners and content through fields. inflate loads the
 * layout and passes its root to bind. bind looks up both ids and either builds the binding or
 * throws, naming the id it could not find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogAdvanceRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView imageIv;

  private DialogAdvanceRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvanceRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvanceRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; addView below attaches the view, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_advance_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvanceRedeemBinding bind(@NonNull View rootView) {
    int id;
    // closeIv is checked before imageIv, so when both are absent the exception names closeIv; id
    // keeps the failing value for the throw.
    missingId: {
      id = ViewIds.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = ViewIds.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogAdvanceRedeemBinding((ConstraintLayout) rootView, closeIv, imageIv);
    }
    // The id is turned back into its resource name, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
