/*
 * Binds the six child views of the Layout2.dialog_preorder_notice layout, whose root is a
 * RoundRelativeLayout. inflate builds the layout and passes the root to bind. bind finds the
 * children, including an AppCompatTextView and a ConstraintLayout, in a fixed order. It constructs
 * the binding only when all six are present, so every public field is non-null. The first missing
 * view ends the lookup with a NullPointerException naming its id.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class DialogPreorderNoticeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and typed to match the cast in bind.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgContent;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be an
   * AppCompatTextView or a subclass. Otherwise the assignment of the generic lookup result in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView txtTip;

  private DialogPreorderNoticeBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgContent,
      @NonNull AppCompatTextView textConfirm, @NonNull TextView textView,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgContent = imgContent;
    this.textConfirm = textConfirm;
    this.textView = textView;
    this.titleContainer = titleContainer;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreorderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreorderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind then casts.
    View root = inflater.inflate(Layout2.dialog_preorder_notice, parent, false);
    // A null parent with attachToParent true would fail here, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreorderNoticeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup leaves the missing id here for the message.
    int id;
    missingId: {
      id = IdRes4.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = IdRes4.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = IdRes4.textConfirm;
      AppCompatTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = IdRes4.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes4.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = IdRes4.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundRelativeLayout.
      return new DialogPreorderNoticeBinding((RoundRelativeLayout) rootView, imgClose, imgContent,
          textConfirm, textView, titleContainer, txtTip);
    }
    // For example, if imgClose is found but imgContent is missing, id equals IdRes4.imgContent,
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
