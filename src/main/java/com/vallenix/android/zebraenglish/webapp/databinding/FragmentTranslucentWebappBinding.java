/*
 * Binds the views of the fragment_translucent_webapp layout to typed final fields, so callers can
 * reach the web view, title bar, loading view, coin widgets and containers without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * every child by id and builds the binding only when all fifteen are present. The root must be a
 * ConstraintLayout because bind casts it, and getRoot returns that same object. A built binding
 * holds no state beyond these references and never changes.
 */
package com.vallenix.android.zebraenglish.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackAndTwoButtonBar;
import com.vallenix.android.zebraenglish.webapp.fragment.ZebraWebAppLoadingView;

import unnamed.LayoutIds11;
import unnamed.ViewIds;

public final class FragmentTranslucentWebappBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, so callers attach or detach the whole layout
     * as one unit.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinExceedToast;

    @NonNull
    public final ImageView coinExceedTriangle;

    @NonNull
    public final TextView coinTv;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout customViewContainer;

    @NonNull
    public final FrameLayout fullscreenContainer;

    @NonNull
    public final ZebraWebAppLoadingView loadingView;

    @NonNull
    public final View placeHolderView;

    @NonNull
    public final FrameLayout projectionViewContainer;

    @NonNull
    public final ConstraintLayout roundWrap;

    @NonNull
    public final View statusBarPlaceholder;

    @NonNull
    public final BackAndTwoButtonBar titleBar;

    @NonNull
    public final View translucentBlock;

    @NonNull
    public final View translucentBlockBottom;

    @NonNull
    public final WebView webView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null. The constructor just stores the references.
     */
    private FragmentTranslucentWebappBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinExceedToast, @NonNull ImageView coinExceedTriangle, @NonNull TextView coinTv, @NonNull ConstraintLayout content, @NonNull FrameLayout customViewContainer, @NonNull FrameLayout fullscreenContainer, @NonNull ZebraWebAppLoadingView loadingView, @NonNull View placeHolderView, @NonNull FrameLayout projectionViewContainer, @NonNull ConstraintLayout roundWrap, @NonNull View statusBarPlaceholder, @NonNull BackAndTwoButtonBar titleBar, @NonNull View translucentBlock, @NonNull View translucentBlockBottom, @NonNull WebView webView) {
        this.rootView = rootView;
        this.coinExceedToast = coinExceedToast;
        this.coinExceedTriangle = coinExceedTriangle;
        this.coinTv = coinTv;
        this.content = content;
        this.customViewContainer = customViewContainer;
        this.fullscreenContainer = fullscreenContainer;
        this.loadingView = loadingView;
        this.placeHolderView = placeHolderView;
        this.projectionViewContainer = projectionViewContainer;
        this.roundWrap = roundWrap;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.titleBar = titleBar;
        this.translucentBlock = translucentBlock;
        this.translucentBlockBottom = translucentBlockBottom;
        this.webView = webView;
    }

    /**
     * Looks up each required child in a fixed order. Each lookup runs only when all earlier ones
     * succeeded, so the first absent view ends the chain.
     */
    @NonNull
    public static FragmentTranslucentWebappBinding bind(@NonNull View view) {
        // id always holds the id of the latest lookup, so on failure it names the view that was
        // missing. For example, if coinTv is absent, the chain stops with id equal to
        // ViewIds.coinTv and the exception names that resource.
        int id = ViewIds.coinExceedToast;
        // Each cast assumes the view with this id has the declared type. A view of another type
        // throws ClassCastException here rather than the missing-view error.
        ImageView coinExceedToast = (ImageView) ViewBindings.findChildViewById(view, id);
        if (coinExceedToast != null) {
            id = ViewIds.coinExceedTriangle;
            ImageView coinExceedTriangle = (ImageView) ViewBindings.findChildViewById(view, id);
            if (coinExceedTriangle != null) {
                id = ViewIds.coinTv;
                TextView coinTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (coinTv != null) {
                    id = ViewIds.content;
                    ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (content != null) {
                        id = ViewIds.customViewContainer;
                        FrameLayout customViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (customViewContainer != null) {
                            id = ViewIds.fullscreenContainer;
                            FrameLayout fullscreenContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (fullscreenContainer != null) {
                                id = ViewIds.loadingView;
                                ZebraWebAppLoadingView loadingView = (ZebraWebAppLoadingView) ViewBindings.findChildViewById(view, id);
                                if (loadingView != null) {
                                    id = ViewIds.placeHolderView;
                                    View placeHolderView = ViewBindings.findChildViewById(view, id);
                                    if (placeHolderView != null) {
                                        id = ViewIds.projectionViewContainer;
                                        FrameLayout projectionViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (projectionViewContainer != null) {
                                            id = ViewIds.roundWrap;
                                            ConstraintLayout roundWrap = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (roundWrap != null) {
                                                id = ViewIds.status_bar_placeholder;
                                                View statusBarPlaceholder = ViewBindings.findChildViewById(view, id);
                                                if (statusBarPlaceholder != null) {
                                                    id = ViewIds.titleBar;
                                                    BackAndTwoButtonBar titleBar = (BackAndTwoButtonBar) ViewBindings.findChildViewById(view, id);
                                                    if (titleBar != null) {
                                                        id = ViewIds.translucentBlock;
                                                        View translucentBlock = ViewBindings.findChildViewById(view, id);
                                                        if (translucentBlock != null) {
                                                            id = ViewIds.translucentBlockBottom;
                                                            View translucentBlockBottom = ViewBindings.findChildViewById(view, id);
                                                            if (translucentBlockBottom != null) {
                                                                id = ViewIds.webView;
                                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                                                                if (webView != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The passed view itself is cast to
                                                                    // ConstraintLayout and becomes the root.
                                                                    return new FragmentTranslucentWebappBinding((ConstraintLayout) view, coinExceedToast, coinExceedTriangle, coinTv, content, customViewContainer, fullscreenContainer, loadingView, placeHolderView, projectionViewContainer, roundWrap, statusBarPlaceholder, titleBar, translucentBlock, translucentBlockBottom, webView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the stored numeric id into
        // its full resource name for the message, and it throws its own exception if the id is not
        // a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static FragmentTranslucentWebappBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTranslucentWebappBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root, which bind
        // needs, and uses parent only to build layout params. Attaching is done separately below.
        View root = layoutInflater.inflate(LayoutIds11.fragment_translucent_webapp, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws after the root is already inside
        // parent.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, typed as ConstraintLayout.
        return this.rootView;
    }
}
