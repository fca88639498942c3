/*
 * Binds conanlive_speed_textview, a layout made of a single TextView, so getRoot is the only
 * accessor and bind just checks for null and casts.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.zebra.live.base.R;

public final class ConanliveSpeedTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ConanliveSpeedTextviewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveSpeedTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveSpeedTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the TextView itself rather than the parent, which the cast in
        // bind requires.
        View root = inflater.inflate(R.layout.conanlive_speed_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveSpeedTextviewBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so without this check a null view would produce a binding whose
        // root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new ConanliveSpeedTextviewBinding((TextView) rootView);
    }
}
