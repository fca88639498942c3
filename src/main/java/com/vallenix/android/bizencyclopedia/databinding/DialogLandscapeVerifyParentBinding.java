/*
 * Binds the nine child views of the Layout2.dialog_landscape_verify_parent layout under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which finds each
 * child in a set order. A binding is returned only when all nine exist, so callers can use every
 * public field without null checks. Otherwise bind throws a NullPointerException naming the first
 * id it could not find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class DialogLandscapeVerifyParentBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout verifyClose;

  @NonNull
  public final TextView verifyHint;

  @NonNull
  public final LinearLayout verifyInputIndicator;

  @NonNull
  public final LinearLayout verifyKeypad;

  /**
   * verifyNumeral1 to verifyNumeral3 are three separate TextView fields, each bound from its own
   * id. Because the binding holds no array or count, adding a fourth numeral needs a new field, a
   * new constructor argument and a new lookup in bind.
   */
  @NonNull
  public final TextView verifyNumeral1;

  @NonNull
  public final TextView verifyNumeral2;

  @NonNull
  public final TextView verifyNumeral3;

  @NonNull
  public final LinearLayout verifyNumeralsRow;

  @NonNull
  public final FrameLayout verifyPanel;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private DialogLandscapeVerifyParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout verifyClose, @NonNull TextView verifyHint,
      @NonNull LinearLayout verifyInputIndicator, @NonNull LinearLayout verifyKeypad,
      @NonNull TextView verifyNumeral1, @NonNull TextView verifyNumeral2,
      @NonNull TextView verifyNumeral3, @NonNull LinearLayout verifyNumeralsRow,
      @NonNull FrameLayout verifyPanel) {
    this.rootView = rootView;
    this.verifyClose = verifyClose;
    this.verifyHint = verifyHint;
    this.verifyInputIndicator = verifyInputIndicator;
    this.verifyKeypad = verifyKeypad;
    this.verifyNumeral1 = verifyNumeral1;
    this.verifyNumeral2 = verifyNumeral2;
    this.verifyNumeral3 = verifyNumeral3;
    this.verifyNumeralsRow = verifyNumeralsRow;
    this.verifyPanel = verifyPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandscapeVerifyParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandscapeVerifyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(Layout2.dialog_landscape_verify_parent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandscapeVerifyParentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a failed lookup it identifies the missing view.
    int id;
    missingId: {
      id = IdRes4.verifyClose;
      // Lookups run from top to bottom, and the first null result ends the search by leaving the
      // labeled block.
      FrameLayout verifyClose = ViewBindings.findChildViewById(rootView, id);
      if (verifyClose == null) {
        break missingId;
      }

      id = IdRes4.verifyHint;
      TextView verifyHint = ViewBindings.findChildViewById(rootView, id);
      if (verifyHint == null) {
        break missingId;
      }

      id = IdRes4.verifyInputIndicator;
      LinearLayout verifyInputIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verifyInputIndicator == null) {
        break missingId;
      }

      id = IdRes4.verifyKeypad;
      LinearLayout verifyKeypad = ViewBindings.findChildViewById(rootView, id);
      if (verifyKeypad == null) {
        break missingId;
      }

      id = IdRes4.verifyNumeral1;
      TextView verifyNumeral1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumeral1 == null) {
        break missingId;
      }

      id = IdRes4.verifyNumeral2;
      TextView verifyNumeral2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumeral2 == null) {
        break missingId;
      }

      id = IdRes4.verifyNumeral3;
      TextView verifyNumeral3 = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumeral3 == null) {
        break missingId;
      }

      id = IdRes4.verifyNumeralsRow;
      LinearLayout verifyNumeralsRow = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumeralsRow == null) {
        break missingId;
      }

      id = IdRes4.verifyPanel;
      FrameLayout verifyPanel = ViewBindings.findChildViewById(rootView, id);
      if (verifyPanel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogLandscapeVerifyParentBinding((ConstraintLayout) rootView, verifyClose,
          verifyHint, verifyInputIndicator, verifyKeypad, verifyNumeral1, verifyNumeral2,
          verifyNumeral3, verifyNumeralsRow, verifyPanel);
    }
    // For example, if verifyClose is found but verifyHint is missing, id equals IdRes4.verifyHint,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
