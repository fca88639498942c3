/*
 * Binds the full-picture dialog layout: two image views found by ID, and a ConstraintLayout that
 * is the layout root itself. inflate creates the root without attaching, optionally adds it to a
 * parent, and hands it to bind.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class DialogFullPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBelowNegative;

  @NonNull
  public final ImageView ivHead;

  /**
   * Same object as the root from getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout ytkfdialogContainer;

  private DialogFullPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBelowNegative, @NonNull ImageView ivHead,
      @NonNull ConstraintLayout ytkfdialogContainer) {
    this.rootView = rootView;
    this.btnBelowNegative = btnBelowNegative;
    this.ivHead = ivHead;
    this.ytkfdialogContainer = ytkfdialogContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutResIds6.dialog_full_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources2.btn_below_negative;
      ImageView btnBelowNegative = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBelowNegative == null) {
        break missingId;
      }

      id = IdResources2.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container, being the root, is taken
      // by cast. A root of another type throws ClassCastException here.
      ConstraintLayout ytkfdialogContainer = (ConstraintLayout) rootView;

      return new DialogFullPicBinding((ConstraintLayout) rootView, btnBelowNegative, ivHead, ytkfdialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
