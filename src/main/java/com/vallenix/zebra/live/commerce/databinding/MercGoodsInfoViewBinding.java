/*
 * Binds the goods-info card: a LinearLayout root holding an activity text, a buy-now TextView, a
 * goods icon, name and price texts, and an AppCompatTextView price description. The two inflate
 * overloads build the view from the layout, optionally add it to a parent, and delegate to bind.
 * bind resolves the six children by id in a fixed order. It returns a binding whose public final
 * fields are set once, or throws a NullPointerException naming the first id not found.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercGoodsInfoViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityContent;

    /**
     * Declared as TextView, so the buy-now control may be any TextView subclass in the layout; no
     * button type is required.
     */
    @NonNull
    public final TextView buyNowButton;

    @NonNull
    public final ImageView goodsInfoIcon;

    @NonNull
    public final TextView goodsInfoName;

    @NonNull
    public final TextView goodsInfoPrice;

    /**
     * AppCompatTextView is a subclass of TextView, so a plain TextView with this id fails the cast
     * in bind, while the other text fields accept either.
     */
    @NonNull
    public final AppCompatTextView goodsInfoPriceDesc;

    private MercGoodsInfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView activityContent,
                                     @NonNull TextView buyNowButton, @NonNull ImageView goodsInfoIcon,
                                     @NonNull TextView goodsInfoName, @NonNull TextView goodsInfoPrice,
                                     @NonNull AppCompatTextView goodsInfoPriceDesc) {
        this.rootView = rootView;
        this.activityContent = activityContent;
        this.buyNowButton = buyNowButton;
        this.goodsInfoIcon = goodsInfoIcon;
        this.goodsInfoName = goodsInfoName;
        this.goodsInfoPrice = goodsInfoPrice;
        this.goodsInfoPriceDesc = goodsInfoPriceDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MercGoodsInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MercGoodsInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // With attachToRoot false the parent only contributes layout params, and attaching is left
        // to the explicit step below.
        View root = inflater.inflate(R.layout.merc_goods_info_view, parent, false);
        // attachToParent true requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercGoodsInfoViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.activity_content;
            // findChildViewById looks only at descendants of the root and returns null when the
            // root is not a ViewGroup, so a non-ViewGroup root reports activity_content as
            // missing.
            TextView activityContent = ViewBindings.findChildViewById(rootView, id);
            if (activityContent == null) {
                break missingId;
            }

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

            id = R.id.goods_info_price_desc;
            AppCompatTextView goodsInfoPriceDesc = ViewBindings.findChildViewById(rootView, id);
            if (goodsInfoPriceDesc == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root must be a LinearLayout or this
            // cast throws a ClassCastException, even though every child was found.
            return new MercGoodsInfoViewBinding((LinearLayout) rootView, activityContent, buyNowButton, goodsInfoIcon,
                    goodsInfoName, goodsInfoPrice, goodsInfoPriceDesc);
        }
        // id names the first child that failed. For example, with icon and name both absent the
        // message names goods_info_icon, since that lookup comes first. getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
