/*
 * Binds a tab item made of a plain View indicator and a text. inflate attaches the layout to a
 * required parent and binds that parent. bind returns only when both views are found; otherwise it
 * throws NullPointerException naming the missing id.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so any widget with the indicator id satisfies bind.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView text;

  private ViewTabItemBinding(@NonNull View rootView, @NonNull View indicator,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    int id;
    // indicator is looked up before text, so if both are missing the message names indicator.
    missingId: {
      View indicator = ViewBindings.findChildViewById(rootView, IdResources2.indicator);
      if (indicator == null) {
        id = IdResources2.indicator;
        break missingId;
      }
      TextView text = ViewBindings.findChildViewById(rootView, IdResources2.text);
      if (text == null) {
        id = IdResources2.text;
        break missingId;
      }
      return new ViewTabItemBinding(rootView, indicator, text);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_tab_item, parent);
    return bind(parent);
  }
}
