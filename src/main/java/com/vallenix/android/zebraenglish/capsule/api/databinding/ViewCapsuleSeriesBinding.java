/*
 * Binds the three child views of the capsule series layout (two images and a Lottie animation) to
 * typed fields. inflate adds the layout's views into the given parent and then binds the parent
 * itself, so getRoot returns that parent rather than a new view. bind looks the views up one at a
 * time and fails on the first one that is missing.
 */
package com.vallenix.android.zebraenglish.capsule.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import unnamed.LayoutIds2;
import unnamed.ViewIds;

public final class ViewCapsuleSeriesBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView seriesBg;

    @NonNull
    public final ImageView seriesLightBg;

    @NonNull
    public final LottieAnimationView seriesLottie;

    private ViewCapsuleSeriesBinding(@NonNull View rootView, @NonNull ImageView seriesBg, @NonNull ImageView seriesLightBg, @NonNull LottieAnimationView seriesLottie) {
        this.rootView = rootView;
        this.seriesBg = seriesBg;
        this.seriesLightBg = seriesLightBg;
        this.seriesLottie = seriesLottie;
    }

    @NonNull
    public static ViewCapsuleSeriesBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, if a lookup returns null, id still holds
        // the ID of the view that was not found.
        int id = ViewIds.seriesBg;
        ImageView seriesBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (seriesBg != null) {
            id = ViewIds.seriesLightBg;
            ImageView seriesLightBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (seriesLightBg != null) {
                id = ViewIds.seriesLottie;
                LottieAnimationView seriesLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (seriesLottie != null) {
                    return new ViewCapsuleSeriesBinding(rootView, seriesBg, seriesLightBg, seriesLottie);
                }
            }
        }
        // Reached only when a lookup failed; the message names that view's resource, taken from
        // the current value of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewCapsuleSeriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this overload attaches the inflated views to parent, which is why
        // the parent, not the inflated layout, is passed to bind.
        inflater.inflate(LayoutIds2.view_capsule_series, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
