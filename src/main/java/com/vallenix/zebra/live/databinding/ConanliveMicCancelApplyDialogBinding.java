/*
 * Binds the dialog layout for cancelling a mic application: cancel and confirm buttons, an image
 * and a message text in a ConstraintLayout. bind resolves the four views in declaration order and
 * stops at the first one missing. The error therefore names the earliest absent view even when
 * several are missing.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveMicCancelApplyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveMicApplyCancelButton;

  @NonNull
  public final TextView liveMicApplyConfirmButton;

  @NonNull
  public final ImageView liveMicCancelApplyImg;

  @NonNull
  public final TextView liveMicCancelApplyText;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the four
   * child views is null.
   */
  private ConanliveMicCancelApplyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveMicApplyCancelButton, @NonNull TextView liveMicApplyConfirmButton,
      @NonNull ImageView liveMicCancelApplyImg, @NonNull TextView liveMicCancelApplyText) {
    this.rootView = rootView;
    this.liveMicApplyCancelButton = liveMicApplyCancelButton;
    this.liveMicApplyConfirmButton = liveMicApplyConfirmButton;
    this.liveMicCancelApplyImg = liveMicCancelApplyImg;
    this.liveMicCancelApplyText = liveMicCancelApplyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveMicCancelApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveMicCancelApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params for the root. inflate never attaches
    // here because attachToRoot is fixed at false.
    View root = inflater.inflate(R.layout.conanlive_mic_cancel_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveMicCancelApplyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // Order matters for errors: if both the cancel and confirm buttons are missing, id is still
      // the cancel button's ID when the break runs. Only that button is reported.
      id = R.id.live_mic_apply_cancel_button;
      TextView liveMicApplyCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMicApplyCancelButton == null) {
        break missingId;
      }

      id = R.id.live_mic_apply_confirm_button;
      TextView liveMicApplyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMicApplyConfirmButton == null) {
        break missingId;
      }

      id = R.id.live_mic_cancel_apply_img;
      ImageView liveMicCancelApplyImg = ViewBindings.findChildViewById(rootView, id);
      if (liveMicCancelApplyImg == null) {
        break missingId;
      }

      id = R.id.live_mic_cancel_apply_text;
      TextView liveMicCancelApplyText = ViewBindings.findChildViewById(rootView, id);
      if (liveMicCancelApplyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, before
      // any binding is built.
      return new ConanliveMicCancelApplyDialogBinding((ConstraintLayout) rootView,
          liveMicApplyCancelButton, liveMicApplyConfirmButton, liveMicCancelApplyImg,
          liveMicCancelApplyText);
    }
    // getResourceName turns the numeric ID back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
