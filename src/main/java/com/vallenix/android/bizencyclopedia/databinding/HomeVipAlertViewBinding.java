/*
 * Binds home_vip_alert_view to typed fields for a background, a close icon, button and content
 * text, and hour, minute and second text views inside a time container. The layout is inflated
 * into a caller-supplied parent, and that parent becomes the binding's root. Two views,
 * innerContainer and the alert icon, are optional: bind looks them up but accepts null. The other
 * eight are required, and any missing one ends in an exception naming its ID.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class HomeVipAlertViewBinding implements ViewBinding {
    /**
     * The container the layout was inflated into, so it is typed only as View and never cast.
     */
    @NonNull
    private final View rootView;

    /**
     * Null when bind finds no view with this ID, so callers must check it before use.
     */
    @Nullable
    public final ConstraintLayout innerContainer;

    /**
     * Also optional and kept as null when absent; check before use.
     */
    @Nullable
    public final ImageView ivVipAlertIcon;

    @NonNull
    public final LinearLayout timeContent;

    @NonNull
    public final TextView tvVipAlertButton;

    @NonNull
    public final TextView tvVipAlertContent;

    @NonNull
    public final TextView tvVipAlertHour;

    @NonNull
    public final TextView tvVipAlertMinute;

    @NonNull
    public final TextView tvVipAlertSecond;

    @NonNull
    public final ConstraintLayout vipAlertBg;

    @NonNull
    public final ImageView vipAlertClose;

    private HomeVipAlertViewBinding(@NonNull View rootView, @Nullable ConstraintLayout innerContainer,
            @Nullable ImageView ivVipAlertIcon, @NonNull LinearLayout timeContent,
            @NonNull TextView tvVipAlertButton, @NonNull TextView tvVipAlertContent,
            @NonNull TextView tvVipAlertHour, @NonNull TextView tvVipAlertMinute,
            @NonNull TextView tvVipAlertSecond, @NonNull ConstraintLayout vipAlertBg,
            @NonNull ImageView vipAlertClose) {
        this.rootView = rootView;
        this.innerContainer = innerContainer;
        this.ivVipAlertIcon = ivVipAlertIcon;
        this.timeContent = timeContent;
        this.tvVipAlertButton = tvVipAlertButton;
        this.tvVipAlertContent = tvVipAlertContent;
        this.tvVipAlertHour = tvVipAlertHour;
        this.tvVipAlertMinute = tvVipAlertMinute;
        this.tvVipAlertSecond = tvVipAlertSecond;
        this.vipAlertBg = vipAlertBg;
        this.vipAlertClose = vipAlertClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeVipAlertViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws here with the message "parent", because the layout needs a
        // container to be added to and then bound.
        Objects.requireNonNull(parent, "parent");
        // The non-null root makes inflate attach the layout's views to parent as its children.
        inflater.inflate(Layout2.home_vip_alert_view, parent);
        // parent, not the inflate result, is what gets bound, so lookups run on the container
        // holding the views.
        return bind(parent);
    }

    @NonNull
    public static HomeVipAlertViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Optional views, may be missing from the layout
            ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, IdRes4.innerContainer);

            // Neither optional lookup sets id or breaks, so a null result is passed straight to
            // the constructor, and the error path can only ever report one of the required IDs
            // below.
            ImageView ivVipAlertIcon = ViewBindings.findChildViewById(rootView, IdRes4.iv_vip_alert_icon);

            // From here each required lookup records its ID first, so a break reports the first
            // absent view in this order.
            id = IdRes4.time_content;
            LinearLayout timeContent = ViewBindings.findChildViewById(rootView, id);
            if (timeContent == null) {
                break missingId;
            }

            id = IdRes4.tv_vip_alert_button;
            TextView tvVipAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (tvVipAlertButton == null) {
                break missingId;
            }

            id = IdRes4.tv_vip_alert_content;
            TextView tvVipAlertContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVipAlertContent == null) {
                break missingId;
            }

            id = IdRes4.tv_vip_alert_hour;
            TextView tvVipAlertHour = ViewBindings.findChildViewById(rootView, id);
            if (tvVipAlertHour == null) {
                break missingId;
            }

            id = IdRes4.tv_vip_alert_minute;
            TextView tvVipAlertMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvVipAlertMinute == null) {
                break missingId;
            }

            id = IdRes4.tv_vip_alert_second;
            TextView tvVipAlertSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvVipAlertSecond == null) {
                break missingId;
            }

            id = IdRes4.vip_alert_bg;
            ConstraintLayout vipAlertBg = ViewBindings.findChildViewById(rootView, id);
            if (vipAlertBg == null) {
                break missingId;
            }

            id = IdRes4.vip_alert_close;
            ImageView vipAlertClose = ViewBindings.findChildViewById(rootView, id);
            if (vipAlertClose == null) {
                break missingId;
            }

            // innerContainer and ivVipAlertIcon may still be null here; the eight required views
            // are guaranteed non-null.
            return new HomeVipAlertViewBinding(rootView, innerContainer, ivVipAlertIcon, timeContent,
                    tvVipAlertButton, tvVipAlertContent, tvVipAlertHour, tvVipAlertMinute,
                    tvVipAlertSecond, vipAlertBg, vipAlertClose);
        }
        // Converts the recorded int ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
