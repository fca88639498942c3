/*
 * Binds the zebra_video_dialog_progress layout, a RelativeLayout holding the back_hotzone frame, a
 * progress bar and a text label. inflate builds the tree from the layout resource and passes it to
 * bind. bind looks up each required child by id and builds the binding only when all three are
 * found. The root appears both as getRoot and as the containerRoot field, so both refer to one
 * view.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ZebraVideoDialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backHotzone;

  @NonNull
  public final RelativeLayout containerRoot;

  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final TextView dialogText;

  private ZebraVideoDialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backHotzone, @NonNull RelativeLayout containerRoot,
      @NonNull ProgressBar dialogProgress, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.backHotzone = backHotzone;
    this.containerRoot = containerRoot;
    this.dialogProgress = dialogProgress;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZebraVideoDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZebraVideoDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it. Attaching is done
    // by the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResIds6.zebra_video_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZebraVideoDialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // back_hotzone is checked before the root is cast. A missing back_hotzone is therefore
      // reported by id, even if the root is not a RelativeLayout.
      id = IdResources2.back_hotzone;
      FrameLayout backHotzone = ViewBindings.findChildViewById(rootView, id);
      if (backHotzone == null) {
        break missingId;
      }

      // containerRoot is the root itself, not a looked-up child, so there is no id to check. A
      // root of another type fails here with ClassCastException.
      RelativeLayout containerRoot = (RelativeLayout) rootView;

      // The progress bar is checked before the text. With both missing, the error names
      // dialog_progress.
      id = IdResources2.dialog_progress;
      ProgressBar dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = IdResources2.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      return new ZebraVideoDialogProgressBinding((RelativeLayout) rootView, backHotzone,
          containerRoot, dialogProgress, dialogText);
    }
    // id keeps the last value assigned before the break. For example, it is dialog_text when only
    // that view is missing, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
