/*
 * Binds the seven views of layout Layouts.remove_device_dialog (three plain views and four text
 * views) to public fields on one object. Inflating goes through bind. bind checks each id in a
 * fixed order and constructs the binding only after every lookup has succeeded. A missing view
 * stops binding and raises a NullPointerException whose message names that view's resource id.
 * Three of the fields are typed only as View, so callers get no narrower type for them.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.Layouts;
import unnamed.ViewIds;

public final class RemoveDeviceDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMiddleLine;

  @NonNull
  public final View bottomTopLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View contentBg;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private RemoveDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMiddleLine, @NonNull View bottomTopLine, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull View contentBg, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMiddleLine = bottomMiddleLine;
    this.bottomTopLine = bottomTopLine;
    this.cancel = cancel;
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
  public static RemoveDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView instead, which fails if parent is null.
    View root = inflater.inflate(Layouts.remove_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveDeviceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that returned null, so the code after the block knows
    // which view to report. When several views are missing, only the first in this order is named.
    missingId: {
      id = ViewIds.bottomMiddleLine;
      View bottomMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomMiddleLine == null) {
        break missingId;
      }

      id = ViewIds.bottomTopLine;
      View bottomTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomTopLine == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.contentBg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new RemoveDeviceDialogBinding((ConstraintLayout) rootView, bottomMiddleLine,
          bottomTopLine, cancel, confirm, contentBg, description, title);
    }
    // getResourceName turns the numeric id into a readable name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
