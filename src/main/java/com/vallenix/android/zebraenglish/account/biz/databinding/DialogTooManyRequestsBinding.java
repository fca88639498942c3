/*
 * Holds typed references to the three required children of the dialog_too_many_requests layout, a
 * confirm text, a description text and a divider, under a ConstraintLayout root. Callers either
 * inflate the layout, which then calls bind, or call bind on a view tree they already have. bind
 * looks up each child by ID and throws if any is absent, so a built instance always has all four
 * references non-null.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class DialogTooManyRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tooManyRequestsConfirm;

  @NonNull
  public final TextView tooManyRequestsDesc;

  @NonNull
  public final View tooManyRequestsDivider;

  private DialogTooManyRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tooManyRequestsConfirm, @NonNull TextView tooManyRequestsDesc,
      @NonNull View tooManyRequestsDivider) {
    this.rootView = rootView;
    this.tooManyRequestsConfirm = tooManyRequestsConfirm;
    this.tooManyRequestsDesc = tooManyRequestsDesc;
    this.tooManyRequestsDivider = tooManyRequestsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooManyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooManyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets parent supply layout
    // params while keeping attachment optional; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(AppLayoutIds.dialog_too_many_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooManyRequestsBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; on a miss, id holds the absent view's ID.
    int id;
    missingId: {
      id = AppIds.tooManyRequestsConfirm;
      TextView tooManyRequestsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tooManyRequestsConfirm == null) {
        break missingId;
      }

      id = AppIds.tooManyRequestsDesc;
      TextView tooManyRequestsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tooManyRequestsDesc == null) {
        break missingId;
      }

      id = AppIds.tooManyRequestsDivider;
      View tooManyRequestsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tooManyRequestsDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new DialogTooManyRequestsBinding((ConstraintLayout) rootView, tooManyRequestsConfirm,
          tooManyRequestsDesc, tooManyRequestsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the confirm view is found but the description is not, id still holds
    // AppIds.tooManyRequestsDesc and the message names that resource in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
