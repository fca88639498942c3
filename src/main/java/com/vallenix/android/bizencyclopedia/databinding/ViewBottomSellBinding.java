/*
 * Holds typed references to the root ConstraintLayout of the Layout2.view_bottom_sell layout and
 * to the child views listed as fields, so callers read them as fields instead of looking them up
 * each time. Either inflate overload inflates the layout and hands its root to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind resolves each child by its IdRes4 id,
 * stops at the first one not found and throws, and only when all are found calls the private
 * constructor, which stores them. As a result an instance never holds a null view, and getRoot
 * returns the same root that bind received.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

/**
 * Final with a private constructor, so a binding can't be subclassed or built from arbitrary
 * views; the static bind and inflate methods are the only factories.
 */
public final class ViewBottomSellBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout, and so the view under which every field below was searched.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once by the constructor from the lookup bind made
     * with the IdRes4 constant of the matching name; the references can't be reassigned, but the
     * views themselves are the live ones in the layout.
     */
    @NonNull
    public final TextView dayTv;

    @NonNull
    public final ConstraintLayout discountCl;

    @NonNull
    public final LinearLayoutCompat discountPriceLl;

    @NonNull
    public final TextView discountTip;

    @NonNull
    public final TextView discountTv;

    @NonNull
    public final TextView dollarTv;

    @NonNull
    public final TextView expireTv;

    @NonNull
    public final ConstraintLayout hasVipHint;

    @NonNull
    public final TextView hourTv;

    @NonNull
    public final TextView minuteTv;

    @NonNull
    public final ConstraintLayout noVipHint;

    @NonNull
    public final TextView orderSubtitleTv;

    @NonNull
    public final TextView orderTv;

    @NonNull
    public final LinearLayoutCompat overseaDiscountPriceLl;

    @NonNull
    public final TextView overseaDiscountTv;

    @NonNull
    public final Space padLeftSpace;

    @NonNull
    public final Space padRightSpace;

    @NonNull
    public final ConstraintLayout preOrderCl;

    @NonNull
    public final ConstraintLayout preOrderVipHintCl;

    @NonNull
    public final ConstraintLayout preorderButtonWrap;

    @NonNull
    public final TextView preorderHasVipHintText;

    @NonNull
    public final TextView preorderNoVipHintDesc;

    @NonNull
    public final TextView preorderNoVipHintText;

    @NonNull
    public final TextView preorderVipHintButton;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final ConstraintLayout purchaseCl;

    @NonNull
    public final TextView purchaseTv;

    @NonNull
    public final TextView secondTv;

    @NonNull
    public final ConstraintLayout sellAndVipCl;

    @NonNull
    public final ConstraintLayout sellAndVipClNew;

    @NonNull
    public final ConstraintLayout sellCl;

    @NonNull
    public final ConstraintLayout sellTextCl;

    @NonNull
    public final ConstraintLayout sellTextClNew;

    @NonNull
    public final ConstraintLayout sellTextHotZone;

    @NonNull
    public final TextView sellTv;

    @NonNull
    public final TextView sellTvNew;

    @NonNull
    public final LinearLayoutCompat timerLl;

    @NonNull
    public final ConstraintLayout vipCl;

    @NonNull
    public final ImageView vipIv;

    @NonNull
    public final ConstraintLayout vipLl;

    @NonNull
    public final ConstraintLayout vipLlNew;

    @NonNull
    public final TextView vipNameTv;

    @NonNull
    public final TextView vipNameTvTip;

    @NonNull
    public final TextView vipSubTitleTv;

    @NonNull
    public final TextView vipTagTv;

    @NonNull
    public final TextView vipTagTvNew;

    @NonNull
    public final ConstraintLayout vipTextCl;

    @NonNull
    public final ConstraintLayout vipTextClNew;

    @NonNull
    public final TextView vipTitleTv;

    @NonNull
    public final TextView vipTitleTvNew;

    private ViewBottomSellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTv,
            @NonNull ConstraintLayout discountCl, @NonNull LinearLayoutCompat discountPriceLl,
            @NonNull TextView discountTip, @NonNull TextView discountTv, @NonNull TextView dollarTv,
            @NonNull TextView expireTv, @NonNull ConstraintLayout hasVipHint, @NonNull TextView hourTv,
            @NonNull TextView minuteTv, @NonNull ConstraintLayout noVipHint,
            @NonNull TextView orderSubtitleTv, @NonNull TextView orderTv,
            @NonNull LinearLayoutCompat overseaDiscountPriceLl,
            @NonNull TextView overseaDiscountTv, @NonNull Space padLeftSpace,
            @NonNull Space padRightSpace, @NonNull ConstraintLayout preOrderCl,
            @NonNull ConstraintLayout preOrderVipHintCl,
            @NonNull ConstraintLayout preorderButtonWrap,
            @NonNull TextView preorderHasVipHintText,
            @NonNull TextView preorderNoVipHintDesc,
            @NonNull TextView preorderNoVipHintText,
            @NonNull TextView preorderVipHintButton,
            @NonNull TextView priceTv, @NonNull ConstraintLayout purchaseCl,
            @NonNull TextView purchaseTv, @NonNull TextView secondTv,
            @NonNull ConstraintLayout sellAndVipCl,
            @NonNull ConstraintLayout sellAndVipClNew, @NonNull ConstraintLayout sellCl,
            @NonNull ConstraintLayout sellTextCl, @NonNull ConstraintLayout sellTextClNew,
            @NonNull ConstraintLayout sellTextHotZone, @NonNull TextView sellTv,
            @NonNull TextView sellTvNew, @NonNull LinearLayoutCompat timerLl,
            @NonNull ConstraintLayout vipCl, @NonNull ImageView vipIv,
            @NonNull ConstraintLayout vipLl, @NonNull ConstraintLayout vipLlNew,
            @NonNull TextView vipNameTv, @NonNull TextView vipNameTvTip,
            @NonNull TextView vipSubTitleTv, @NonNull TextView vipTagTv,
            @NonNull TextView vipTagTvNew, @NonNull ConstraintLayout vipTextCl,
            @NonNull ConstraintLayout vipTextClNew, @NonNull TextView vipTitleTv,
            @NonNull TextView vipTitleTvNew) {
        // Plain stores in parameter order; nothing is copied, so each field is the same view
        // object that bind found in the tree.
        this.rootView = rootView;
        this.dayTv = dayTv;
        this.discountCl = discountCl;
        this.discountPriceLl = discountPriceLl;
        this.discountTip = discountTip;
        this.discountTv = discountTv;
        this.dollarTv = dollarTv;
        this.expireTv = expireTv;
        this.hasVipHint = hasVipHint;
        this.hourTv = hourTv;
        this.minuteTv = minuteTv;
        this.noVipHint = noVipHint;
        this.orderSubtitleTv = orderSubtitleTv;
        this.orderTv = orderTv;
        this.overseaDiscountPriceLl = overseaDiscountPriceLl;
        this.overseaDiscountTv = overseaDiscountTv;
        this.padLeftSpace = padLeftSpace;
        this.padRightSpace = padRightSpace;
        this.preOrderCl = preOrderCl;
        this.preOrderVipHintCl = preOrderVipHintCl;
        this.preorderButtonWrap = preorderButtonWrap;
        this.preorderHasVipHintText = preorderHasVipHintText;
        this.preorderNoVipHintDesc = preorderNoVipHintDesc;
        this.preorderNoVipHintText = preorderNoVipHintText;
        this.preorderVipHintButton = preorderVipHintButton;
        this.priceTv = priceTv;
        this.purchaseCl = purchaseCl;
        this.purchaseTv = purchaseTv;
        this.secondTv = secondTv;
        this.sellAndVipCl = sellAndVipCl;
        this.sellAndVipClNew = sellAndVipClNew;
        this.sellCl = sellCl;
        this.sellTextCl = sellTextCl;
        this.sellTextClNew = sellTextClNew;
        this.sellTextHotZone = sellTextHotZone;
        this.sellTv = sellTv;
        this.sellTvNew = sellTvNew;
        this.timerLl = timerLl;
        this.vipCl = vipCl;
        this.vipIv = vipIv;
        this.vipLl = vipLl;
        this.vipLlNew = vipLlNew;
        this.vipNameTv = vipNameTv;
        this.vipNameTvTip = vipNameTvTip;
        this.vipSubTitleTv = vipSubTitleTv;
        this.vipTagTv = vipTagTv;
        this.vipTagTvNew = vipTagTvNew;
        this.vipTextCl = vipTextCl;
        this.vipTextClNew = vipTextClNew;
        this.vipTitleTv = vipTitleTv;
        this.vipTitleTvNew = vipTitleTvNew;
    }

    /**
     * Returns the root stored at construction, which is the object given to bind, not a new
     * lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates nothing itself, so it works on any root whose tree holds all the ids below. It
     * throws NullPointerException naming the first missing id, and ClassCastException if a found
     * view is not of the expected type, because findChildViewById returns a generic type that each
     * assignment casts.
     */
    @NonNull
    public static ViewBottomSellBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // Lookups run in field order and each break jumps past the return, so only the first
        // missing id is reported; e.g. if both dayTv and vipTitleTvNew are absent, the error names
        // dayTv's id and the later lookups never run.
        missingId: {
            // id is reassigned before every lookup so that, after a break, it still holds the id
            // that failed.
            id = IdRes4.dayTv;
            // findChildViewById returns null rather than throwing when no view with this id is
            // found among rootView's descendants, which makes these null checks the only failure
            // path for an absent view.
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            // Every later lookup repeats the same three steps: set id, search, break on null.
            // Adding a view means adding such a step, a field, a constructor parameter and an
            // argument at the return, all in matching order.
            id = IdRes4.discountCl;
            ConstraintLayout discountCl = ViewBindings.findChildViewById(rootView, id);
            if (discountCl == null) {
                break missingId;
            }

            id = IdRes4.discountPriceLl;
            LinearLayoutCompat discountPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceLl == null) {
                break missingId;
            }

            id = IdRes4.discountTip;
            TextView discountTip = ViewBindings.findChildViewById(rootView, id);
            if (discountTip == null) {
                break missingId;
            }

            id = IdRes4.discountTv;
            TextView discountTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            id = IdRes4.dollarTv;
            TextView dollarTv = ViewBindings.findChildViewById(rootView, id);
            if (dollarTv == null) {
                break missingId;
            }

            id = IdRes4.expireTv;
            TextView expireTv = ViewBindings.findChildViewById(rootView, id);
            if (expireTv == null) {
                break missingId;
            }

            id = IdRes4.hasVipHint;
            ConstraintLayout hasVipHint = ViewBindings.findChildViewById(rootView, id);
            if (hasVipHint == null) {
                break missingId;
            }

            id = IdRes4.hourTv;
            TextView hourTv = ViewBindings.findChildViewById(rootView, id);
            if (hourTv == null) {
                break missingId;
            }

            id = IdRes4.minuteTv;
            TextView minuteTv = ViewBindings.findChildViewById(rootView, id);
            if (minuteTv == null) {
                break missingId;
            }

            id = IdRes4.noVipHint;
            ConstraintLayout noVipHint = ViewBindings.findChildViewById(rootView, id);
            if (noVipHint == null) {
                break missingId;
            }

            id = IdRes4.orderSubtitleTv;
            TextView orderSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (orderSubtitleTv == null) {
                break missingId;
            }

            id = IdRes4.orderTv;
            TextView orderTv = ViewBindings.findChildViewById(rootView, id);
            if (orderTv == null) {
                break missingId;
            }

            id = IdRes4.overseaDiscountPriceLl;
            LinearLayoutCompat overseaDiscountPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (overseaDiscountPriceLl == null) {
                break missingId;
            }

            id = IdRes4.overseaDiscountTv;
            TextView overseaDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (overseaDiscountTv == null) {
                break missingId;
            }

            // The two Space views are checked like any other, so a layout that drops a spacer
            // fails binding just as one missing a text view would.
            id = IdRes4.padLeftSpace;
            Space padLeftSpace = ViewBindings.findChildViewById(rootView, id);
            if (padLeftSpace == null) {
                break missingId;
            }

            id = IdRes4.padRightSpace;
            Space padRightSpace = ViewBindings.findChildViewById(rootView, id);
            if (padRightSpace == null) {
                break missingId;
            }

            id = IdRes4.preOrderCl;
            ConstraintLayout preOrderCl = ViewBindings.findChildViewById(rootView, id);
            if (preOrderCl == null) {
                break missingId;
            }

            id = IdRes4.preOrderVipHintCl;
            ConstraintLayout preOrderVipHintCl = ViewBindings.findChildViewById(rootView, id);
            if (preOrderVipHintCl == null) {
                break missingId;
            }

            id = IdRes4.preorderButtonWrap;
            ConstraintLayout preorderButtonWrap = ViewBindings.findChildViewById(rootView, id);
            if (preorderButtonWrap == null) {
                break missingId;
            }

            // This and the next three ids use underscore names while the local variables and
            // fields use camel case, so searching for the field name won't find the id constant.
            id = IdRes4.preorder_has_vip_hint_text;
            TextView preorderHasVipHintText = ViewBindings.findChildViewById(rootView, id);
            if (preorderHasVipHintText == null) {
                break missingId;
            }

            id = IdRes4.preorder_no_vip_hint_desc;
            TextView preorderNoVipHintDesc = ViewBindings.findChildViewById(rootView, id);
            if (preorderNoVipHintDesc == null) {
                break missingId;
            }

            id = IdRes4.preorder_no_vip_hint_text;
            TextView preorderNoVipHintText = ViewBindings.findChildViewById(rootView, id);
            if (preorderNoVipHintText == null) {
                break missingId;
            }

            id = IdRes4.preorder_vip_hint_button;
            TextView preorderVipHintButton = ViewBindings.findChildViewById(rootView, id);
            if (preorderVipHintButton == null) {
                break missingId;
            }

            id = IdRes4.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = IdRes4.purchaseCl;
            ConstraintLayout purchaseCl = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCl == null) {
                break missingId;
            }

            id = IdRes4.purchaseTv;
            TextView purchaseTv = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTv == null) {
                break missingId;
            }

            id = IdRes4.secondTv;
            TextView secondTv = ViewBindings.findChildViewById(rootView, id);
            if (secondTv == null) {
                break missingId;
            }

            id = IdRes4.sellAndVipCl;
            ConstraintLayout sellAndVipCl = ViewBindings.findChildViewById(rootView, id);
            if (sellAndVipCl == null) {
                break missingId;
            }

            id = IdRes4.sellAndVipClNew;
            ConstraintLayout sellAndVipClNew = ViewBindings.findChildViewById(rootView, id);
            if (sellAndVipClNew == null) {
                break missingId;
            }

            id = IdRes4.sellCl;
            ConstraintLayout sellCl = ViewBindings.findChildViewById(rootView, id);
            if (sellCl == null) {
                break missingId;
            }

            id = IdRes4.sellTextCl;
            ConstraintLayout sellTextCl = ViewBindings.findChildViewById(rootView, id);
            if (sellTextCl == null) {
                break missingId;
            }

            id = IdRes4.sellTextClNew;
            ConstraintLayout sellTextClNew = ViewBindings.findChildViewById(rootView, id);
            if (sellTextClNew == null) {
                break missingId;
            }

            id = IdRes4.sellTextHotZone;
            ConstraintLayout sellTextHotZone = ViewBindings.findChildViewById(rootView, id);
            if (sellTextHotZone == null) {
                break missingId;
            }

            id = IdRes4.sellTv;
            TextView sellTv = ViewBindings.findChildViewById(rootView, id);
            if (sellTv == null) {
                break missingId;
            }

            id = IdRes4.sellTvNew;
            TextView sellTvNew = ViewBindings.findChildViewById(rootView, id);
            if (sellTvNew == null) {
                break missingId;
            }

            id = IdRes4.timerLl;
            LinearLayoutCompat timerLl = ViewBindings.findChildViewById(rootView, id);
            if (timerLl == null) {
                break missingId;
            }

            id = IdRes4.vipCl;
            ConstraintLayout vipCl = ViewBindings.findChildViewById(rootView, id);
            if (vipCl == null) {
                break missingId;
            }

            // vipIv is the only ImageView lookup; a view with this id but another type fails with
            // ClassCastException at this assignment, not with the missing-view error.
            id = IdRes4.vipIv;
            ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
            if (vipIv == null) {
                break missingId;
            }

            id = IdRes4.vipLl;
            ConstraintLayout vipLl = ViewBindings.findChildViewById(rootView, id);
            if (vipLl == null) {
                break missingId;
            }

            id = IdRes4.vipLlNew;
            ConstraintLayout vipLlNew = ViewBindings.findChildViewById(rootView, id);
            if (vipLlNew == null) {
                break missingId;
            }

            id = IdRes4.vipNameTv;
            TextView vipNameTv = ViewBindings.findChildViewById(rootView, id);
            if (vipNameTv == null) {
                break missingId;
            }

            id = IdRes4.vipNameTvTip;
            TextView vipNameTvTip = ViewBindings.findChildViewById(rootView, id);
            if (vipNameTvTip == null) {
                break missingId;
            }

            id = IdRes4.vipSubTitleTv;
            TextView vipSubTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (vipSubTitleTv == null) {
                break missingId;
            }

            id = IdRes4.vipTagTv;
            TextView vipTagTv = ViewBindings.findChildViewById(rootView, id);
            if (vipTagTv == null) {
                break missingId;
            }

            id = IdRes4.vipTagTvNew;
            TextView vipTagTvNew = ViewBindings.findChildViewById(rootView, id);
            if (vipTagTvNew == null) {
                break missingId;
            }

            id = IdRes4.vipTextCl;
            ConstraintLayout vipTextCl = ViewBindings.findChildViewById(rootView, id);
            if (vipTextCl == null) {
                break missingId;
            }

            id = IdRes4.vipTextClNew;
            ConstraintLayout vipTextClNew = ViewBindings.findChildViewById(rootView, id);
            if (vipTextClNew == null) {
                break missingId;
            }

            id = IdRes4.vipTitleTv;
            TextView vipTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (vipTitleTv == null) {
                break missingId;
            }

            id = IdRes4.vipTitleTvNew;
            TextView vipTitleTvNew = ViewBindings.findChildViewById(rootView, id);
            if (vipTitleTvNew == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null here. The cast of
            // rootView comes after all lookups, so a root that is not a ConstraintLayout fails
            // with ClassCastException only if every child was found; otherwise the missing-view
            // error comes first.
            return new ViewBottomSellBinding((ConstraintLayout) rootView, dayTv, discountCl,
                    discountPriceLl, discountTip, discountTv, dollarTv, expireTv, hasVipHint, hourTv,
                    minuteTv, noVipHint, orderSubtitleTv, orderTv, overseaDiscountPriceLl,
                    overseaDiscountTv, padLeftSpace, padRightSpace, preOrderCl, preOrderVipHintCl,
                    preorderButtonWrap, preorderHasVipHintText, preorderNoVipHintDesc,
                    preorderNoVipHintText, preorderVipHintButton, priceTv, purchaseCl, purchaseTv,
                    secondTv, sellAndVipCl, sellAndVipClNew, sellCl, sellTextCl, sellTextClNew,
                    sellTextHotZone, sellTv, sellTvNew, timerLl, vipCl, vipIv, vipLl, vipLlNew,
                    vipNameTv, vipNameTvTip, vipSubTitleTv, vipTagTv, vipTagTvNew, vipTextCl,
                    vipTextClNew, vipTitleTv, vipTitleTvNew);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and throws Resources.NotFoundException instead if the id is not a
        // known resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers of bind and inflate get
        // either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ViewBottomSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the one combination in which a null
        // parent is allowed.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ViewBottomSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: passing parent still lets the inflater build layout
        // params for the root, while the addView below decides attachment. This keeps inflate
        // returning the layout's own root rather than parent, which bind needs.
        View root = inflater.inflate(Layout2.view_bottom_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root has already been
        // added to parent.
        return bind(root);
    }
}
