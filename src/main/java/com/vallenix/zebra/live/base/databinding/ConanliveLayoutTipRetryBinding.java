/*
 * Binds conanlive_layout_tip_retry, whose root is itself a TipRetryView, so binding needs no child
 * lookup and only casts the root.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.ui.TipRetryView;

public final class ConanliveLayoutTipRetryBinding implements ViewBinding {
    @NonNull
    private final TipRetryView rootView;

    @NonNull
    public final TipRetryView liveTipRetry;

    private ConanliveLayoutTipRetryBinding(@NonNull TipRetryView rootView,
            @NonNull TipRetryView liveTipRetry) {
        this.rootView = rootView;
        this.liveTipRetry = liveTipRetry;
    }

    @Override
    @NonNull
    public TipRetryView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveLayoutTipRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveLayoutTipRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conanlive_layout_tip_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveLayoutTipRetryBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so without this check a null view would yield a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's only bound view is its root, so liveTipRetry and getRoot return the same
        // object. A root of another type throws ClassCastException here.
        TipRetryView liveTipRetry = (TipRetryView) rootView;

        return new ConanliveLayoutTipRetryBinding((TipRetryView) rootView, liveTipRetry);
    }
}
