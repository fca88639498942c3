/*
 * Wraps the views of the splash screen layout so callers get typed references instead of looking
 * each one up. inflate builds the layout and passes its root to bind, which finds each required
 * child by id and stops at the first one that is absent. The constructor only stores what bind
 * found, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.vallenix.android.zebraenglish.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.mediaplayer.view.SimpleVideoView;

import unnamed.LayoutIds10;
import unnamed.ViewIds;

/**
 * Every field is set once in the constructor and is never null, because bind throws before
 * construction if any view is missing.
 */
public final class SplashActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivSplash;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final TextView openDetail;
    /**
     * splashContainer is not looked up as a child: bind passes the root view itself, so it and
     * rootView are the same object.
     */
    @NonNull
    public final ConstraintLayout splashContainer;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final SimpleVideoView videoSplash;

    private SplashActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull SimpleVideoView video) {
        this.rootView = constraintLayout;
        this.ivLogo = imageView;
        this.ivSplash = imageView2;
        this.ivVolume = imageView3;
        this.openDetail = textView;
        this.splashContainer = constraintLayout2;
        this.tvClose = textView2;
        this.videoSplash = video;
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View rootView2) {
        // id always holds the id of the lookup in progress, so a null result makes the exception
        // below name exactly that view; e.g. if ivLogo and ivSplash are found but ivVolume is not,
        // the message names ivVolume.
        int id = ViewIds.ivLogo;
        ImageView ivLogo2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (ivLogo2 != null) {
            id = ViewIds.ivSplash;
            ImageView ivSplash2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (ivSplash2 != null) {
                id = ViewIds.ivVolume;
                ImageView ivVolume2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (ivVolume2 != null) {
                    id = ViewIds.openDetail;
                    TextView openDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (openDetail2 != null) {
                        // This is a cast, not a lookup, so it never fails the null checks; if the
                        // root is not a ConstraintLayout this throws ClassCastException instead of
                        // the missing-view exception.
                        ConstraintLayout splashContainer2 = (ConstraintLayout) rootView2;
                        id = ViewIds.tvClose;
                        TextView tvClose2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (tvClose2 != null) {
                            id = ViewIds.videoSplash;
                            SimpleVideoView videoSplash2 = (SimpleVideoView) ViewBindings.findChildViewById(rootView2, id);
                            if (videoSplash2 != null) {
                                // Reached only when all five child lookups succeed; the root is
                                // cast a second time for rootView.
                                return new SplashActivityBinding((ConstraintLayout) rootView2, ivLogo2, ivSplash2, ivVolume2, openDetail2, splashContainer2, tvClose2, videoSplash2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and that root is what bind must receive; attaching is done by hand below.
        View root = inflater.inflate(LayoutIds10.splash_activity, parent, false);
        // parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
