/*
 * Gives typed access to the twelve child views of the layout
 * LayoutIds.item_hd_home_referral_activity_card_view. The children fall into a gift group and an
 * invite group, each with its own ConstraintLayout container. inflate always adds the inflated
 * children into the caller's parent and then binds that parent, so getRoot returns the caller's
 * container. bind looks up the twelve ids in a fixed order, gift views first and then invite
 * views. It returns a binding only when every lookup succeeds; otherwise it throws naming the
 * first missing id.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class ItemHdHomeReferralActivityCardViewBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, not a view created from the layout, which is why
     * it is typed as a plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView giftBackgroundIv;

    @NonNull
    public final TextView giftBubbleTv;

    @NonNull
    public final ImageView giftButtonIv;

    @NonNull
    public final ConstraintLayout giftContainer;

    @NonNull
    public final ImageView giftIpIv;

    @NonNull
    public final ImageView giftTitleIv;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View inviteBackgroundView;

    @NonNull
    public final TextView inviteBubbleTv;

    @NonNull
    public final TextView inviteButtonTv;

    @NonNull
    public final ConstraintLayout inviteContainer;

    @NonNull
    public final ImageView inviteIpIv;

    @NonNull
    public final TextView inviteTitleTv;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Several parameters share a type (five ImageViews, four TextViews, two ConstraintLayouts), so
     * a reordering would still compile. The order must match bind's call.
     */
    private ItemHdHomeReferralActivityCardViewBinding(@NonNull View rootView,
            @NonNull ImageView giftBackgroundIv, @NonNull TextView giftBubbleTv,
            @NonNull ImageView giftButtonIv, @NonNull ConstraintLayout giftContainer,
            @NonNull ImageView giftIpIv, @NonNull ImageView giftTitleIv,
            @NonNull View inviteBackgroundView, @NonNull TextView inviteBubbleTv,
            @NonNull TextView inviteButtonTv, @NonNull ConstraintLayout inviteContainer,
            @NonNull ImageView inviteIpIv, @NonNull TextView inviteTitleTv) {
        this.rootView = rootView;
        this.giftBackgroundIv = giftBackgroundIv;
        this.giftBubbleTv = giftBubbleTv;
        this.giftButtonIv = giftButtonIv;
        this.giftContainer = giftContainer;
        this.giftIpIv = giftIpIv;
        this.giftTitleIv = giftTitleIv;
        this.inviteBackgroundView = inviteBackgroundView;
        this.inviteBubbleTv = inviteBubbleTv;
        this.inviteButtonTv = inviteButtonTv;
        this.inviteContainer = inviteContainer;
        this.inviteIpIv = inviteIpIv;
        this.inviteTitleTv = inviteTitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent, because the inflated views are always attached to it. There is
     * no overload that inflates without attaching.
     */
    @NonNull
    public static ItemHdHomeReferralActivityCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws a NullPointerException with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated children to parent,
        // so they become reachable by searching under parent.
        inflater.inflate(LayoutIds.item_hd_home_referral_activity_card_view, parent);
        // Binds parent rather than the inflate return value, so the lookups run under the
        // container that now holds the inflated views.
        return bind(parent);
    }

    /**
     * Accepts any View without a cast. Each of the twelve ids must be found below rootView, or
     * bind throws.
     */
    @NonNull
    public static ItemHdHomeReferralActivityCardViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out with its id.
        int id;
        // Gift lookups come before invite lookups. If views from both groups are missing, the
        // reported id is always the first missing gift view.
        missingId: {
            id = ViewIds.gift_background_iv;
            ImageView giftBackgroundIv = ViewBindings.findChildViewById(rootView, id);
            if (giftBackgroundIv == null) {
                break missingId;
            }

            id = ViewIds.gift_bubble_tv;
            TextView giftBubbleTv = ViewBindings.findChildViewById(rootView, id);
            if (giftBubbleTv == null) {
                break missingId;
            }

            id = ViewIds.gift_button_iv;
            ImageView giftButtonIv = ViewBindings.findChildViewById(rootView, id);
            if (giftButtonIv == null) {
                break missingId;
            }

            id = ViewIds.gift_container;
            ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftContainer == null) {
                break missingId;
            }

            id = ViewIds.gift_ip_iv;
            ImageView giftIpIv = ViewBindings.findChildViewById(rootView, id);
            if (giftIpIv == null) {
                break missingId;
            }

            id = ViewIds.gift_title_iv;
            ImageView giftTitleIv = ViewBindings.findChildViewById(rootView, id);
            if (giftTitleIv == null) {
                break missingId;
            }

            id = ViewIds.invite_background_view;
            View inviteBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (inviteBackgroundView == null) {
                break missingId;
            }

            id = ViewIds.invite_bubble_tv;
            TextView inviteBubbleTv = ViewBindings.findChildViewById(rootView, id);
            if (inviteBubbleTv == null) {
                break missingId;
            }

            id = ViewIds.invite_button_tv;
            TextView inviteButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (inviteButtonTv == null) {
                break missingId;
            }

            id = ViewIds.invite_container;
            ConstraintLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
            if (inviteContainer == null) {
                break missingId;
            }

            id = ViewIds.invite_ip_iv;
            ImageView inviteIpIv = ViewBindings.findChildViewById(rootView, id);
            if (inviteIpIv == null) {
                break missingId;
            }

            id = ViewIds.invite_title_tv;
            TextView inviteTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (inviteTitleTv == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null views. rootView is stored
            // unchanged as the binding's root.
            return new ItemHdHomeReferralActivityCardViewBinding(rootView, giftBackgroundIv,
                    giftBubbleTv, giftButtonIv, giftContainer, giftIpIv, giftTitleIv,
                    inviteBackgroundView, inviteBubbleTv, inviteButtonTv, inviteContainer,
                    inviteIpIv, inviteTitleTv);
        }
        // For example, if all six gift views and invite_background_view are found but
        // invite_bubble_tv is not, id still equals ViewIds.invite_bubble_tv. getResourceName turns
        // it into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
