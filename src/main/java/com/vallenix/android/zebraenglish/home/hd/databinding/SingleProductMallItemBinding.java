/*
 * A view binding for one mall product item: it holds typed references to the ten child views the
 * item layout declares, plus the root they were found under. Callers either pass an inflated view
 * to bind, or call inflate, which attaches the layout to a parent and then binds that parent. bind
 * resolves every child before constructing the object, so a binding that exists always has all its
 * fields set.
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

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import java.util.Objects;

import unnamed.ViewIds;
import unnamed.HomeLayoutIds;

public final class SingleProductMallItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivNewTagInline;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final RoundRelativeLayout llImageContainer;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llProductNameContainer;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvVipPrice;
    @NonNull
    public final TextView tvVipPriceLabel;
    @NonNull
    public final TextView tvVipPriceSymbol;

    /**
     * Private, so instances come only from bind, which passes non-null views in this exact field
     * order.
     */
    private SingleProductMallItemBinding(@NonNull View rootView, @NonNull ImageView ivNewTagInline, @NonNull ImageView ivProduct, @NonNull RoundRelativeLayout llImageContainer, @NonNull LinearLayout llPrice, @NonNull LinearLayout llProductNameContainer, @NonNull TextView tvOriginPrice, @NonNull TextView tvProductName, @NonNull TextView tvVipPrice, @NonNull TextView tvVipPriceLabel, @NonNull TextView tvVipPriceSymbol) {
        this.rootView = rootView;
        this.ivNewTagInline = ivNewTagInline;
        this.ivProduct = ivProduct;
        this.llImageContainer = llImageContainer;
        this.llPrice = llPrice;
        this.llProductNameContainer = llProductNameContainer;
        this.tvOriginPrice = tvOriginPrice;
        this.tvProductName = tvProductName;
        this.tvVipPrice = tvVipPrice;
        this.tvVipPriceLabel = tvVipPriceLabel;
        this.tvVipPriceSymbol = tvVipPriceSymbol;
    }

    @NonNull
    public static SingleProductMallItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.iv_new_tag_inline;
        ImageView ivNewTagInline = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNewTagInline != null) {
            id = ViewIds.iv_product;
            ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct != null) {
                id = ViewIds.ll_image_container;
                RoundRelativeLayout llImageContainer = (RoundRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (llImageContainer != null) {
                    id = ViewIds.ll_price;
                    LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llPrice != null) {
                        id = ViewIds.ll_product_name_container;
                        LinearLayout llProductNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llProductNameContainer != null) {
                            id = ViewIds.tv_origin_price;
                            TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvOriginPrice != null) {
                                id = ViewIds.tv_product_name;
                                TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvProductName != null) {
                                    id = ViewIds.tv_vip_price;
                                    TextView tvVipPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvVipPrice != null) {
                                        id = ViewIds.tv_vip_price_label;
                                        TextView tvVipPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvVipPriceLabel != null) {
                                            id = ViewIds.tv_vip_price_symbol;
                                            TextView tvVipPriceSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvVipPriceSymbol != null) {
                                                return new SingleProductMallItemBinding(rootView, ivNewTagInline, ivProduct, llImageContainer, llPrice, llProductNameContainer, tvOriginPrice, tvProductName, tvVipPrice, tvVipPriceLabel, tvVipPriceSymbol);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id is the failing view's ID, not the last
        // one in the list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SingleProductMallItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails early with a message naming the argument, because a null parent would otherwise
        // surface later inside inflate or bind.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(HomeLayoutIds.single_product_mall_item, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
