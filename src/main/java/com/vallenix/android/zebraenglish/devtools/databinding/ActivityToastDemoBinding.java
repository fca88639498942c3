/*
 * Gives typed access to the ten TextViews of the toast demo layout and to its LinearLayout root.
 * inflate builds the view tree and hands it to bind, which looks the views up by id one at a time.
 * bind stops at the first view that is absent and throws a NullPointerException with that id's
 * resource name. When all ten are found, it returns a binding whose fields are all non-null, so
 * callers reach each view without their own lookups.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class ActivityToastDemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView customTextToast;

    @NonNull
    public final TextView customToast;

    @NonNull
    public final TextView faceToast;

    @NonNull
    public final TextView failedZToast;

    @NonNull
    public final TextView successZToast;

    @NonNull
    public final TextView systemToast;

    @NonNull
    public final TextView textToast;

    @NonNull
    public final TextView textZToast;

    @NonNull
    public final TextView tipZToast;

    @NonNull
    public final TextView warningZToast;

    /**
     * All ten view parameters are TextView, so a swapped argument in the call from bind would
     * still compile and wire the wrong view to a field; keep this order and the call's order the
     * same.
     */
    private ActivityToastDemoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView customTextToast, @NonNull TextView customToast,
            @NonNull TextView faceToast, @NonNull TextView failedZToast,
            @NonNull TextView successZToast, @NonNull TextView systemToast,
            @NonNull TextView textToast, @NonNull TextView textZToast, @NonNull TextView tipZToast,
            @NonNull TextView warningZToast) {
        this.rootView = rootView;
        this.customTextToast = customTextToast;
        this.customToast = customToast;
        this.faceToast = faceToast;
        this.failedZToast = failedZToast;
        this.successZToast = successZToast;
        this.systemToast = systemToast;
        this.textToast = textToast;
        this.textZToast = textZToast;
        this.tipZToast = tipZToast;
        this.warningZToast = warningZToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToastDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from one and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToastDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; passing parent still lets the root's layout parameters be
        // made for it. The view is added below only when attachToParent is true, and parent must
        // not be null then.
        View root = inflater.inflate(LayoutIds3.activity_toast_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToastDemoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Views are checked in this order, so when several are missing the message names the
            // first in this list, here customTextToast.
            id = ViewIds.customTextToast;
            TextView customTextToast = ViewBindings.findChildViewById(rootView, id);
            if (customTextToast == null) {
                break missingId;
            }

            id = ViewIds.customToast;
            TextView customToast = ViewBindings.findChildViewById(rootView, id);
            if (customToast == null) {
                break missingId;
            }

            id = ViewIds.faceToast;
            TextView faceToast = ViewBindings.findChildViewById(rootView, id);
            if (faceToast == null) {
                break missingId;
            }

            id = ViewIds.failedZToast;
            TextView failedZToast = ViewBindings.findChildViewById(rootView, id);
            if (failedZToast == null) {
                break missingId;
            }

            id = ViewIds.successZToast;
            TextView successZToast = ViewBindings.findChildViewById(rootView, id);
            if (successZToast == null) {
                break missingId;
            }

            id = ViewIds.systemToast;
            TextView systemToast = ViewBindings.findChildViewById(rootView, id);
            if (systemToast == null) {
                break missingId;
            }

            id = ViewIds.textToast;
            TextView textToast = ViewBindings.findChildViewById(rootView, id);
            if (textToast == null) {
                break missingId;
            }

            id = ViewIds.textZToast;
            TextView textZToast = ViewBindings.findChildViewById(rootView, id);
            if (textZToast == null) {
                break missingId;
            }

            id = ViewIds.tipZToast;
            TextView tipZToast = ViewBindings.findChildViewById(rootView, id);
            if (tipZToast == null) {
                break missingId;
            }

            id = ViewIds.warningZToast;
            TextView warningZToast = ViewBindings.findChildViewById(rootView, id);
            if (warningZToast == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ActivityToastDemoBinding((LinearLayout) rootView, customTextToast,
                    customToast, faceToast, failedZToast, successZToast, systemToast, textToast,
                    textZToast, tipZToast, warningZToast);
        }
        // id holds the id of the lookup that broke out, and getResourceName turns it into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
