/*
 * Binds the Layout2.activity_pedia_video_course layout, whose FrameLayout root must hold one child
 * FrameLayout with id content. The inflate overloads inflate the layout and pass it to bind, which
 * returns the binding or throws if content is missing.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ActivityPediaVideoCourseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    private ActivityPediaVideoCourseBinding(@NonNull FrameLayout rootView,
                                            @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPediaVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPediaVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own view, and parent only supplies layout
        // params. addView attaches root afterwards when asked, so parent must then be non-null.
        View root = inflater.inflate(Layout2.activity_pedia_video_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPediaVideoCourseBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, a break always leaves id equal to IdRes4.content, so the
        // exception always names that id.
        missingId: {
            id = IdRes4.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout.
            return new ActivityPediaVideoCourseBinding((FrameLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
