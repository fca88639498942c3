/*
 * Binds a card layout of four required views that is inflated directly into a caller's parent,
 * which then acts as the binding's root. inflate fills the parent and passes it to bind. bind
 * looks up the card wrapper, the rounded image container, the cover image and the title text in
 * that order, and stops with a NullPointerException at the first one that is missing.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class BookItemViewBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardWrap;

  @NonNull
  public final RoundRelativeLayout imageContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BookItemViewBinding(@NonNull View rootView, @NonNull ConstraintLayout cardWrap,
      @NonNull RoundRelativeLayout imageContainer, @NonNull ImageView ivCover,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardWrap = cardWrap;
    this.imageContainer = imageContainer;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout's views are attached to it and bind then searches
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.book_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BookItemViewBinding bind(@NonNull View rootView) {
    // Carries the ID currently being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = IdRes4.cardWrap;
      ConstraintLayout cardWrap = ViewBindings.findChildViewById(rootView, id);
      if (cardWrap == null) {
        break missingId;
      }

      id = IdRes4.imageContainer;
      RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = IdRes4.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new BookItemViewBinding(rootView, cardWrap, imageContainer, ivCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
