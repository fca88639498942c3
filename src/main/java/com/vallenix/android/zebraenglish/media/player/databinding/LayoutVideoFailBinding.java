/*
 * Binds the single text view of the layout_video_fail layout, which is inflated straight into a
 * parent supplied by the caller. inflate adds the layout's views to that parent and then binds
 * against the parent itself, so getRoot returns the parent. bind throws a NullPointerException
 * naming the ID when video_fail_text is not among the root's descendants.
 */
package com.vallenix.android.zebraenglish.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class LayoutVideoFailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView videoFailText;

    private LayoutVideoFailBinding(
            @NonNull View rootView, @NonNull AppCompatTextView videoFailText) {
        this.rootView = rootView;
        this.videoFailText = videoFailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The null check enforces the annotation at runtime and fails with the message parent before
     * any inflation. Inflating twice into the same parent adds a second copy, and bind then
     * returns the first match in child order.
     */
    @NonNull
    public static LayoutVideoFailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.layout_video_fail, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutVideoFailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.video_fail_text;
            AppCompatTextView videoFailText = ViewBindings.findChildViewById(rootView, id);
            if (videoFailText == null) {
                break missingId;
            }

            return new LayoutVideoFailBinding(rootView, videoFailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
