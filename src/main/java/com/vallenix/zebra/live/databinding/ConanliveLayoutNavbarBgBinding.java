/*
 * Binds a layout that consists of one root view, which serves as both the root and the
 * liveNavbarBg field. The inflate methods inflate without attaching, add the view to the parent on
 * request, and then call bind. bind does no id lookups and only rejects a null root.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.zebra.live.R;

public final class ConanliveLayoutNavbarBgBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The same object as rootView, so changes made through either reference affect the one view.
     */
    @NonNull
    public final View liveNavbarBg;

    private ConanliveLayoutNavbarBgBinding(@NonNull View rootView, @NonNull View liveNavbarBg) {
        this.rootView = rootView;
        this.liveNavbarBg = liveNavbarBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveLayoutNavbarBgBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveLayoutNavbarBgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conanlive_layout_navbar_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An explicit null check stands in for the failed-lookup path of layouts that have children to
     * find. Here no child is required, so any non-null view is accepted.
     */
    @NonNull
    public static ConanliveLayoutNavbarBgBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View liveNavbarBg = rootView;

        return new ConanliveLayoutNavbarBgBinding(rootView, liveNavbarBg);
    }
}
