/*
 * Holds typed references to the text, button, image, spacer and content views of the pedia upgrade
 * dialog layout, all under a ConstraintLayout root. The inflate overloads inflate the layout and
 * feed the root to bind. bind looks each view up in a fixed order and builds the binding only when
 * all of them are present; otherwise it throws a NullPointerException naming the first one
 * missing. The root object is kept twice: privately for getRoot and in the public rootView field.
 */
package com.vallenix.android.zebraenglish.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.LayoutIds6;
import unnamed.ViewIdResources;

public final class DialogUpgradePediaBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same object here and to the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatTextView changeLogTv;

  @NonNull
  public final ZButton confirmTv;

  /**
   * Always the same ConstraintLayout as rootLayout, since bind passes rootView_ for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout upgradeContent;

  @NonNull
  public final ImageView upgradeIv;

  private DialogUpgradePediaBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView cancelTv, @NonNull AppCompatTextView changeLogTv,
      @NonNull ZButton confirmTv, @NonNull ConstraintLayout rootView, @NonNull Space spaceBottom,
      @NonNull Space spaceTop, @NonNull TextView titleTv,
      @NonNull ConstraintLayout upgradeContent, @NonNull ImageView upgradeIv) {
    this.rootLayout = rootLayout;
    this.cancelTv = cancelTv;
    this.changeLogTv = changeLogTv;
    this.confirmTv = confirmTv;
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.titleTv = titleTv;
    this.upgradeContent = upgradeContent;
    this.upgradeIv = upgradeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUpgradePediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradePediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout params.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds6.dialog_upgrade_pedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradePediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports the first view missing in this
    // order. If cancelTv and changeLogTv exist but confirmTv does not, the message names
    // confirmTv.
    missingId: {
      id = ViewIdResources.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = ViewIdResources.changeLogTv;
      // findChildViewById returns whatever type the assignment asks for. A view with this id but
      // another class therefore throws ClassCastException here rather than reaching the null
      // check.
      AppCompatTextView changeLogTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLogTv == null) {
        break missingId;
      }

      id = ViewIdResources.confirmTv;
      ZButton confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root is cast after the first three lookups. A root that holds those views but is not a
      // ConstraintLayout throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ViewIdResources.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIdResources.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = ViewIdResources.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ViewIdResources.upgradeContent;
      ConstraintLayout upgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContent == null) {
        break missingId;
      }

      id = ViewIdResources.upgradeIv;
      ImageView upgradeIv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIv == null) {
        break missingId;
      }

      // rootView_ fills both the rootLayout and the rootView parameters.
      return new DialogUpgradePediaBinding(rootView_, cancelTv, changeLogTv, confirmTv,
          rootView_, spaceBottom, spaceTop, titleTv, upgradeContent, upgradeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
