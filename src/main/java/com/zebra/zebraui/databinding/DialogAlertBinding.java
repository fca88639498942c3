/*
 * Binds the views of the alert dialog layout, all under a FrameLayout root: a title and a
 * description text, negative and positive button texts, two divider views and a container. Callers
 * either inflate the layout, optionally adding it to a parent, or call bind on an existing view.
 * bind looks up each child by ID and stops at the first one missing. The private constructor is
 * reached only from bind after every check passes, so a built binding holds only non-null
 * references.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Same object as the root returned by getRoot; bind takes it by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ConstraintLayout ytkfdialogContainer;

  @NonNull
  public final TextView ytkfdialogDesc;

  @NonNull
  public final TextView ytkfdialogTitle;

  private DialogAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull FrameLayout dialogRoot,
      @NonNull View dividerMiddle, @NonNull View dividerTop,
      @NonNull ConstraintLayout ytkfdialogContainer, @NonNull TextView ytkfdialogDesc,
      @NonNull TextView ytkfdialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogRoot = dialogRoot;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.ytkfdialogContainer = ytkfdialogContainer;
    this.ytkfdialogDesc = ytkfdialogDesc;
    this.ytkfdialogTitle = ytkfdialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies LayoutParams. Attaching, when
    // asked, is done by addView, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(LayoutResIds6.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources2.btn_negative;
      TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = IdResources2.btn_positive;
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is cast here. A
      // root that is not a FrameLayout throws ClassCastException at this point, after the two
      // button lookups have passed.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = IdResources2.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = IdResources2.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = IdResources2.ytkfdialog_container;
      ConstraintLayout ytkfdialogContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogContainer == null) {
        break missingId;
      }

      id = IdResources2.ytkfdialog_desc;
      TextView ytkfdialogDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogDesc == null) {
        break missingId;
      }

      id = IdResources2.ytkfdialog_title;
      TextView ytkfdialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogTitle == null) {
        break missingId;
      }

      return new DialogAlertBinding((FrameLayout) rootView, btnNegative, btnPositive, dialogRoot,
          dividerMiddle, dividerTop, ytkfdialogContainer, ytkfdialogDesc, ytkfdialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
