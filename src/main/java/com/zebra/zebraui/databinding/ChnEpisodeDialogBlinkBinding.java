/*
 * Binds the chn_episode_dialog_blink layout, a ConstraintLayout root holding a FrameLayout and a
 * TextView, to typed fields. inflate builds the view tree and bind looks up both children,
 * throwing a NullPointerException that names the first one missing.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ChnEpisodeDialogBlinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout coinsContainer;

  @NonNull
  public final TextView textCoins;

  private ChnEpisodeDialogBlinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout coinsContainer, @NonNull TextView textCoins) {
    this.rootView = rootView;
    this.coinsContainer = coinsContainer;
    this.textCoins = textCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChnEpisodeDialogBlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChnEpisodeDialogBlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(LayoutResIds6.chn_episode_dialog_blink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChnEpisodeDialogBlinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // coins_container is looked up before text_coins, so a layout lacking both reports
    // coins_container. The cast below requires the root to be a ConstraintLayout.
    missingId: {
      id = IdResources2.coins_container;
      FrameLayout coinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsContainer == null) {
        break missingId;
      }

      id = IdResources2.text_coins;
      TextView textCoins = ViewBindings.findChildViewById(rootView, id);
      if (textCoins == null) {
        break missingId;
      }

      return new ChnEpisodeDialogBlinkBinding((ConstraintLayout) rootView, coinsContainer,
          textCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
