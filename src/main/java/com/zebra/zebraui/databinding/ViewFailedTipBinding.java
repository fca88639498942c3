/*
 * Binds the failure tip, made of a back image and a tip text. inflate attaches the layout to a
 * required parent and binds that parent. bind fills both fields or throws NullPointerException
 * naming the missing id.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewFailedTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageFailedBack;

  @NonNull
  public final TextView textFailedTip;

  private ViewFailedTipBinding(@NonNull View rootView, @NonNull ImageView imageFailedBack,
      @NonNull TextView textFailedTip) {
    this.rootView = rootView;
    this.imageFailedBack = imageFailedBack;
    this.textFailedTip = textFailedTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFailedTipBinding bind(@NonNull View rootView) {
    int id;
    // image_failed_back is checked first, so when both views are absent the message names it. If
    // both are found, the return inside the block skips the throw entirely.
    missingId: {
      ImageView imageFailedBack = ViewBindings.findChildViewById(rootView, IdResources2.image_failed_back);
      if (imageFailedBack == null) {
        id = IdResources2.image_failed_back;
        break missingId;
      }
      TextView textFailedTip = ViewBindings.findChildViewById(rootView, IdResources2.text_failed_tip);
      if (textFailedTip == null) {
        id = IdResources2.text_failed_tip;
        break missingId;
      }
      return new ViewFailedTipBinding(rootView, imageFailedBack, textFailedTip);
    }
    // getResourceName gives the full package:type/name string used in the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewFailedTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before inflating anything.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_failed_tip, parent);
    return bind(parent);
  }
}
