/*
 * Binds the zebra_toast layout, whose LinearLayout root holds an icon image and a message text,
 * giving callers typed access without their own lookups. inflate builds the tree from the layout
 * resource and hands it to bind, which requires both children and throws otherwise.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ZebraToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private ZebraToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZebraToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZebraToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResIds6.zebra_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZebraToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The icon is checked first. If icon and message are both absent, the error names icon.
      id = IdResources2.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources2.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root of another type passes the
      // id checks and then fails with ClassCastException.
      return new ZebraToastBinding((LinearLayout) rootView, icon, message);
    }
    // id still holds the value set just before the failed lookup. It is resolved to its resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
