/*
 * Binds the home_tab_misc_item layout to typed fields for its eleven child views. inflate places
 * the layout's content directly inside the given parent and binds the parent itself, so getRoot
 * returns that parent rather than a root of the binding's own. bind looks each child up by id in a
 * fixed order and throws on the first one missing, so a returned binding always has every field
 * set.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class HomeTabMiscItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout diamondContainer;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemNewTag;

  @NonNull
  public final ImageView itemRedDot;

  @NonNull
  public final TextView itemRedNum;

  @NonNull
  public final ImageView itemSubIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDiamondCount;

  /**
   * Private; only bind constructs instances, after all eleven lookups succeed.
   */
  private HomeTabMiscItemBinding(@NonNull View rootView, @NonNull LinearLayout diamondContainer,
      @NonNull ImageView imageArrow, @NonNull TextView itemDesc, @NonNull ImageView itemIcon,
      @NonNull ImageView itemNewTag, @NonNull ImageView itemRedDot, @NonNull TextView itemRedNum,
      @NonNull ImageView itemSubIcon, @NonNull TextView itemTitle, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDiamondCount) {
    this.rootView = rootView;
    this.diamondContainer = diamondContainer;
    this.imageArrow = imageArrow;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemNewTag = itemNewTag;
    this.itemRedDot = itemRedDot;
    this.itemRedNum = itemRedNum;
    this.itemSubIcon = itemSubIcon;
    this.itemTitle = itemTitle;
    this.llContainer = llContainer;
    this.tvDiamondCount = tvDiamondCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabMiscItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // message naming it, before inflate would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content to it; the returned
    // view is not kept because the bind target is parent.
    inflater.inflate(LayoutResIds6.home_tab_misc_item, parent);
    // Binding parent rather than an inflated root means the lookups search all of parent's
    // descendants, including views that were already in parent before this call.
    return bind(parent);
  }

  @NonNull
  public static HomeTabMiscItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = IdResources2.diamondContainer;
      LinearLayout diamondContainer = ViewBindings.findChildViewById(rootView, id);
      if (diamondContainer == null) {
        break missingId;
      }

      id = IdResources2.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = IdResources2.itemDesc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = IdResources2.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = IdResources2.itemNewTag;
      ImageView itemNewTag = ViewBindings.findChildViewById(rootView, id);
      if (itemNewTag == null) {
        break missingId;
      }

      id = IdResources2.itemRedDot;
      ImageView itemRedDot = ViewBindings.findChildViewById(rootView, id);
      if (itemRedDot == null) {
        break missingId;
      }

      id = IdResources2.itemRedNum;
      TextView itemRedNum = ViewBindings.findChildViewById(rootView, id);
      if (itemRedNum == null) {
        break missingId;
      }

      id = IdResources2.itemSubIcon;
      ImageView itemSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSubIcon == null) {
        break missingId;
      }

      id = IdResources2.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The resource name is ll_container while the field is llContainer; a failure message shows
      // the resource form.
      id = IdResources2.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = IdResources2.tvDiamondCount;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      return new HomeTabMiscItemBinding(rootView, diamondContainer, imageArrow, itemDesc, itemIcon,
          itemNewTag, itemRedDot, itemRedNum, itemSubIcon, itemTitle, llContainer, tvDiamondCount);
    }
    // id still holds the id of the first failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
