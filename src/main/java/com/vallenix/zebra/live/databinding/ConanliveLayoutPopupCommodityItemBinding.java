/*
 * Binds the commodity popup item layout to typed fields for its buy button, product icon, icon
 * container, name and price views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by ID in a fixed order and constructs the binding only when all five
 * exist.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.RoundCornerLayout;

public final class ConanliveLayoutPopupCommodityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNowButton;

  @NonNull
  public final ImageView goodsInfoIcon;

  @NonNull
  public final RoundCornerLayout goodsInfoIconContainer;

  @NonNull
  public final TextView goodsInfoName;

  @NonNull
  public final TextView goodsInfoPrice;

  private ConanliveLayoutPopupCommodityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyNowButton, @NonNull ImageView goodsInfoIcon,
      @NonNull RoundCornerLayout goodsInfoIconContainer, @NonNull TextView goodsInfoName,
      @NonNull TextView goodsInfoPrice) {
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.goodsInfoIcon = goodsInfoIcon;
    this.goodsInfoIconContainer = goodsInfoIconContainer;
    this.goodsInfoName = goodsInfoName;
    this.goodsInfoPrice = goodsInfoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveLayoutPopupCommodityItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached, so the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveLayoutPopupCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. A given
    // parent only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.conanlive_layout_popup_commodity_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveLayoutPopupCommodityItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that failed. The
    // code after this block runs only on that path.
    missingId: {
      id = R.id.buy_now_button;
      TextView buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.goods_info_icon;
      ImageView goodsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoIcon == null) {
        break missingId;
      }

      id = R.id.goods_info_icon_container;
      RoundCornerLayout goodsInfoIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoIconContainer == null) {
        break missingId;
      }

      id = R.id.goods_info_name;
      TextView goodsInfoName = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoName == null) {
        break missingId;
      }

      id = R.id.goods_info_price;
      TextView goodsInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoPrice == null) {
        break missingId;
      }

      return new ConanliveLayoutPopupCommodityItemBinding((LinearLayout) rootView, buyNowButton,
          goodsInfoIcon, goodsInfoIconContainer, goodsInfoName, goodsInfoPrice);
    }
    // Example: if buy_now_button is found but goods_info_icon is not, id still equals
    // R.id.goods_info_icon. The message then ends with its full resource name, in the form
    // package:id/goods_info_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
