/*
 * Gives typed access to the five buttons of the UI sample layout and to its LinearLayout root.
 * inflate builds the view tree and hands it to bind, which looks the buttons up by id one by one.
 * bind throws a NullPointerException naming the first id not found; otherwise it returns a binding
 * with every field set.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class ActivityUiSampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAlertDialog;

    @NonNull
    public final Button btnFillPicAlertDialog;

    @NonNull
    public final Button btnPicAlertDialog;

    @NonNull
    public final Button btnPicAlertDialog2;

    @NonNull
    public final Button btnPicAlertDialog3;

    /**
     * All five view parameters are Button, so a swapped argument in the call from bind would
     * compile but wire the wrong button to a field; keep both orders matching.
     */
    private ActivityUiSampleBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAlertDialog, @NonNull Button btnFillPicAlertDialog,
            @NonNull Button btnPicAlertDialog, @NonNull Button btnPicAlertDialog2,
            @NonNull Button btnPicAlertDialog3) {
        this.rootView = rootView;
        this.btnAlertDialog = btnAlertDialog;
        this.btnFillPicAlertDialog = btnFillPicAlertDialog;
        this.btnPicAlertDialog = btnPicAlertDialog;
        this.btnPicAlertDialog2 = btnPicAlertDialog2;
        this.btnPicAlertDialog3 = btnPicAlertDialog3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUiSampleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated unattached and gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUiSampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the root is added to parent below only when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(LayoutIds3.activity_ui_sample, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUiSampleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Buttons are checked in this order, so with several missing, the message names the
            // earliest, btnAlertDialog before btnPicAlertDialog3.
            id = ViewIds.btnAlertDialog;
            Button btnAlertDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnAlertDialog == null) {
                break missingId;
            }

            id = ViewIds.btnFillPicAlertDialog;
            Button btnFillPicAlertDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnFillPicAlertDialog == null) {
                break missingId;
            }

            id = ViewIds.btnPicAlertDialog;
            Button btnPicAlertDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnPicAlertDialog == null) {
                break missingId;
            }

            id = ViewIds.btnPicAlertDialog2;
            Button btnPicAlertDialog2 = ViewBindings.findChildViewById(rootView, id);
            if (btnPicAlertDialog2 == null) {
                break missingId;
            }

            id = ViewIds.btnPicAlertDialog3;
            Button btnPicAlertDialog3 = ViewBindings.findChildViewById(rootView, id);
            if (btnPicAlertDialog3 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new ActivityUiSampleBinding((LinearLayout) rootView, btnAlertDialog,
                    btnFillPicAlertDialog, btnPicAlertDialog, btnPicAlertDialog2,
                    btnPicAlertDialog3);
        }
        // id holds the id of the lookup that broke out, and getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
