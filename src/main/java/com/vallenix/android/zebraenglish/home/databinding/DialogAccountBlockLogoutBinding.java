/*
 * Binds the account-block logout dialog layout: a RelativeLayout root holding a button text view,
 * a top divider, and a LinearLayout container with description and title text views. The inflate
 * overloads build the tree and pass it into bind. bind resolves all five children in a fixed order
 * and throws a NullPointerException naming the first one that is absent. Every field is final and
 * set only by the private constructor, so a returned binding never holds a null child.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class DialogAccountBlockLogoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final LinearLayout ytkfdialogContainer;

    @NonNull
    public final TextView ytkfdialogDesc;

    @NonNull
    public final TextView ytkfdialogTitle;

    private DialogAccountBlockLogoutBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView btnOk,
                                           @NonNull View dividerTop,
                                           @NonNull LinearLayout ytkfdialogContainer,
                                           @NonNull TextView ytkfdialogDesc,
                                           @NonNull TextView ytkfdialogTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.dividerTop = dividerTop;
        this.ytkfdialogContainer = ytkfdialogContainer;
        this.ytkfdialogDesc = ytkfdialogDesc;
        this.ytkfdialogTitle = ytkfdialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountBlockLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot wherever it
        // is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountBlockLogoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Because attachToRoot is false, inflate returns this layout's root rather than the
        // parent, which is what bind must receive. A null parent with attachToParent true makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(LayoutResources2.dialog_account_block_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountBlockLogoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its lookup, so when the block breaks, id identifies the view
        // that was missing. With btn_ok and divider_top present but ytkfdialog_container absent,
        // the message names ytkfdialog_container's resource.
        missingId: {
            id = HomeViewIds.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = HomeViewIds.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = HomeViewIds.ytkfdialog_container;
            LinearLayout ytkfdialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (ytkfdialogContainer == null) {
                break missingId;
            }

            id = HomeViewIds.ytkfdialog_desc;
            TextView ytkfdialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (ytkfdialogDesc == null) {
                break missingId;
            }

            id = HomeViewIds.ytkfdialog_title;
            TextView ytkfdialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (ytkfdialogTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogAccountBlockLogoutBinding((RelativeLayout) rootView, btnOk,
                    dividerTop, ytkfdialogContainer, ytkfdialogDesc, ytkfdialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
