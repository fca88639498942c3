/*
 * Wraps an inflated merc_goods_shelf_layout tree and keeps direct references to its three required
 * child views, so callers do not look them up again. Both inflate methods end in bind, which finds
 * each child by resource ID in a fixed order. bind either builds the binding or throws, naming the
 * first ID it could not find. The root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.vallenix.zebra.live.commerce.databinding;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

/**
 * A view binding class for the layout <code>merc_goods_shelf_layout.xml</code>.
 */
public final class MercGoodsShelfLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.vallenix.android.zebralottie.SafeLottieAnimationView goodsShelf;

  @androidx.annotation.NonNull
  public final android.widget.TextView goodsShelfGoodsCount;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout goodsShelfGoodsInfoContainer;

  private MercGoodsShelfLayoutBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.vallenix.android.zebralottie.SafeLottieAnimationView goodsShelf,
      @androidx.annotation.NonNull android.widget.TextView goodsShelfGoodsCount,
      @androidx.annotation.NonNull android.widget.FrameLayout goodsShelfGoodsInfoContainer) {
    this.rootView = rootView;
    this.goodsShelf = goodsShelf;
    this.goodsShelfGoodsCount = goodsShelfGoodsCount;
    this.goodsShelfGoodsInfoContainer = goodsShelfGoodsInfoContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercGoodsShelfLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its own layout_ attributes have no parent
    // layout to be turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MercGoodsShelfLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. false stops
    // the inflater from attaching, so the view is attached at most once, below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    android.view.View root = inflater.inflate(R.layout.merc_goods_shelf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MercGoodsShelfLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // and the code after the block reports it. For example, if the count TextView is absent, the
    // first lookup passes, id becomes R.id.goods_shelf_goods_count, and the break skips the
    // construction.
    missingId: {
      id = R.id.goods_shelf;
      com.vallenix.android.zebralottie.SafeLottieAnimationView goodsShelf = ViewBindings.findChildViewById(rootView, id);
      if (goodsShelf == null) {
        break missingId;
      }

      id = R.id.goods_shelf_goods_count;
      android.widget.TextView goodsShelfGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsShelfGoodsCount == null) {
        break missingId;
      }

      id = R.id.goods_shelf_goods_info_container;
      android.widget.FrameLayout goodsShelfGoodsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsShelfGoodsInfoContainer == null) {
        break missingId;
      }

      return new MercGoodsShelfLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, goodsShelf,
          goodsShelfGoodsCount, goodsShelfGoodsInfoContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name string, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
