/*
 * Binds the nine views of a loading layout: a background view, a Lottie animation, a text view and
 * six Space views around them. inflate attaches the layout to a required parent and binds the
 * parent as root. bind searches for the views in alphabetical order of their ids, from
 * center_holder to loading_text_start_space, and throws at the first one that is missing. The
 * fields and the constructor parameters keep that same order.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ViewZLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Six of the nine fields are Space views. bind requires each of them to be present even though a
   * Space only takes up room.
   */
  @NonNull
  public final Space centerHolder;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final Space loadingAnimTextSpace;

  @NonNull
  public final Space loadingAnimTopSpace;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loadingBg;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Space loadingTextBottomSpace;

  @NonNull
  public final Space loadingTextEndSpace;

  @NonNull
  public final Space loadingTextStartSpace;

  /**
   * The parameter order matches the field order. Several parameters share the Space type, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  private ViewZLoadingBinding(@NonNull View rootView, @NonNull Space centerHolder,
      @NonNull LottieAnimationView loadingAnim, @NonNull Space loadingAnimTextSpace,
      @NonNull Space loadingAnimTopSpace, @NonNull View loadingBg, @NonNull TextView loadingText,
      @NonNull Space loadingTextBottomSpace, @NonNull Space loadingTextEndSpace,
      @NonNull Space loadingTextStartSpace) {
    this.rootView = rootView;
    this.centerHolder = centerHolder;
    this.loadingAnim = loadingAnim;
    this.loadingAnimTextSpace = loadingAnimTextSpace;
    this.loadingAnimTopSpace = loadingAnimTopSpace;
    this.loadingBg = loadingBg;
    this.loadingText = loadingText;
    this.loadingTextBottomSpace = loadingTextBottomSpace;
    this.loadingTextEndSpace = loadingTextEndSpace;
    this.loadingTextStartSpace = loadingTextStartSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Runs nine lookups, each guarded. For example, if only loading_text is missing, the first five
   * succeed, id ends as loading_text's id, and the three later spaces are never searched.
   */
  @NonNull
  public static ViewZLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's resource id for the error message.
    int id;
    missingId: {
      id = IdResources2.center_holder;
      Space centerHolder = ViewBindings.findChildViewById(rootView, id);
      if (centerHolder == null) {
        break missingId;
      }

      id = IdResources2.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = IdResources2.loading_anim_text_space;
      Space loadingAnimTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimTextSpace == null) {
        break missingId;
      }

      id = IdResources2.loading_anim_top_space;
      Space loadingAnimTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimTopSpace == null) {
        break missingId;
      }

      id = IdResources2.loading_bg;
      View loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = IdResources2.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = IdResources2.loading_text_bottom_space;
      Space loadingTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextBottomSpace == null) {
        break missingId;
      }

      id = IdResources2.loading_text_end_space;
      Space loadingTextEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextEndSpace == null) {
        break missingId;
      }

      id = IdResources2.loading_text_start_space;
      Space loadingTextStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextStartSpace == null) {
        break missingId;
      }

      return new ViewZLoadingBinding(rootView, centerHolder, loadingAnim, loadingAnimTextSpace,
          loadingAnimTopSpace, loadingBg, loadingText, loadingTextBottomSpace, loadingTextEndSpace,
          loadingTextStartSpace);
    }
    // The block can only be left here by a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewZLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the views are attached to it and bind then
    // uses it as root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.view_z_loading, parent);
    return ViewZLoadingBinding.bind(parent);
  }
}
