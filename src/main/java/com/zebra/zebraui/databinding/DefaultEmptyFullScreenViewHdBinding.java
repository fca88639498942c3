/*
 * Binds the default_empty_full_screen_view_hd layout to the same five typed views as the plain
 * full-screen binding: back button, empty-state image, empty-state text, ConstraintLayout
 * container and refresh ZButton. Only the layout resource differs. inflate attaches the views to a
 * caller-supplied parent and binds that parent, so the root is the caller's group. bind requires
 * all five children and throws, naming the first missing one.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class DefaultEmptyFullScreenViewHdBinding implements ViewBinding {
  /**
   * Set to the view given to bind; through inflate, it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ZButton refreshButton;

  private DefaultEmptyFullScreenViewHdBinding(@NonNull View rootView,
      @NonNull ImageView backButton, @NonNull ImageView emptyViewImage,
      @NonNull TextView emptyViewText, @NonNull ConstraintLayout layoutContainer,
      @NonNull ZButton refreshButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewText = emptyViewText;
    this.layoutContainer = layoutContainer;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultEmptyFullScreenViewHdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent when no parent is supplied, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent during inflation, so bind is called on parent rather than
    // on a separate root.
    inflater.inflate(LayoutResIds6.default_empty_full_screen_view_hd, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultEmptyFullScreenViewHdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups use the same camelCase ids and the same order as the plain full-screen
    // binding. When a view is missing, id is left pointing at it and the block is exited, so, for
    // instance, a missing layoutContainer is reported even if refreshButton is also absent.
    missingId: {
      id = IdResources2.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdResources2.emptyViewImage;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = IdResources2.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = IdResources2.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = IdResources2.refreshButton;
      ZButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new DefaultEmptyFullScreenViewHdBinding(rootView, backButton, emptyViewImage,
          emptyViewText, layoutContainer, refreshButton);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
