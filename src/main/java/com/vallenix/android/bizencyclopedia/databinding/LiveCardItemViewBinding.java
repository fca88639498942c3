/*
 * Looks up the 23 child views of the live card item layout by id and keeps a reference to each in
 * a final field, so callers do not have to search for them again. bind walks the ids in a fixed
 * order. It either builds an instance from the views it found or throws, naming the first id it
 * could not find. inflate adds the layout to a given parent and then calls bind on that same
 * parent. The references never change after construction.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.chinese.episode.view.VideoAnimationView;
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 */
public final class LiveCardItemViewBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind; for instances made by inflate it is the parent
     * group, not a view created by the inflation.
     */
    @NonNull
    private final View rootView;

    /**
     * Every public field below is set once from the matching lookup in bind and is never null,
     * because bind throws instead of constructing when any lookup fails.
     */
    @NonNull
    public final TextView btnUse;

    /**
     * This guideline is required like the visible views: if bind cannot find it, bind throws.
     */
    @NonNull
    public final Guideline centerHorizontalGuideLine;

    @NonNull
    public final RoundRelativeLayout commodityInfoContainer;

    @NonNull
    public final ImageView commodityIv;

    @NonNull
    public final TextView commodityNameTv;

    @NonNull
    public final RoundRelativeLayout coverContainer;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final ImageView left;

    @NonNull
    public final ConstraintLayout liveCouponContainer;

    @NonNull
    public final ImageView liveStatusIv;

    @NonNull
    public final SafeLottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final ImageView right;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final TextView tagTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponPriceUnit;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final VideoAnimationView videoAnimationView;

    @NonNull
    public final RelativeLayout watchContainer;

    @NonNull
    public final AppCompatTextView watchCountTv;

    /**
     * Private, so instances come only from bind, which passes non-null views only; the arguments
     * arrive in the same order as the fields.
     */
    private LiveCardItemViewBinding(@NonNull View rootView, @NonNull TextView btnUse,
            @NonNull Guideline centerHorizontalGuideLine,
            @NonNull RoundRelativeLayout commodityInfoContainer, @NonNull ImageView commodityIv,
            @NonNull TextView commodityNameTv, @NonNull RoundRelativeLayout coverContainer,
            @NonNull ImageView coverIv, @NonNull ImageView left,
            @NonNull ConstraintLayout liveCouponContainer, @NonNull ImageView liveStatusIv,
            @NonNull SafeLottieAnimationView lottieAnimationView, @NonNull TextView priceTv,
            @NonNull ImageView right, @NonNull TextView subtitleTv, @NonNull TextView tagTv,
            @NonNull TextView titleTv, @NonNull TextView tvCouponCondition,
            @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceUnit,
            @NonNull TextView tvCouponTitle, @NonNull VideoAnimationView videoAnimationView,
            @NonNull RelativeLayout watchContainer, @NonNull AppCompatTextView watchCountTv) {
        this.rootView = rootView;
        this.btnUse = btnUse;
        this.centerHorizontalGuideLine = centerHorizontalGuideLine;
        this.commodityInfoContainer = commodityInfoContainer;
        this.commodityIv = commodityIv;
        this.commodityNameTv = commodityNameTv;
        this.coverContainer = coverContainer;
        this.coverIv = coverIv;
        this.left = left;
        this.liveCouponContainer = liveCouponContainer;
        this.liveStatusIv = liveStatusIv;
        this.lottieAnimationView = lottieAnimationView;
        this.priceTv = priceTv;
        this.right = right;
        this.subtitleTv = subtitleTv;
        this.tagTv = tagTv;
        this.titleTv = titleTv;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponPriceUnit = tvCouponPriceUnit;
        this.tvCouponTitle = tvCouponTitle;
        this.videoAnimationView = videoAnimationView;
        this.watchContainer = watchContainer;
        this.watchCountTv = watchCountTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind unchanged. After inflate this is the parent passed in,
        // which may also hold children that are not part of this layout.
        return rootView;
    }

    /**
     * Resolves every required view under rootView and succeeds only if all 23 are found; otherwise
     * it throws a NullPointerException naming the first missing id.
     */
    @NonNull
    public static LiveCardItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Any failed lookup breaks out past the return with id still set to the id that failed, so
        // the code after the block knows which view to report.
        missingId: {
            id = ViewIds.btn_use;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with this id but an unrelated class raises ClassCastException
            // instead of giving null.
            TextView btnUse = ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            // Example: if btn_use is found but this lookup returns null, id still holds
            // ViewIds.center_horizontal_guide_line when the break runs, so the message names this
            // guideline and no later id.
            id = ViewIds.center_horizontal_guide_line;
            Guideline centerHorizontalGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (centerHorizontalGuideLine == null) {
                break missingId;
            }

            id = ViewIds.commodityInfoContainer;
            RoundRelativeLayout commodityInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (commodityInfoContainer == null) {
                break missingId;
            }

            id = ViewIds.commodityIv;
            ImageView commodityIv = ViewBindings.findChildViewById(rootView, id);
            if (commodityIv == null) {
                break missingId;
            }

            id = ViewIds.commodityNameTv;
            TextView commodityNameTv = ViewBindings.findChildViewById(rootView, id);
            if (commodityNameTv == null) {
                break missingId;
            }

            id = ViewIds.coverContainer;
            RoundRelativeLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverContainer == null) {
                break missingId;
            }

            id = ViewIds.coverIv;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = ViewIds.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = ViewIds.live_coupon_container;
            ConstraintLayout liveCouponContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveCouponContainer == null) {
                break missingId;
            }

            id = ViewIds.liveStatusIv;
            ImageView liveStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusIv == null) {
                break missingId;
            }

            // Lookups after a failed one never run, so when several views are missing, only the
            // earliest one in this order is reported.
            id = ViewIds.lottieAnimationView;
            SafeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = ViewIds.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = ViewIds.right;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = ViewIds.subtitleTv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = ViewIds.tagTv;
            TextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            id = ViewIds.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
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

            id = ViewIds.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = ViewIds.videoAnimationView;
            VideoAnimationView videoAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (videoAnimationView == null) {
                break missingId;
            }

            id = ViewIds.watchContainer;
            RelativeLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
            if (watchContainer == null) {
                break missingId;
            }

            id = ViewIds.watchCountTv;
            AppCompatTextView watchCountTv = ViewBindings.findChildViewById(rootView, id);
            if (watchCountTv == null) {
                break missingId;
            }

            // This line is reached only when all 23 lookups returned views, which is what keeps
            // the constructor's non-null parameters true.
            return new LiveCardItemViewBinding(rootView, btnUse, centerHorizontalGuideLine,
                    commodityInfoContainer, commodityIv, commodityNameTv, coverContainer, coverIv,
                    left, liveCouponContainer, liveStatusIv, lottieAnimationView, priceTv, right,
                    subtitleTv, tagTv, titleTv, tvCouponCondition, tvCouponPrice, tvCouponPriceUnit,
                    tvCouponTitle, videoAnimationView, watchContainer, watchCountTv);
        }
        // getResourceName turns the integer id into its full name of the form package:type/entry,
        // so the message names the resource rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned; a layout without one of these ids always ends
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates live_card_item_view into parent and binds against parent, so the returned binding's
     * root is parent itself.
     */
    @NonNull
    public static LiveCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with the message "parent" when parent is null, before any inflation
        // happens.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated
        // views to parent, so the lookups in bind find them among parent's children.
        inflater.inflate(LayoutIds.live_card_item_view, parent);
        // The lookups search all of parent's children, not only the ones just added, so a view
        // already in parent that has one of these ids can be the one picked up.
        return bind(parent);
    }
}
