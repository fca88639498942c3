/*
 * Gives typed access to the views of the conanlive_dialog_alert_oral layout: a RelativeLayout root
 * holding a title, a description, two button TextViews, two dividers and a LinearLayout container.
 * Either inflate overload builds the layout and hands the new root to bind. bind can also be
 * called on a view inflated elsewhere. It looks up every child by id, and if any is absent it
 * throws with that id's resource name. An instance only stores the references it was built with.
 */
package com.vallenix.zebra.live.base.databinding;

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

import com.vallenix.zebra.live.base.R;

public final class ConanliveDialogAlertOralBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to RelativeLayout, so a layout with another
     * root type fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirmButtonNegative;

    @NonNull
    public final TextView confirmButtonPositive;

    @NonNull
    public final TextView confirmDialogDescription;

    @NonNull
    public final TextView confirmDialogTitle;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final LinearLayout ytkfdialogContainer;

    /**
     * Private, so instances come only from bind after every child has been checked non-null.
     */
    private ConanliveDialogAlertOralBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView confirmButtonNegative, @NonNull TextView confirmButtonPositive,
            @NonNull TextView confirmDialogDescription, @NonNull TextView confirmDialogTitle,
            @NonNull View dividerMiddle, @NonNull View dividerTop,
            @NonNull LinearLayout ytkfdialogContainer) {
        this.rootView = rootView;
        this.confirmButtonNegative = confirmButtonNegative;
        this.confirmButtonPositive = confirmButtonPositive;
        this.confirmDialogDescription = confirmDialogDescription;
        this.confirmDialogTitle = confirmDialogTitle;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.ytkfdialogContainer = ytkfdialogContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ConanliveDialogAlertOralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveDialogAlertOralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while still returning the layout root, which bind needs. Attaching by hand
        // afterwards keeps that root. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.conanlive_dialog_alert_oral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveDialogAlertOralBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in this order and only the first absent view is reported. For example,
            // with both buttons present but the description and title missing, the message names
            // confirm_dialog_description.
            id = R.id.confirm_button_negative;
            TextView confirmButtonNegative = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonNegative == null) {
                break missingId;
            }

            id = R.id.confirm_button_positive;
            TextView confirmButtonPositive = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonPositive == null) {
                break missingId;
            }

            id = R.id.confirm_dialog_description;
            TextView confirmDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogDescription == null) {
                break missingId;
            }

            id = R.id.confirm_dialog_title;
            TextView confirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogTitle == null) {
                break missingId;
            }

            id = R.id.divider_middle;
            View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (dividerMiddle == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.ytkfdialog_container;
            LinearLayout ytkfdialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (ytkfdialogContainer == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded, so every public field is non-null.
            return new ConanliveDialogAlertOralBinding((RelativeLayout) rootView,
                    confirmButtonNegative, confirmButtonPositive, confirmDialogDescription,
                    confirmDialogTitle, dividerMiddle, dividerTop, ytkfdialogContainer);
        }
        // id still holds the value set just before the failing lookup. getResourceName turns it
        // into package:id/entry form, such as one ending in id/confirm_dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
