/*
 * Gives typed access to the empty-view demo layout: a FrameLayout root and one ZebraLoadingView,
 * emptyView. inflate builds the tree and passes it to bind, which looks the view up by id and
 * returns the binding. When the view is absent, bind throws a NullPointerException naming the id.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class ActivityEmptyviewDemoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZebraLoadingView emptyView;

    private ActivityEmptyviewDemoBinding(@NonNull FrameLayout rootView,
            @NonNull ZebraLoadingView emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyviewDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyviewDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added to parent
        // afterwards, so parent must not be null then.
        View root = inflater.inflate(LayoutIds3.activity_emptyview_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyviewDemoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.emptyView;
            ZebraLoadingView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityEmptyviewDemoBinding((FrameLayout) rootView, emptyView);
        }
        // id still holds emptyView's id here, since that is the only lookup that can break out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
