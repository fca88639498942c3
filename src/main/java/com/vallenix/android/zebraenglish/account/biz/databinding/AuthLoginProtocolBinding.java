/*
 * Binds the login-protocol layout, whose root is a RelativeLayout. inflate reads the layout and
 * passes its root to bind, which finds a ConstraintLayout, two text views, a ZButton and another
 * text view by id in a fixed order. bind stores each in a final field. If an id is missing, the
 * search stops there and a NullPointerException names the first id not found.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class AuthLoginProtocolBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the layout root. It is returned by getRoot with that narrower
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ConstraintLayout child of the RelativeLayout root, looked up by id like the others.
     */
    @NonNull
    public final ConstraintLayout bgView;

    @NonNull
    public final TextView closeTv;

    @NonNull
    public final ZButton loginBtn;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final TextView titleTv;

    private AuthLoginProtocolBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout bgView,
                                     @NonNull TextView closeTv, @NonNull ZButton loginBtn, @NonNull TextView protocolTv,
                                     @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.closeTv = closeTv;
        this.loginBtn = loginBtn;
        this.protocolTv = protocolTv;
        this.titleTv = titleTv;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
     * methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthLoginProtocolBinding inflate(@NonNull LayoutInflater inflate) {
        // With a null parent, the root is returned unattached and without container-derived layout
        // params. The caller attaches getRoot.
        return inflate(inflate, null, false);
    }

    @NonNull
    public static AuthLoginProtocolBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // attachToRoot stays false so the view is added only once.
        View root = inflate.inflate(AppLayoutIds.auth_login_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthLoginProtocolBinding bind(@NonNull View view) {
        int id;
        // Every lookup first stores its id in id, so a break leaves the failing one. For example,
        // a missing closeTv skips loginBtn, protocolTv and titleTv, and the error names closeTv.
        missingId:
        {
            id = ViewIds.bgView;
            ConstraintLayout bgView = ViewBindings.findChildViewById(view, id);
            if (bgView == null) {
                break missingId;
            }

            id = ViewIds.closeTv;
            TextView closeTv = ViewBindings.findChildViewById(view, id);
            if (closeTv == null) {
                break missingId;
            }

            id = ViewIds.loginBtn;
            // Assigned to a ZButton variable, so a view with this id of another class throws
            // ClassCastException here instead of the missing-view error.
            ZButton loginBtn = ViewBindings.findChildViewById(view, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = ViewIds.protocolTv;
            TextView protocolTv = ViewBindings.findChildViewById(view, id);
            if (protocolTv == null) {
                break missingId;
            }

            id = ViewIds.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(view, id);
            if (titleTv == null) {
                break missingId;
            }

            // The RelativeLayout cast comes only after all five children are found. A root of any
            // other class throws ClassCastException.
            return new AuthLoginProtocolBinding((RelativeLayout) view, bgView, closeTv, loginBtn, protocolTv, titleTv);
        }
        // Reached only by a break. getResourceName turns the stored id into its full resource
        // name, which the exception message includes.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
