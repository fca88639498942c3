/*
 * Binds the last-update hint row: inflate builds the layout and bind finds its one TextView,
 * keeping it beside the ConstraintLayout root. If that view is missing, binding ends with an
 * exception naming its id.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ItemHomeMemberLastUpdateHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastUpdateHint;

  private ItemHomeMemberLastUpdateHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastUpdateHint) {
    this.rootView = rootView;
    this.lastUpdateHint = lastUpdateHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMemberLastUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMemberLastUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is left to addView below, which needs
    // a non-null parent when requested.
    View root = inflater.inflate(Layout2.item_home_member_last_update_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMemberLastUpdateHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes4.lastUpdateHint;
      TextView lastUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateHint == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds. A root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemHomeMemberLastUpdateHintBinding((ConstraintLayout) rootView, lastUpdateHint);
    }
    // Turns the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
