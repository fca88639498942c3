/*
 * Binds the explore_item_view layout straight into a parent the caller supplies. inflate adds the
 * inflated views to that parent and then binds the parent itself. The six looked-up views are
 * therefore found among the parent's descendants, and getRoot returns the parent. Unlike the other
 * bindings in this package, there is no single-argument inflate and no attach flag, and the root
 * is typed as a plain View.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ExploreItemViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, with no cast, so any View type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exploreBanner;

  @NonNull
  public final ConstraintLayout exploreCards;

  @NonNull
  public final FrameLayout exploreMiddleSpace;

  @NonNull
  public final ConstraintLayout exploreWrap;

  @NonNull
  public final ImageView ivExploreCard1;

  @NonNull
  public final ImageView ivExploreCard2;

  /**
   * Six views plus the root, all positional. exploreBanner and exploreMiddleSpace are both
   * FrameLayouts, and exploreCards and exploreWrap are both ConstraintLayouts, so swapping either
   * pair still compiles.
   */
  private ExploreItemViewBinding(@NonNull View rootView, @NonNull FrameLayout exploreBanner,
      @NonNull ConstraintLayout exploreCards, @NonNull FrameLayout exploreMiddleSpace,
      @NonNull ConstraintLayout exploreWrap, @NonNull ImageView ivExploreCard1,
      @NonNull ImageView ivExploreCard2) {
    this.rootView = rootView;
    this.exploreBanner = exploreBanner;
    this.exploreCards = exploreCards;
    this.exploreMiddleSpace = exploreMiddleSpace;
    this.exploreWrap = exploreWrap;
    this.ivExploreCard1 = ivExploreCard1;
    this.ivExploreCard2 = ivExploreCard2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent". Both
    // the inflate into it and the bind on it need a real view group.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so each call appends the layout's views to
    // parent again. The returned view is ignored because parent, not the inflated view, is what
    // gets bound.
    inflater.inflate(LayoutIds.explore_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExploreItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent id ends the block with id holding that
    // value. For example, with iv_explore_card1 missing, the error names it even if
    // iv_explore_card2 is also missing.
    missingId: {
      id = ViewIds.explore_banner;
      FrameLayout exploreBanner = ViewBindings.findChildViewById(rootView, id);
      if (exploreBanner == null) {
        break missingId;
      }

      id = ViewIds.explore_cards;
      ConstraintLayout exploreCards = ViewBindings.findChildViewById(rootView, id);
      if (exploreCards == null) {
        break missingId;
      }

      id = ViewIds.explore_middle_space;
      FrameLayout exploreMiddleSpace = ViewBindings.findChildViewById(rootView, id);
      if (exploreMiddleSpace == null) {
        break missingId;
      }

      id = ViewIds.explore_wrap;
      ConstraintLayout exploreWrap = ViewBindings.findChildViewById(rootView, id);
      if (exploreWrap == null) {
        break missingId;
      }

      id = ViewIds.iv_explore_card1;
      ImageView ivExploreCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreCard1 == null) {
        break missingId;
      }

      id = ViewIds.iv_explore_card2;
      ImageView ivExploreCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreCard2 == null) {
        break missingId;
      }

      return new ExploreItemViewBinding(rootView, exploreBanner, exploreCards, exploreMiddleSpace,
          exploreWrap, ivExploreCard1, ivExploreCard2);
    }
    // Resolves the failing id to its resource name for the message. The exception type is
    // NullPointerException, matching the other bindings in this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
