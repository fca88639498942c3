/*
 * Binds the three dot image views of the waiting layout. inflate puts the layout's content
 * straight into the given parent and then binds the parent itself, so getRoot returns that parent
 * rather than a new view. bind looks up each dot by id and throws as soon as one is absent.
 */
package com.vallenix.android.zebraenglish.recognize.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.RecognizeViewIds;
import unnamed.LayoutIds8;

public final class PicbookViewWaitingBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView dot1;
    @NonNull
    public final ImageView dot2;
    @NonNull
    public final ImageView dot3;

    private PicbookViewWaitingBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.rootView = view;
        this.dot1 = imageView;
        this.dot2 = imageView2;
        this.dot3 = imageView3;
    }

    @NonNull
    public static PicbookViewWaitingBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so the exception below names the first
        // missing view. For example, if dot_2 is absent, dot_3 is never searched and the message
        // names dot_2.
        int i = RecognizeViewIds.dot_1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = RecognizeViewIds.dot_2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = RecognizeViewIds.dot_3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    return new PicbookViewWaitingBinding(view, imageView, imageView2, imageView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PicbookViewWaitingBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A parent is required because the layout is inflated into it and then bound from it.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(LayoutIds8.picbook_view_waiting, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
