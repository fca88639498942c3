/*
 * Binds the fragment_vip_purchase layout, whose root is a ConstraintLayout, to typed fields for
 * five required child views. Both inflate overloads end in bind, and callers that already hold an
 * inflated view can call bind directly. bind looks up each child by ID. It builds an instance only
 * when all five are found, so a binding never holds a null view; otherwise it throws with the
 * resource name of the first missing ID.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FragmentVipPurchaseBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it so the caller can
     * attach or display the whole layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnVipPurchase;

    @NonNull
    public final FrameLayout btnVipPurchaseHint;

    @NonNull
    public final TextView btnVipPurchaseHintText;

    @NonNull
    public final ImageView icVipPurchaseClose;

    @NonNull
    public final ImageView ivVipPurchaseContent;

    /**
     * Private so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentVipPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVipPurchase,
            @NonNull FrameLayout btnVipPurchaseHint, @NonNull TextView btnVipPurchaseHintText,
            @NonNull ImageView icVipPurchaseClose, @NonNull ImageView ivVipPurchaseContent) {
        this.rootView = rootView;
        this.btnVipPurchase = btnVipPurchase;
        this.btnVipPurchaseHint = btnVipPurchaseHint;
        this.btnVipPurchaseHintText = btnVipPurchaseHintText;
        this.icVipPurchaseClose = icVipPurchaseClose;
        this.ivVipPurchaseContent = ivVipPurchaseContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is fixed at false here, so parent only supplies layout params and inflate
        // returns the layout's own root; that root, not the parent, is what bind receives.
        View root = inflater.inflate(Layout2.fragment_vip_purchase, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to one shared error path. id is set
        // before each lookup, so after a break it holds the ID of the first child not found, in
        // the order listed here.
        missingId: {
            id = IdRes4.btn_vip_purchase;
            Button btnVipPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnVipPurchase == null) {
                break missingId;
            }

            id = IdRes4.btn_vip_purchase_hint;
            FrameLayout btnVipPurchaseHint = ViewBindings.findChildViewById(rootView, id);
            if (btnVipPurchaseHint == null) {
                break missingId;
            }

            id = IdRes4.btn_vip_purchase_hint_text;
            TextView btnVipPurchaseHintText = ViewBindings.findChildViewById(rootView, id);
            if (btnVipPurchaseHintText == null) {
                break missingId;
            }

            id = IdRes4.ic_vip_purchase_close;
            ImageView icVipPurchaseClose = ViewBindings.findChildViewById(rootView, id);
            if (icVipPurchaseClose == null) {
                break missingId;
            }

            id = IdRes4.iv_vip_purchase_content;
            ImageView ivVipPurchaseContent = ViewBindings.findChildViewById(rootView, id);
            if (ivVipPurchaseContent == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other view type
            // throws ClassCastException.
            return new FragmentVipPurchaseBinding((ConstraintLayout) rootView, btnVipPurchase, btnVipPurchaseHint,
                    btnVipPurchaseHintText, icVipPurchaseClose, ivVipPurchaseContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
