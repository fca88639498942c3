/*
 * Binds the preorder notice dialog layout to typed view fields. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by resource ID in a fixed
 * order and builds the binding only when all six are present. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.vallenix.android.zebraenglish.home.databinding;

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

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.HomeId;
import unnamed.HomeLayout;

public final class DialogPreorderNoticeBinding implements ViewBinding {
    /**
     * This holds the layout root, and getRoot returns it.
     */
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgContent;

    @NonNull
    public final AppCompatTextView textConfirm;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView txtTip;

    /**
     * The constructor is private, so bind is the only way to create a binding, and it only does so
     * once every view has been found.
     */
    private DialogPreorderNoticeBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull ImageView imgClose, @NonNull ImageView imgContent,
            @NonNull AppCompatTextView textConfirm, @NonNull TextView textView,
            @NonNull ConstraintLayout titleContainer, @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgContent = imgContent;
        this.textConfirm = textConfirm;
        this.textView = textView;
        this.titleContainer = titleContainer;
        this.txtTip = txtTip;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPreorderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPreorderNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand if requested, so
        // attachToParent being true needs a non-null parent, or addView throws.
        View root = inflater.inflate(HomeLayout.dialog_preorder_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPreorderNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child breaks out of this labeled block, and id then still holds the ID of
        // the lookup that failed.
        missingId: {
            id = HomeId.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = HomeId.imgContent;
            ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
            if (imgContent == null) {
                break missingId;
            }

            id = HomeId.textConfirm;
            AppCompatTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
            if (textConfirm == null) {
                break missingId;
            }

            id = HomeId.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = HomeId.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = HomeId.txtTip;
            TextView txtTip = ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RoundRelativeLayout; any other root
            // type throws a ClassCastException.
            return new DialogPreorderNoticeBinding((RoundRelativeLayout) rootView, imgClose,
                    imgContent, textConfirm, textView, titleContainer, txtTip);
        }
        // The exception names the resource by its name rather than its raw integer, which makes
        // the missing view easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
