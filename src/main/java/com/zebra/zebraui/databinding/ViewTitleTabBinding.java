/*
 * Holds the left and right TabViewItem views of a two-tab title layout. inflate places the layout
 * inside a non-null parent and binds that parent. bind searches the parent's descendants for the
 * two items, left first.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.bar.TabViewItem;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewTitleTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabViewItem leftItem;

  @NonNull
  public final TabViewItem rightItem;

  private ViewTitleTabBinding(@NonNull View rootView, @NonNull TabViewItem leftItem,
      @NonNull TabViewItem rightItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If the left item is missing, the right item is never looked up, and the exception names the
   * left item's id.
   */
  @NonNull
  public static ViewTitleTabBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's resource id for the error message.
    int id;
    missingId: {
      id = IdResources2.left_item;
      TabViewItem leftItem = ViewBindings.findChildViewById(rootView, id);
      if (leftItem == null) {
        break missingId;
      }

      id = IdResources2.right_item;
      TabViewItem rightItem = ViewBindings.findChildViewById(rootView, id);
      if (rightItem == null) {
        break missingId;
      }

      return new ViewTitleTabBinding(rootView, leftItem, rightItem);
    }
    // id is the last id set before the break, which is the id of the item that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the inflated layout must be attached to it for bind to
    // find the items.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_title_tab, parent);
    return ViewTitleTabBinding.bind(parent);
  }
}
