/*
 * Binds the toast layout, whose root is itself a LinearLayout holding the message text. inflate
 * creates the root using the parent only for layout parameters, and adds it to the parent
 * afterwards when attachToParent is true. bind then casts the root and looks up the text view.
 * rootView and rootLayout refer to the same object.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ToastNewUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView ytktoastMessageText;

  private ToastNewUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView ytktoastMessageText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ytktoastMessageText = ytktoastMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResIds6.toast_new_ui, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNewUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before the text
      // lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = IdResources2.ytktoast_message_text;
      TextView ytktoastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (ytktoastMessageText == null) {
        break missingId;
      }

      return new ToastNewUiBinding((LinearLayout) rootView, rootLayout, ytktoastMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
