/*
 * Holds typed references to the views of the hd pedia upgrade dialog layout, with a
 * ConstraintLayout as the root. Calling either inflate overload inflates that layout and passes
 * the root to bind. bind resolves every required view in sequence and returns a binding only if
 * none is absent, else it throws with the absent id's resource name. Callers reach the root
 * through getRoot or through the public rootView field, which holds the same object.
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

public final class DialogUpgradePediaHdBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set to the cast root, the same reference that rootView receives.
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
   * Identical to rootLayout, because bind supplies rootView_ for both constructor arguments.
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

  private DialogUpgradePediaHdBinding(@NonNull ConstraintLayout rootLayout,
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
  public static DialogUpgradePediaHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradePediaHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params, because attaching happens in the
    // addView call after it. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds6.dialog_upgrade_pedia_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradePediaHdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break jumps to the throw it names the earliest
    // absent view. If all views exist but upgradeIv, the message names upgradeIv.
    missingId: {
      id = ViewIdResources.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = ViewIdResources.changeLogTv;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but a different class raises ClassCastException instead of a null result.
      AppCompatTextView changeLogTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLogTv == null) {
        break missingId;
      }

      id = ViewIdResources.confirmTv;
      ZButton confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Casting midway means a non-ConstraintLayout root holding the first three views throws
      // ClassCastException before space_bottom is looked up.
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

      // The same cast root is handed in twice, once as rootLayout and once as rootView.
      return new DialogUpgradePediaHdBinding(rootView_, cancelTv, changeLogTv, confirmTv,
          rootView_, spaceBottom, spaceTop, titleTv, upgradeContent, upgradeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
