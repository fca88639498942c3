/*
 * Holds typed references to eleven views of the dialog_wechat_qr layout plus its FrameLayout root.
 * inflate builds the tree from the layout resource and hands the root to bind. bind finds each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The fields are final, so a binding keeps pointing at the views of the one tree
 * it was made from.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogWechatQrBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes it a FrameLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clQrCard;

  @NonNull
  public final FrameLayout flQrArea;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrButtons;

  @NonNull
  public final TextView tvQrClose;

  @NonNull
  public final TextView tvQrDesc;

  @NonNull
  public final TextView tvQrReload;

  @NonNull
  public final TextView tvQrSave;

  @NonNull
  public final TextView tvQrTitle;

  @NonNull
  public final View vQrDividerMid;

  @NonNull
  public final View vQrDividerTop;

  /**
   * Arguments are positional, and several share a type: five TextViews and two plain Views.
   * Swapping two of the same type still compiles but wires the wrong view to a field, so bind must
   * pass them in field order.
   */
  private DialogWechatQrBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clQrCard,
      @NonNull FrameLayout flQrArea, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llQrButtons, @NonNull TextView tvQrClose, @NonNull TextView tvQrDesc,
      @NonNull TextView tvQrReload, @NonNull TextView tvQrSave, @NonNull TextView tvQrTitle,
      @NonNull View vQrDividerMid, @NonNull View vQrDividerTop) {
    this.rootView = rootView;
    this.clQrCard = clQrCard;
    this.flQrArea = flQrArea;
    this.ivQrCode = ivQrCode;
    this.llQrButtons = llQrButtons;
    this.tvQrClose = tvQrClose;
    this.tvQrDesc = tvQrDesc;
    this.tvQrReload = tvQrReload;
    this.tvQrSave = tvQrSave;
    this.tvQrTitle = tvQrTitle;
    this.vQrDividerMid = vQrDividerMid;
    this.vQrDividerTop = vQrDividerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout parameters;
    // attaching happens in the next step.
    View root = inflater.inflate(LayoutIds.dialog_wechat_qr, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatQrBinding bind(@NonNull View rootView) {
    int id;
    // The label and the local String declared after the block share the name missingId without
    // clashing, because Java keeps labels and variables in separate namespaces. Every failed
    // lookup breaks here, leaving id set to that lookup's value.
    missingId: {
      id = ViewIds.cl_qr_card;
      // findChildViewById returns its result cast to the declared type. A view of another class
      // under this id therefore throws ClassCastException instead of reaching the null check.
      ConstraintLayout clQrCard = ViewBindings.findChildViewById(rootView, id);
      if (clQrCard == null) {
        break missingId;
      }

      id = ViewIds.fl_qr_area;
      FrameLayout flQrArea = ViewBindings.findChildViewById(rootView, id);
      if (flQrArea == null) {
        break missingId;
      }

      id = ViewIds.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = ViewIds.ll_qr_buttons;
      LinearLayout llQrButtons = ViewBindings.findChildViewById(rootView, id);
      if (llQrButtons == null) {
        break missingId;
      }

      id = ViewIds.tv_qr_close;
      TextView tvQrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvQrClose == null) {
        break missingId;
      }

      id = ViewIds.tv_qr_desc;
      TextView tvQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_qr_reload;
      TextView tvQrReload = ViewBindings.findChildViewById(rootView, id);
      if (tvQrReload == null) {
        break missingId;
      }

      id = ViewIds.tv_qr_save;
      TextView tvQrSave = ViewBindings.findChildViewById(rootView, id);
      if (tvQrSave == null) {
        break missingId;
      }

      id = ViewIds.tv_qr_title;
      TextView tvQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTitle == null) {
        break missingId;
      }

      id = ViewIds.v_qr_divider_mid;
      View vQrDividerMid = ViewBindings.findChildViewById(rootView, id);
      if (vQrDividerMid == null) {
        break missingId;
      }

      id = ViewIds.v_qr_divider_top;
      View vQrDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vQrDividerTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new DialogWechatQrBinding((FrameLayout) rootView, clQrCard, flQrArea, ivQrCode,
          llQrButtons, tvQrClose, tvQrDesc, tvQrReload, tvQrSave, tvQrTitle, vQrDividerMid,
          vQrDividerTop);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    // Callers that want to recover from a failed bind must catch NullPointerException, because
    // that is the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
