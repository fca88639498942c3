/*
 * Binds the goods shelf entry layout, exposing its two FrameLayouts and its
 * SafeLottieAnimationView. inflate builds the tree from
 * R.layout.conanlive_layout_goods_shelf_entry and passes it to bind. bind looks up the three
 * required children in order and wraps them with the root, which must be a ConstraintLayout. A
 * binding exists only when every child was found; otherwise bind throws.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.zebra.live.R;

public final class ConanliveLayoutGoodsShelfEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout goodsShelfGoodsInfoContainer;

  @NonNull
  public final FrameLayout shoppingBag;

  /**
   * The field is typed as SafeLottieAnimationView, so a layout that declares another view class
   * under shopping_bag_lottie makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SafeLottieAnimationView shoppingBagLottie;

  private ConanliveLayoutGoodsShelfEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout goodsShelfGoodsInfoContainer, @NonNull FrameLayout shoppingBag,
      @NonNull SafeLottieAnimationView shoppingBagLottie) {
    this.rootView = rootView;
    this.goodsShelfGoodsInfoContainer = goodsShelfGoodsInfoContainer;
    this.shoppingBag = shoppingBag;
    this.shoppingBagLottie = shoppingBagLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveLayoutGoodsShelfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveLayoutGoodsShelfEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only provides LayoutParams for the root. The
    // explicit addView keeps bind working on the inflated root itself. A true flag with no parent
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.conanlive_layout_goods_shelf_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveLayoutGoodsShelfEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as goods_shelf_goods_info_container, shopping_bag, then shopping_bag_lottie. id
    // always holds the one being tried, so a break reports the first missing view and skips the
    // rest. If shopping_bag is absent, the lottie view is not searched.
    missingId: {
      id = R.id.goods_shelf_goods_info_container;
      FrameLayout goodsShelfGoodsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsShelfGoodsInfoContainer == null) {
        break missingId;
      }

      id = R.id.shopping_bag;
      FrameLayout shoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBag == null) {
        break missingId;
      }

      id = R.id.shopping_bag_lottie;
      SafeLottieAnimationView shoppingBagLottie = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagLottie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ConanliveLayoutGoodsShelfEntryBinding((ConstraintLayout) rootView,
          goodsShelfGoodsInfoContainer, shoppingBag, shoppingBagLottie);
    }
    // The numeric id becomes its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
