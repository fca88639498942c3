/*
 * Binds the views of the item_hd_home_wechat_bar layout: one ConstraintLayout and four ImageViews,
 * exposed as final public fields. inflate attaches the layout to a given parent and then calls
 * bind on that parent, so both paths end in the same lookup. bind checks each id in turn and
 * throws on the first missing one, so a binding exists only when all five views were found.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutIds5;
import unnamed.ViewIds;

public final class ItemHdHomeWechatBarBinding implements ViewBinding {
    /**
     * Holds whatever view bind received. Through inflate this is the caller's parent, which
     * getRoot then returns.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clHdWechatBar;

    @NonNull
    public final ImageView ivHdWechatAvatar;

    @NonNull
    public final ImageView ivHdWechatBg;

    @NonNull
    public final ImageView ivHdWechatButton;

    @NonNull
    public final ImageView ivHdWechatMainTitle;

    private ItemHdHomeWechatBarBinding(@NonNull View rootView,
            @NonNull ConstraintLayout clHdWechatBar, @NonNull ImageView ivHdWechatAvatar,
            @NonNull ImageView ivHdWechatBg, @NonNull ImageView ivHdWechatButton,
            @NonNull ImageView ivHdWechatMainTitle) {
        this.rootView = rootView;
        this.clHdWechatBar = clHdWechatBar;
        this.ivHdWechatAvatar = ivHdWechatAvatar;
        this.ivHdWechatBg = ivHdWechatBg;
        this.ivHdWechatButton = ivHdWechatButton;
        this.ivHdWechatMainTitle = ivHdWechatMainTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHdHomeWechatBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Adds the inflated views to parent because a root is given. bind then searches parent, so
        // the layout's views must land beneath it.
        inflater.inflate(LayoutIds5.item_hd_home_wechat_bar, parent);
        return ItemHdHomeWechatBarBinding.bind(parent);
    }

    @NonNull
    public static ItemHdHomeWechatBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // If cl_hd_wechat_bar is found but iv_hd_wechat_bg is missing, id ends as
        // ViewIds.iv_hd_wechat_bg and iv_hd_wechat_button is never looked up.
        missingId: {
            id = ViewIds.cl_hd_wechat_bar;
            ConstraintLayout clHdWechatBar = ViewBindings.findChildViewById(rootView, id);
            if (clHdWechatBar == null) {
                break missingId;
            }

            id = ViewIds.iv_hd_wechat_avatar;
            ImageView ivHdWechatAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivHdWechatAvatar == null) {
                break missingId;
            }

            id = ViewIds.iv_hd_wechat_bg;
            ImageView ivHdWechatBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHdWechatBg == null) {
                break missingId;
            }

            id = ViewIds.iv_hd_wechat_button;
            ImageView ivHdWechatButton = ViewBindings.findChildViewById(rootView, id);
            if (ivHdWechatButton == null) {
                break missingId;
            }

            id = ViewIds.iv_hd_wechat_main_title;
            ImageView ivHdWechatMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivHdWechatMainTitle == null) {
                break missingId;
            }

            // Only reachable when all five lookups returned a view.
            return new ItemHdHomeWechatBarBinding(rootView, clHdWechatBar, ivHdWechatAvatar,
                    ivHdWechatBg, ivHdWechatButton, ivHdWechatMainTitle);
        }
        // getResourceName gives a readable name for the failing id, which becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
