/*
 * Binds the default_empty_full_screen_view_phone layout to typed fields: a back button, the
 * empty-state image and text, a ConstraintLayout container and a refresh ZButton, matching the
 * other two full-screen bindings but with this layout. inflate attaches the layout's views to a
 * required parent and binds the parent itself, so getRoot returns that parent. bind resolves each
 * child by id in turn and throws a NullPointerException naming the first one it cannot find.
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

public final class DefaultEmptyFullScreenViewPhoneBinding implements ViewBinding {
  /**
   * Whatever view bind received; when built by inflate, this is the caller's parent.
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

  private DefaultEmptyFullScreenViewPhoneBinding(@NonNull View rootView,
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
  public static DefaultEmptyFullScreenViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views are attached to it; null is rejected here with the
    // message parent.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches the views to parent, and parent is then the view that bind
    // searches.
    inflater.inflate(LayoutResIds6.default_empty_full_screen_view_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultEmptyFullScreenViewPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked as backButton, emptyViewImage, emptyViewText, layoutContainer,
    // refreshButton, and the first null exits the block with id still set. For example, a layout
    // without backButton reports backButton without checking the other four.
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

      return new DefaultEmptyFullScreenViewPhoneBinding(rootView, backButton, emptyViewImage,
          emptyViewText, layoutContainer, refreshButton);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
