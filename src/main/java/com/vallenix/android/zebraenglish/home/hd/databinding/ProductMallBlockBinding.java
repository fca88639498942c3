/*
 * Binds five child views of the product_mall_block layout to non-null public fields. inflate
 * attaches the layout to the caller's parent and binds against that parent, so getRoot returns the
 * parent. bind looks the views up in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.pedia.home.hd.view.ExpandableGridView;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ProductMallBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * ViewIds.gridview and ViewIds.tv_title are also used by the parent-control block binding; each
   * binding searches only beneath its own root, so the two collide only if both layouts are
   * inflated into one parent, where the first match in child order wins.
   */
  @NonNull
  public final ExpandableGridView gridview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ProductMallBlockBinding(@NonNull View rootView, @NonNull ExpandableGridView gridview,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMore, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.ivArrow = ivArrow;
    this.llMore = llMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMallBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.product_mall_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductMallBlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is gridview, iv_arrow, ll_more, tv_more, tv_title; with both ll_more and tv_title
    // absent, for example, the error names only ll_more.
    missingId: {
      id = ViewIds.gridview;
      ExpandableGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = ViewIds.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; tvMore and tvTitle share a type, so swapping
      // them would compile and bind the wrong views.
      return new ProductMallBlockBinding(rootView, gridview, ivArrow, llMore, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
