/*
 * Gives typed access to a layout whose root is a RelativeLayout holding one TextView and one
 * ImageView. Both inflate overloads end in bind, and bind can also take a view inflated elsewhere.
 * bind looks up each child by id and stops at the first one it cannot find, throwing with that
 * id's resource name. Otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * A view binding class for the layout file 'res/layout/layout_scale_tab.xml'.
 */
public final class LayoutScaleTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final ImageView tvTavTitleDmg;

  private LayoutScaleTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull ImageView tvTavTitleDmg) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.tvTavTitleDmg = tvTavTitleDmg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout's own root rather than
    // parent, and parent, when given, only supplies layout params.
    View root = inflater.inflate(LayoutResIds6.layout_scale_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleTabBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdResources2.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when the title TextView was found; reassigning id makes the error name this
      // view if it is the one missing.
      id = IdResources2.tv_tav_title_dmg;
      ImageView tvTavTitleDmg = ViewBindings.findChildViewById(rootView, id);
      if (tvTavTitleDmg == null) {
        break missingId;
      }

      return new LayoutScaleTabBinding((RelativeLayout) rootView, tvTabTitle, tvTavTitleDmg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
