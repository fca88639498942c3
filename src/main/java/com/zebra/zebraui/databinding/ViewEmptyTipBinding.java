/*
 * Binds the empty-state tip: a container, an image, a title and a bottom text, all found by id
 * beneath the root. inflate attaches the layout's views to a required parent and binds against
 * that parent, so the parent is what getRoot returns. bind returns a binding only when all four
 * lookups succeed; otherwise it throws NullPointerException naming the first missing view.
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

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewEmptyTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Set once by the private constructor, which runs only after bind has found every view, so none
   * of these fields is ever null.
   */
  @NonNull
  public final TextView emptyTipBottom;

  @NonNull
  public final LinearLayout emptyTipContainer;

  @NonNull
  public final ImageView emptyTipImage;

  @NonNull
  public final TextView emptyTipTitle;

  private ViewEmptyTipBinding(@NonNull View rootView, @NonNull TextView emptyTipBottom,
      @NonNull LinearLayout emptyTipContainer, @NonNull ImageView emptyTipImage,
      @NonNull TextView emptyTipTitle) {
    this.rootView = rootView;
    this.emptyTipBottom = emptyTipBottom;
    this.emptyTipContainer = emptyTipContainer;
    this.emptyTipImage = emptyTipImage;
    this.emptyTipTitle = emptyTipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bottom, container, image, title. The first miss is reported and the rest are
    // skipped, so if the image and title are both absent the message names empty_tip_image.
    missingId: {
      TextView emptyTipBottom = ViewBindings.findChildViewById(rootView, IdResources2.empty_tip_bottom);
      if (emptyTipBottom == null) {
        id = IdResources2.empty_tip_bottom;
        break missingId;
      }
      LinearLayout emptyTipContainer = ViewBindings.findChildViewById(rootView, IdResources2.empty_tip_container);
      if (emptyTipContainer == null) {
        id = IdResources2.empty_tip_container;
        break missingId;
      }
      ImageView emptyTipImage = ViewBindings.findChildViewById(rootView, IdResources2.empty_tip_image);
      if (emptyTipImage == null) {
        id = IdResources2.empty_tip_image;
        break missingId;
      }
      TextView emptyTipTitle = ViewBindings.findChildViewById(rootView, IdResources2.empty_tip_title);
      if (emptyTipTitle == null) {
        id = IdResources2.empty_tip_title;
        break missingId;
      }
      return new ViewEmptyTipBinding(rootView, emptyTipBottom, emptyTipContainer, emptyTipImage,
          emptyTipTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewEmptyTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent at once, and the binding's root is parent, not a new view.
    inflater.inflate(LayoutResIds6.view_empty_tip, parent);
    return bind(parent);
  }
}
