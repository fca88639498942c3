/*
 * Gives typed access to the eight child views of the layout LayoutIds.item_hd_home_coupon_view.
 * Unlike the other bindings, inflate always adds the inflated children straight into the caller's
 * parent. It then binds that parent, so the binding's root is the parent the caller passed in.
 * bind looks up the eight children in a fixed order and either returns a binding with all of them
 * set or throws naming the first id it cannot find.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class ItemHdHomeCouponViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because, after inflate, this is whatever ViewGroup the caller passed
     * as parent rather than a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout leftPart;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponPriceUnit;

    @NonNull
    public final TextView tvCouponSuffix;

    @NonNull
    public final ConstraintLayout tvCouponSuffixPart;

    @NonNull
    public final TextView tvCouponTimer;

    @NonNull
    public final TextView tvCouponTitle;

    private ItemHdHomeCouponViewBinding(@NonNull View rootView, @NonNull LinearLayout leftPart,
            @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponPrice,
            @NonNull TextView tvCouponPriceUnit, @NonNull TextView tvCouponSuffix,
            @NonNull ConstraintLayout tvCouponSuffixPart, @NonNull TextView tvCouponTimer,
            @NonNull TextView tvCouponTitle) {
        this.rootView = rootView;
        this.leftPart = leftPart;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponPriceUnit = tvCouponPriceUnit;
        this.tvCouponSuffix = tvCouponSuffix;
        this.tvCouponSuffixPart = tvCouponSuffixPart;
        this.tvCouponTimer = tvCouponTimer;
        this.tvCouponTitle = tvCouponTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here. It has no attach flag, and a non-null parent is required
     * because the inflated views are always attached to it.
     */
    @NonNull
    public static ItemHdHomeCouponViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" before any inflation is attempted.
        Objects.requireNonNull(parent, "parent");
        // The two-argument LayoutInflater.inflate attaches to a non-null root, so the inflated
        // children become children of parent.
        inflater.inflate(LayoutIds.item_hd_home_coupon_view, parent);
        // Binds parent rather than the inflate return value, so the lookups run under the
        // container that now holds the inflated views.
        return bind(parent);
    }

    /**
     * Accepts any View, with no cast, so it can bind a container of any type. The ids must still
     * be found somewhere below rootView.
     */
    @NonNull
    public static ItemHdHomeCouponViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.left_part;
            LinearLayout leftPart = ViewBindings.findChildViewById(rootView, id);
            if (leftPart == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_condition;
            TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCondition == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_price;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_price_unit;
            TextView tvCouponPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPriceUnit == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_suffix;
            TextView tvCouponSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponSuffix == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_suffix_part;
            ConstraintLayout tvCouponSuffixPart = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponSuffixPart == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_timer;
            TextView tvCouponTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTimer == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views. rootView is stored as
            // given.
            return new ItemHdHomeCouponViewBinding(rootView, leftPart, tvCouponCondition,
                    tvCouponPrice, tvCouponPriceUnit, tvCouponSuffix, tvCouponSuffixPart,
                    tvCouponTimer, tvCouponTitle);
        }
        // For example, if left_part, tv_coupon_condition and tv_coupon_price are found but
        // tv_coupon_price_unit is not, id still equals ViewIds.tv_coupon_price_unit. Its full
        // resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
