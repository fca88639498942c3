/*
 * Holds typed references to the twelve child views of the picture alert dialog layout, found under
 * a RelativeLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to the given parent, and pass it to bind. bind is the only path to the private constructor. It
 * walks the twelve IDs in a fixed order and fails on the first absent one, so every field of a
 * built binding is non-null.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * Binding for the picture alert dialog (PicAlertDialog): the views of dialog_alert_with_pic that
 * the dialog reads. btnPositiveBackground is a ZButton in the layout and is bound as a View, the
 * only type the dialog needs.
 */
public final class DialogAlertWithPicBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the cast of the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBelowNegative;

  @NonNull
  public final TextView btnBottomNegative;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View btnPositiveBackground;

  /**
   * Found by ID like any child view, so the layout must declare this group or bind throws.
   */
  @NonNull
  public final Group groupBtnPositive;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivHeadContainer;

  @NonNull
  public final ConstraintLayout ytkfdialogContainer;

  @NonNull
  public final TextView ytkfdialogDesc;

  @NonNull
  public final TextView ytkfdialogTitle;

  private DialogAlertWithPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBelowNegative, @NonNull TextView btnBottomNegative,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull View btnPositiveBackground, @NonNull Group groupBtnPositive,
      @NonNull Group groupHeader, @NonNull ImageView ivHead, @NonNull View ivHeadContainer,
      @NonNull ConstraintLayout ytkfdialogContainer, @NonNull TextView ytkfdialogDesc,
      @NonNull TextView ytkfdialogTitle) {
    this.rootView = rootView;
    this.btnBelowNegative = btnBelowNegative;
    this.btnBottomNegative = btnBottomNegative;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnPositiveBackground = btnPositiveBackground;
    this.groupBtnPositive = groupBtnPositive;
    this.groupHeader = groupHeader;
    this.ivHead = ivHead;
    this.ivHeadContainer = ivHeadContainer;
    this.ytkfdialogContainer = ytkfdialogContainer;
    this.ytkfdialogDesc = ytkfdialogDesc;
    this.ytkfdialogTitle = ytkfdialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertWithPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertWithPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout's own root for bind. Attaching is done afterwards with addView, which throws for a
    // null parent.
    View root = inflater.inflate(LayoutResIds6.dialog_alert_with_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertWithPicBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a failed check, the labeled break skips the
    // constructor and this value names the missing view in the exception.
    int id;
    missingId: {
      id = IdResources2.btn_below_negative;
      // The generic findChildViewById takes its target type from the variable. A view of another
      // type under this ID therefore throws ClassCastException on this line instead of yielding
      // null.
      ImageView btnBelowNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnBelowNegative == null) {
        break missingId;
      }
      id = IdResources2.btn_bottom_negative;
      TextView btnBottomNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNegative == null) {
        break missingId;
      }
      id = IdResources2.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }
      id = IdResources2.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }
      id = IdResources2.btnPositiveBackground;
      View btnPositiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveBackground == null) {
        break missingId;
      }
      id = IdResources2.groupBtnPositive;
      Group groupBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (groupBtnPositive == null) {
        break missingId;
      }
      id = IdResources2.groupHeader;
      Group groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }
      id = IdResources2.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }
      id = IdResources2.ivHeadContainer;
      View ivHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadContainer == null) {
        break missingId;
      }
      id = IdResources2.ytkfdialog_container;
      ConstraintLayout ytkfdialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogContainer == null) {
        break missingId;
      }
      id = IdResources2.ytkfdialog_desc;
      TextView ytkfdialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogDesc == null) {
        break missingId;
      }
      id = IdResources2.ytkfdialog_title;
      TextView ytkfdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ytkfdialogTitle == null) {
        break missingId;
      }
      // The root is cast only now, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child was found.
      return new DialogAlertWithPicBinding((RelativeLayout) rootView, btnBelowNegative,
          btnBottomNegative, btnNegative, btnPositive, btnPositiveBackground, groupBtnPositive,
          groupHeader, ivHead, ivHeadContainer, ytkfdialogContainer, ytkfdialogDesc,
          ytkfdialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
