/*
 * Binds the views of the webapp_empty_full_screen_view layout to final fields: back and refresh
 * buttons, an image, a text, a container and two placeholders. The layout is inflated straight
 * into a required parent and then bound against that parent, so the parent itself becomes the
 * binding's root. bind builds the binding only when all seven children are found; otherwise it
 * throws, naming the first missing id.
 */
package com.vallenix.android.zebraenglish.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import java.util.Objects;

import unnamed.LayoutIds11;
import unnamed.ViewIds;

public final class WebappEmptyFullScreenViewBinding implements ViewBinding {

    /**
     * Typed as plain View because bind does not cast it. After inflate, it is the caller's parent
     * container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView emptyViewImage;

    @NonNull
    public final TextView emptyViewText;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final View placeHolderBottom;

    @NonNull
    public final View placeHolderTop;

    @NonNull
    public final ZButton refreshButton;

    private WebappEmptyFullScreenViewBinding(@NonNull View rootView, @NonNull ImageView backButton, @NonNull ImageView emptyViewImage, @NonNull TextView emptyViewText, @NonNull FrameLayout layoutContainer, @NonNull View placeHolderBottom, @NonNull View placeHolderTop, @NonNull ZButton refreshButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyViewImage = emptyViewImage;
        this.emptyViewText = emptyViewText;
        this.layoutContainer = layoutContainer;
        this.placeHolderBottom = placeHolderBottom;
        this.placeHolderTop = placeHolderTop;
        this.refreshButton = refreshButton;
    }

    @NonNull
    public static WebappEmptyFullScreenViewBinding bind(@NonNull View view) {
        // Lookups run in field order and id tracks the current one. If only refreshButton is
        // missing, the other six succeed first and the message names refreshButton's resource.
        int id = ViewIds.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = ViewIds.emptyViewImage;
            ImageView emptyViewImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (emptyViewImage != null) {
                id = ViewIds.emptyViewText;
                TextView emptyViewText = (TextView) ViewBindings.findChildViewById(view, id);
                if (emptyViewText != null) {
                    id = ViewIds.layoutContainer;
                    FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutContainer != null) {
                        id = ViewIds.placeHolder_bottom;
                        View placeHolderBottom = ViewBindings.findChildViewById(view, id);
                        if (placeHolderBottom != null) {
                            id = ViewIds.placeHolder_top;
                            View placeHolderTop = ViewBindings.findChildViewById(view, id);
                            if (placeHolderTop != null) {
                                id = ViewIds.refreshButton;
                                ZButton refreshButton = (ZButton) ViewBindings.findChildViewById(view, id);
                                if (refreshButton != null) {
                                    // The view is stored uncast, so a view of any type can serve
                                    // as root as long as it contains the seven children.
                                    return new WebappEmptyFullScreenViewBinding(view, backButton, emptyViewImage, emptyViewText, layoutContainer, placeHolderBottom, placeHolderTop, refreshButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A parent is mandatory; no overload creates this layout on its own.
     */
    @NonNull
    public static WebappEmptyFullScreenViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before any inflation
        // happens.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the inflated views to parent,
        // so the layout is already in the hierarchy before binding.
        layoutInflater.inflate(LayoutIds11.webapp_empty_full_screen_view, parent);
        // Binds against parent rather than against the inflated views, so lookups search parent
        // and getRoot later returns parent.
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
