/*
 * Binds the card list not-logged-in layout, rooted at a FrameLayout, to typed references for an
 * image named ivloginTip and a tvLogin text view. Both inflate overloads finish in bind, which
 * finds the two children by id and throws if either is missing. A returned binding therefore
 * always has both fields set.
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

public final class PediaViewCardListNotLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivloginTip;

  @NonNull
  public final TextView tvLogin;

  private PediaViewCardListNotLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivloginTip, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivloginTip = ivloginTip;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PediaViewCardListNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PediaViewCardListNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.pedia_view_card_list_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PediaViewCardListNotLoginBinding bind(@NonNull View rootView) {
    int id;
    // ivloginTip is checked before tvLogin. A null result breaks out with id naming that lookup,
    // and the code after the block reports that name.
    missingId: {
      id = IdRes3.ivloginTip;
      // The field and id keep the lowercase l in ivloginTip, so a search for ivLoginTip will not
      // find it.
      ImageView ivloginTip = ViewBindings.findChildViewById(rootView, id);
      if (ivloginTip == null) {
        break missingId;
      }

      id = IdRes3.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new PediaViewCardListNotLoginBinding((FrameLayout) rootView, ivloginTip, tvLogin);
    }
    // Reached only after a failed lookup; the id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
