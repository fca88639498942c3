/*
 * Holds typed references to the views of the commodity item layout, so callers reach them without
 * repeated lookups. inflate builds the tree from R.layout.conanlive_layout_commodity_item and
 * passes it to bind. bind finds each of the eight required children by id and hands them, with the
 * root, to the private constructor. A binding is returned only when every child was found;
 * otherwise bind throws, so no partly filled instance exists.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.RoundCornerLayout;

public final class ConanliveLayoutCommodityItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyNowButton;

  @NonNull
  public final TextView goodsInfoCornerflag;

  @NonNull
  public final TextView goodsInfoDesc;

  @NonNull
  public final ImageView goodsInfoIcon;

  @NonNull
  public final RoundCornerLayout goodsInfoIconContainer;

  @NonNull
  public final TextView goodsInfoName;

  @NonNull
  public final TextView goodsInfoPrice;

  @NonNull
  public final View shelfCommodityDividerLine;

  private ConanliveLayoutCommodityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyNowButton, @NonNull TextView goodsInfoCornerflag,
      @NonNull TextView goodsInfoDesc, @NonNull ImageView goodsInfoIcon,
      @NonNull RoundCornerLayout goodsInfoIconContainer, @NonNull TextView goodsInfoName,
      @NonNull TextView goodsInfoPrice, @NonNull View shelfCommodityDividerLine) {
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.goodsInfoCornerflag = goodsInfoCornerflag;
    this.goodsInfoDesc = goodsInfoDesc;
    this.goodsInfoIcon = goodsInfoIcon;
    this.goodsInfoIconContainer = goodsInfoIconContainer;
    this.goodsInfoName = goodsInfoName;
    this.goodsInfoPrice = goodsInfoPrice;
    this.shelfCommodityDividerLine = shelfCommodityDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveLayoutCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveLayoutCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, but a non-null parent still supplies
    // LayoutParams for the root. Attaching happens through addView below, so bind always receives
    // the inflated root and never the parent. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.conanlive_layout_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveLayoutCommodityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id, so a break leaves id naming exactly the
    // missing view. Lookups run in a fixed order and stop at the first gap. For example, if
    // buy_now_button is found but goods_info_cornerflag is absent, id holds
    // R.id.goods_info_cornerflag and the six later views are never searched.
    missingId: {
      id = R.id.buy_now_button;
      TextView buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.goods_info_cornerflag;
      TextView goodsInfoCornerflag = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoCornerflag == null) {
        break missingId;
      }

      id = R.id.goods_info_desc;
      TextView goodsInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoDesc == null) {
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

      id = R.id.shelf_commodity_divider_line;
      View shelfCommodityDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (shelfCommodityDividerLine == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even when all children were found.
      return new ConanliveLayoutCommodityItemBinding((ConstraintLayout) rootView, buyNowButton,
          goodsInfoCornerflag, goodsInfoDesc, goodsInfoIcon, goodsInfoIconContainer, goodsInfoName,
          goodsInfoPrice, shelfCommodityDividerLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
