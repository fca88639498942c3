/*
 * Binds the four views of the mine_user_message layout: an avatar ImageView, a birthday TextView,
 * a birthday ImageView and a username TextView. inflate puts the layout into a parent and binds
 * that parent. bind looks up each view and builds the binding only when all four exist.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutIds5;
import unnamed.ViewIds;

public final class MineUserMessageBinding implements ViewBinding {
    /**
     * Holds the view passed to bind. When built by inflate it is the parent, which getRoot
     * returns.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvBirthday;

    /**
     * Typed as ImageView, not TextView, so code using it must treat it as an image.
     */
    @NonNull
    public final ImageView tvBirthdayIcon;

    @NonNull
    public final TextView tvUsername;

    private MineUserMessageBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvBirthday, @NonNull ImageView tvBirthdayIcon,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayIcon = tvBirthdayIcon;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MineUserMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views to parent, so they are found when bind searches it.
        inflater.inflate(LayoutIds5.mine_user_message, parent);
        return MineUserMessageBinding.bind(parent);
    }

    @NonNull
    public static MineUserMessageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks run in the order iv_avatar, tv_birthday, tv_birthday_icon, tv_username. If the
        // avatar is missing, id stays ViewIds.iv_avatar and nothing else is looked up.
        missingId: {
            id = ViewIds.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ViewIds.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = ViewIds.tv_birthday_icon;
            ImageView tvBirthdayIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthdayIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            return new MineUserMessageBinding(rootView, ivAvatar, tvBirthday, tvBirthdayIcon,
                    tvUsername);
        }
        // Runs only after a break, and converts the failing id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
