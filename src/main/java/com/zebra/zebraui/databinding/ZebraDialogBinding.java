/*
 * Binds the views of the zebra_dialog layout to typed fields. inflate builds the view tree from
 * the layout resource, and bind finds the image and text children by id and wraps them together
 * with the root. bind never returns a partial binding: if either child is missing, it throws. The
 * root LinearLayout is exposed twice, through getRoot and through the rootLayout field, and both
 * refer to the same view.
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

public final class ZebraDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ytktoastMessageImage;

  @NonNull
  public final TextView ytktoastMessageText;

  private ZebraDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView ytktoastMessageImage, @NonNull TextView ytktoastMessageText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ytktoastMessageImage = ytktoastMessageImage;
    this.ytktoastMessageText = ytktoastMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZebraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZebraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the new root gets layout params from it, but attaching is done by
    // hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutResIds6.zebra_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZebraDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = IdResources2.ytktoast_message_image;
      ImageView ytktoastMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ytktoastMessageImage == null) {
        break missingId;
      }

      id = IdResources2.ytktoast_message_text;
      TextView ytktoastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (ytktoastMessageText == null) {
        break missingId;
      }

      return new ZebraDialogBinding((LinearLayout) rootView, rootLayout, ytktoastMessageImage,
          ytktoastMessageText);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
