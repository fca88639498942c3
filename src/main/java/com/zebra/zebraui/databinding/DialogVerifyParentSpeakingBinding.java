/*
 * Binds the dialog_verify_parent_speaking layout to typed fields. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up each of eighteen child views by id and passes
 * them, with the root, to the private constructor. The fields are final and set once, so a binding
 * always holds every view it names; a layout that lacks any of them makes bind throw instead of
 * returning a partial binding. The root must be a LinearLayout, since bind casts it to that type.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class DialogVerifyParentSpeakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blocker;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView equalSymbol;

  @NonNull
  public final TextView firstNum;

  @NonNull
  public final TextView multiply;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView secondNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout verifyPanel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no checks of their own.
   */
  private DialogVerifyParentSpeakingBinding(@NonNull LinearLayout rootView, @NonNull View blocker,
      @NonNull ImageView close, @NonNull TextView equalSymbol, @NonNull TextView firstNum,
      @NonNull TextView multiply, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull TextView result, @NonNull TextView secondNum,
      @NonNull TextView title, @NonNull ConstraintLayout verifyPanel) {
    this.rootView = rootView;
    this.blocker = blocker;
    this.close = close;
    this.equalSymbol = equalSymbol;
    this.firstNum = firstNum;
    this.multiply = multiply;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.result = result;
    this.secondNum = secondNum;
    this.title = title;
    this.verifyPanel = verifyPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyParentSpeakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyParentSpeakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResIds6.dialog_verify_parent_speaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyParentSpeakingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; if both close and title were absent, the exception would name
    // close, because the block is left at the first miss.
    missingId: {
      id = IdResources2.blocker;
      View blocker = ViewBindings.findChildViewById(rootView, id);
      if (blocker == null) {
        break missingId;
      }

      id = IdResources2.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = IdResources2.equalSymbol;
      TextView equalSymbol = ViewBindings.findChildViewById(rootView, id);
      if (equalSymbol == null) {
        break missingId;
      }

      id = IdResources2.firstNum;
      TextView firstNum = ViewBindings.findChildViewById(rootView, id);
      if (firstNum == null) {
        break missingId;
      }

      id = IdResources2.multiply;
      TextView multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = IdResources2.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = IdResources2.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = IdResources2.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = IdResources2.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = IdResources2.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = IdResources2.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = IdResources2.num7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = IdResources2.num8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = IdResources2.num9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = IdResources2.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = IdResources2.secondNum;
      TextView secondNum = ViewBindings.findChildViewById(rootView, id);
      if (secondNum == null) {
        break missingId;
      }

      id = IdResources2.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdResources2.verifyPanel;
      ConstraintLayout verifyPanel = ViewBindings.findChildViewById(rootView, id);
      if (verifyPanel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogVerifyParentSpeakingBinding((LinearLayout) rootView, blocker, close,
          equalSymbol, firstNum, multiply, num1, num2, num3, num4, num5, num6, num7, num8, num9,
          result, secondNum, title, verifyPanel);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a required view absent from the layout, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
