/*
 * Binds a tab layout with a LinearLayout root holding an indicator View and a title TextView.
 * inflate builds it from Layout2.view_offline_manager_tab, optionally attaches it to parent and
 * calls bind. bind requires both children and otherwise throws a NullPointerException with the
 * missing id's resource name.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ViewOfflineManagerTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so only its presence under the root is checked.
     */
    @NonNull
    public final View tabIndicator;

    @NonNull
    public final TextView tabTitle;

    private ViewOfflineManagerTabBinding(@NonNull LinearLayout rootView,
            @NonNull View tabIndicator, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOfflineManagerTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOfflineManagerTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below; a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(Layout2.view_offline_manager_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOfflineManagerTabBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            id = IdRes4.tabIndicator;
            // Looked up first, so when both children are absent the message names
            // IdRes4.tabIndicator.
            View tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = IdRes4.tabTitle;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only here, after both lookups, and throws
            // ClassCastException for another root type.
            return new ViewOfflineManagerTabBinding((LinearLayout) rootView, tabIndicator, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
