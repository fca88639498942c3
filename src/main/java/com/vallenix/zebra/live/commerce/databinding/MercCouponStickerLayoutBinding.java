/*
 * Binds the coupon sticker layout: a ConstraintLayout root with two AppCompatTextView children for
 * amount and countdown, two ImageViews for header and body, and a title TextView. The inflate
 * overloads build the view tree from the layout and hand it to bind. bind resolves the five
 * children by id in a fixed order and constructs the binding only when all of them are found. The
 * public final fields are set once in the constructor and never reassigned, so a binding keeps
 * pointing at the views it was built from.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercCouponStickerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView couponStickerAmount;

    @NonNull
    public final ImageView couponStickerBody;

    @NonNull
    public final AppCompatTextView couponStickerCountdown;

    @NonNull
    public final ImageView couponStickerHeader;

    @NonNull
    public final TextView couponStickerTitle;

    private MercCouponStickerLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatTextView couponStickerAmount,
                                           @NonNull ImageView couponStickerBody,
                                           @NonNull AppCompatTextView couponStickerCountdown,
                                           @NonNull ImageView couponStickerHeader,
                                           @NonNull TextView couponStickerTitle) {
        this.rootView = rootView;
        this.couponStickerAmount = couponStickerAmount;
        this.couponStickerBody = couponStickerBody;
        this.couponStickerCountdown = couponStickerCountdown;
        this.couponStickerHeader = couponStickerHeader;
        this.couponStickerTitle = couponStickerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MercCouponStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MercCouponStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only contributes layout
        // params and the add is done explicitly below.
        View root = inflater.inflate(R.layout.merc_coupon_sticker_layout, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercCouponStickerLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.coupon_sticker_amount;
            // findChildViewById searches the root's children, not the root itself, and returns
            // null if the root is not a ViewGroup. A view found with this id but of another class
            // throws a ClassCastException on this assignment rather than being treated as missing.
            AppCompatTextView couponStickerAmount = ViewBindings.findChildViewById(rootView, id);
            if (couponStickerAmount == null) {
                break missingId;
            }

            id = R.id.coupon_sticker_body;
            ImageView couponStickerBody = ViewBindings.findChildViewById(rootView, id);
            if (couponStickerBody == null) {
                break missingId;
            }

            id = R.id.coupon_sticker_countdown;
            AppCompatTextView couponStickerCountdown = ViewBindings.findChildViewById(rootView, id);
            if (couponStickerCountdown == null) {
                break missingId;
            }

            id = R.id.coupon_sticker_header;
            ImageView couponStickerHeader = ViewBindings.findChildViewById(rootView, id);
            if (couponStickerHeader == null) {
                break missingId;
            }

            id = R.id.coupon_sticker_title;
            TextView couponStickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponStickerTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root must itself be a
            // ConstraintLayout or this cast throws a ClassCastException.
            return new MercCouponStickerLayoutBinding((ConstraintLayout) rootView, couponStickerAmount,
                    couponStickerBody, couponStickerCountdown, couponStickerHeader, couponStickerTitle);
        }
        // id keeps the last value assigned before the break. For example, if amount and body are
        // found but countdown is not, the lookup at coupon_sticker_countdown breaks and the
        // message names that resource. getResourceName throws Resources.NotFoundException for an
        // id the resources cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
