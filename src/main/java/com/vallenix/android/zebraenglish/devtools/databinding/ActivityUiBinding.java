/*
 * Gives typed access to the UI demo screen: a FrameLayout root with three FrameLayout containers,
 * a BackBar title bar, two CheckedTextView tabs and a LinearLayout tab bar. inflate builds the
 * view tree and hands it to bind, which looks each view up by id in declaration order. bind throws
 * with the resource name of the first view that is missing, or else returns a binding with every
 * field set.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class ActivityUiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A child container, distinct from rootView even though both are FrameLayouts.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout container1;

    @NonNull
    public final FrameLayout container2;

    @NonNull
    public final BackBar debugTitleBar;

    @NonNull
    public final CheckedTextView tab1;

    @NonNull
    public final CheckedTextView tab2;

    @NonNull
    public final LinearLayout tabBar;

    /**
     * container, container1 and container2 share a type, as do tab1 and tab2, so swapping them in
     * the call from bind would compile yet bind the wrong views; keep both orders in step.
     */
    private ActivityUiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull FrameLayout container1, @NonNull FrameLayout container2,
            @NonNull BackBar debugTitleBar, @NonNull CheckedTextView tab1,
            @NonNull CheckedTextView tab2, @NonNull LinearLayout tabBar) {
        this.rootView = rootView;
        this.container = container;
        this.container1 = container1;
        this.container2 = container2;
        this.debugTitleBar = debugTitleBar;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tabBar = tabBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the root is added to parent below only on request, and
        // then parent must not be null.
        View root = inflater.inflate(LayoutIds3.activity_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are missing, the message names the
            // earliest, for example container before tab2.
            id = ViewIds.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.container1;
            FrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = ViewIds.container2;
            FrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = ViewIds.debugTitleBar;
            BackBar debugTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (debugTitleBar == null) {
                break missingId;
            }

            id = ViewIds.tab1;
            CheckedTextView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = ViewIds.tab2;
            CheckedTextView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            // The resource id is tab_bar while the field is tabBar, so a renamed id in the layout
            // has to be changed here and not matched to the field name.
            id = ViewIds.tab_bar;
            LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityUiBinding((FrameLayout) rootView, container, container1, container2,
                    debugTitleBar, tab1, tab2, tabBar);
        }
        // id holds the id of the lookup that broke out, and getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
