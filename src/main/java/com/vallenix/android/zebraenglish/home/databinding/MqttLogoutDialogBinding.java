/*
 * Binds the logout dialog layout, a ConstraintLayout that holds a title, a description, a confirm
 * text and two plain views, to typed fields. The inflate methods create the view tree and hand it
 * to bind. bind finds the five children in order and constructs the binding only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class MqttLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a plain View, not a TextView, so the binding offers only View methods for it, as it
   * does for contentBg.
   */
  @NonNull
  public final View bottomTopLine;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View contentBg;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private MqttLogoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomTopLine, @NonNull TextView confirm, @NonNull View contentBg,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomTopLine = bottomTopLine;
    this.confirm = confirm;
    this.contentBg = contentBg;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqttLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog root is returned unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqttLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching, if requested, happens below so
    // that bind receives the dialog's own root.
    View root = inflater.inflate(LayoutResources2.mqtt_logout_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqttLogoutDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups run in field order, so if both confirm and title are absent, the message
    // names confirm.
    missingId: {
      id = HomeViewIds.bottomTopLine;
      View bottomTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomTopLine == null) {
        break missingId;
      }

      id = HomeViewIds.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = HomeViewIds.contentBg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = HomeViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = HomeViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here even
      // after all lookups have succeeded.
      return new MqttLogoutDialogBinding((ConstraintLayout) rootView, bottomTopLine, confirm,
          contentBg, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
