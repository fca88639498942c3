/*
 * Binds layout_pedia_huawei_back_view, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields. inflate creates a detached root, adds it to parent only when asked, and binds it.
 * bind finds ivBack then ivName and throws naming the first one missing.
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

public final class LayoutPediaHuaweiBackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivName;

  private LayoutPediaHuaweiBackViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView ivName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivName = ivName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPediaHuaweiBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPediaHuaweiBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply the root's layout params without
    // adding the root. The addView below does the adding when requested and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutResIds6.layout_pedia_huawei_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPediaHuaweiBackViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If ivBack is missing the method stops there, so a layout missing both views reports ivBack.
    missingId: {
      id = IdResources2.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = IdResources2.ivName;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutPediaHuaweiBackViewBinding((LinearLayout) rootView, ivBack, ivName);
    }
    // id holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
