/*
 * Binds the network-diagnose layout: a ConstraintLayout root holding two text views, a divider, a
 * scroll view and a BackBar title bar. inflate builds the tree and always goes through bind. bind
 * resolves the five children in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Every field is final, non-null and set once in the private constructor, so
 * code holding a binding can use any child without null checks.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class ActivityNetworkDiagnoseLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView copyResultTv;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final BackBar titleBar;

    private ActivityNetworkDiagnoseLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView copyResultTv,
                                                @NonNull View divider,
                                                @NonNull TextView resultTv,
                                                @NonNull ScrollView scrollView,
                                                @NonNull BackBar titleBar) {
        this.rootView = rootView;
        this.copyResultTv = copyResultTv;
        this.divider = divider;
        this.resultTv = resultTv;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNetworkDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetworkDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot is false here so the call returns this layout's root, which bind needs; a
        // parent, when given, only supplies layout parameters. With attachToParent true and parent
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(LayoutResources2.activity_network_diagnose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNetworkDiagnoseLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first miss. If copyResultTv and divider are
        // found but resultTv is not, id still holds resultTv's id and the message names it.
        missingId: {
            id = HomeViewIds.copyResultTv;
            TextView copyResultTv = ViewBindings.findChildViewById(rootView, id);
            if (copyResultTv == null) {
                break missingId;
            }

            id = HomeViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = HomeViewIds.resultTv;
            TextView resultTv = ViewBindings.findChildViewById(rootView, id);
            if (resultTv == null) {
                break missingId;
            }

            id = HomeViewIds.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = HomeViewIds.titleBar;
            BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityNetworkDiagnoseLayoutBinding((ConstraintLayout) rootView, copyResultTv,
                    divider, resultTv, scrollView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
