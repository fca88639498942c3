/*
 * Binds homepage_ai_entrance_view, whose root is a FrameLayout, to typed fields for five required
 * children: two FrameLayouts, a TextView and two ImageViews. Both inflate overloads lead to bind.
 * bind checks the children in a fixed order and either returns a fully populated binding or throws
 * with the name of the first missing ID.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class HomepageAiEntranceViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind guarantees it is a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bgPart;

    /**
     * Typed as TextView, so only TextView members are reachable through this field even if the
     * view in the layout is a subclass.
     */
    @NonNull
    public final TextView etInput;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final FrameLayout llContainer;

    /**
     * Private; instances come only from bind, after all five lookups have succeeded.
     */
    private HomepageAiEntranceViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgPart,
            @NonNull TextView etInput, @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
            @NonNull FrameLayout llContainer) {
        this.rootView = rootView;
        this.bgPart = bgPart;
        this.etInput = etInput;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomepageAiEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the returned root is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageAiEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the layout's own root; parent only contributes layout
        // params.
        View root = inflater.inflate(Layout2.homepage_ai_entrance_view, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageAiEntranceViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so if etInput is missing while bgPart exists, the
        // exception names et_input and the last three checks are skipped.
        missingId: {
            id = IdRes4.bgPart;
            FrameLayout bgPart = ViewBindings.findChildViewById(rootView, id);
            if (bgPart == null) {
                break missingId;
            }

            id = IdRes4.et_input;
            TextView etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = IdRes4.icon_end;
            ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            id = IdRes4.icon_start;
            ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = IdRes4.ll_container;
            FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a FrameLayout; another type throws
            // ClassCastException.
            return new HomepageAiEntranceViewBinding((FrameLayout) rootView, bgPart, etInput, iconEnd,
                    iconStart, llContainer);
        }
        // getResourceName maps the int ID back to its resource name so the message points to the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
