/*
 * Binds the default_empty_full_screen_view layout to typed fields for a back button, an
 * empty-state image and text, a ConstraintLayout container and a refresh ZButton. inflate attaches
 * the layout's views to a required parent and then binds that parent, so getRoot returns the
 * caller's own view group. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class DefaultEmptyFullScreenViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when built through inflate, this is the parent supplied by the
   * caller.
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

  private DefaultEmptyFullScreenViewBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull ImageView emptyViewImage, @NonNull TextView emptyViewText,
      @NonNull ConstraintLayout layoutContainer, @NonNull ZButton refreshButton) {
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
  public static DefaultEmptyFullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag attaches the views to it, which is why bind
    // receives the parent itself.
    inflater.inflate(LayoutResIds6.default_empty_full_screen_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultEmptyFullScreenViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is backButton, emptyViewImage, emptyViewText, layoutContainer, refreshButton. If,
    // for example, emptyViewText and refreshButton are both absent, id holds emptyViewText's id
    // when the block is left, so only that name is reported.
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

      return new DefaultEmptyFullScreenViewBinding(rootView, backButton, emptyViewImage,
          emptyViewText, layoutContainer, refreshButton);
    }
    // getResourceName turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
