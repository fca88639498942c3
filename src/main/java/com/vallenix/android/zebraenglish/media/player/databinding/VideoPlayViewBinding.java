/*
 * Binds the loading_spinner container of the video_play_view layout after it is inflated into a
 * parent view. inflate attaches the layout to the parent and binds against that parent, so getRoot
 * returns the parent. bind throws a NullPointerException with the resource name when
 * loading_spinner is absent.
 */
package com.vallenix.android.zebraenglish.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class VideoPlayViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout loadingSpinner;

    private VideoPlayViewBinding(
            @NonNull View rootView, @NonNull LinearLayout loadingSpinner) {
        this.rootView = rootView;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.video_play_view, parent);
        return bind(parent);
    }

    /**
     * Any root works if loading_spinner is among its descendants. A root that is not a ViewGroup
     * has no children, so the lookup returns null and bind throws.
     */
    @NonNull
    public static VideoPlayViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.loading_spinner;
            LinearLayout loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            return new VideoPlayViewBinding(rootView, loadingSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
