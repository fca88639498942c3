/*
 * Gives callers typed, non-null references to the views of one layout: a FrameLayout, a
 * LottieAnimationView, six ImageViews, a LinearLayout and a TextView. inflate adds the layout's
 * views to a given parent and then passes that parent to bind. bind looks up each view by id and
 * builds a binding only if every one is found, so both paths share one lookup. All fields are
 * final and are set once in the private constructor.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.LayoutIds5;
import unnamed.ViewIds;

public final class ItemHdHomeVipViewBinding implements ViewBinding {
    /**
     * Holds the view bind was called with. After inflate this is the parent that received the
     * layout, so getRoot returns that parent and not a view of the layout's own.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout flIp;

    @NonNull
    public final LottieAnimationView ipLottieView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final ImageView ivDayIcon;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivVipStatus;

    @NonNull
    public final LinearLayout llVipStatus;

    @NonNull
    public final TextView tvDays;

    /**
     * Private, so instances come only from bind, which passes views it has already checked to be
     * non-null.
     */
    private ItemHdHomeVipViewBinding(@NonNull View rootView, @NonNull FrameLayout flIp,
            @NonNull LottieAnimationView ipLottieView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBackground, @NonNull ImageView ivButton, @NonNull ImageView ivDayIcon,
            @NonNull ImageView ivTag, @NonNull ImageView ivVipStatus,
            @NonNull LinearLayout llVipStatus, @NonNull TextView tvDays) {
        this.rootView = rootView;
        this.flIp = flIp;
        this.ipLottieView = ipLottieView;
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.ivButton = ivButton;
        this.ivDayIcon = ivDayIcon;
        this.ivTag = ivTag;
        this.ivVipStatus = ivVipStatus;
        this.llVipStatus = llVipStatus;
        this.tvDays = tvDays;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHdHomeVipViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first because the inflate call needs a parent to attach to and bind needs it as
        // the search root. A null parent fails here with the message parent.
        Objects.requireNonNull(parent, "parent");
        // Given a non-null root and no attach flag, the inflater attaches the new views to parent.
        // The returned view is not kept because bind searches parent itself.
        inflater.inflate(LayoutIds5.item_hd_home_vip_view, parent);
        return ItemHdHomeVipViewBinding.bind(parent);
    }

    @NonNull
    public static ItemHdHomeVipViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order and stop at the first missing view. For example, if flIp and
        // ipLottieView are found but iv_avatar is not, the break leaves id holding
        // ViewIds.iv_avatar and the later lookups never run.
        missingId: {
            id = ViewIds.flIp;
            FrameLayout flIp = ViewBindings.findChildViewById(rootView, id);
            if (flIp == null) {
                break missingId;
            }

            id = ViewIds.ipLottieView;
            LottieAnimationView ipLottieView = ViewBindings.findChildViewById(rootView, id);
            if (ipLottieView == null) {
                break missingId;
            }

            id = ViewIds.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ViewIds.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = ViewIds.iv_button;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = ViewIds.iv_day_icon;
            ImageView ivDayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDayIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = ViewIds.iv_vip_status;
            ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivVipStatus == null) {
                break missingId;
            }

            id = ViewIds.ll_vip_status;
            LinearLayout llVipStatus = ViewBindings.findChildViewById(rootView, id);
            if (llVipStatus == null) {
                break missingId;
            }

            id = ViewIds.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so every constructor argument is
            // non-null.
            return new ItemHdHomeVipViewBinding(rootView, flIp, ipLottieView, ivAvatar, ivBackground,
                    ivButton, ivDayIcon, ivTag, ivVipStatus, llVipStatus, tvDays);
        }
        // Turns the numeric id into its resource name so the exception says which view is absent.
        // Because this runs after a break, id is always the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
