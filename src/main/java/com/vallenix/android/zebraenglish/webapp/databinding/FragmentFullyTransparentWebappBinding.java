/*
 * View binding for the fragment_fully_transparent_webapp layout, holding typed references to its
 * coin widgets, content and round wrapper layouts, containers, web-app loading view, placeholders,
 * title bar and WebView. inflate inflates the layout unattached, optionally adds it to the parent,
 * then calls bind. bind looks up thirteen required children in order and builds the holder only
 * when all of them are present. Unlike the base binding, content here is a separate child found by
 * id rather than the root. The root must be a ConstraintLayout and is kept only as rootView.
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

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class FragmentFullyTransparentWebappBinding implements ViewBinding {
    @NonNull
    public final ImageView coinExceedToast;
    @NonNull
    public final ImageView coinExceedTriangle;
    @NonNull
    public final TextView coinTv;
    /**
     * A separate child looked up by id, so unlike in FragmentBaseWebappBinding it is a different
     * view from the root.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FrameLayout customViewContainer;
    @NonNull
    public final FrameLayout fullscreenContainer;
    /**
     * Typed as ZebraWebAppLoadingView, so the layout's loadingView must be of that class or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final ZebraWebAppLoadingView loadingView;
    @NonNull
    public final View placeHolderView;
    @NonNull
    public final FrameLayout projectionViewContainer;
    @NonNull
    public final ConstraintLayout roundWrap;
    /**
     * The inflated layout's top view, returned by getRoot and distinct from content.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View statusBarPlaceholder;
    @NonNull
    public final BackAndTwoButtonBar titleBar;
    @NonNull
    public final WebView webView;

    /**
     * Only bind calls this, after all thirteen lookups have returned non-null views.
     */
    private FragmentFullyTransparentWebappBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinExceedToast, @NonNull ImageView coinExceedTriangle, @NonNull TextView coinTv, @NonNull ConstraintLayout content, @NonNull FrameLayout customViewContainer, @NonNull FrameLayout fullscreenContainer, @NonNull ZebraWebAppLoadingView loadingView, @NonNull View placeHolderView, @NonNull FrameLayout projectionViewContainer, @NonNull ConstraintLayout roundWrap, @NonNull View statusBarPlaceholder, @NonNull BackAndTwoButtonBar titleBar, @NonNull WebView webView) {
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
        this.webView = webView;
    }

    @NonNull
    public static FragmentFullyTransparentWebappBinding bind(@NonNull View view) {
        // i is overwritten before every lookup, so when one fails it still holds that view's id;
        // for example, a layout without roundWrap reaches the throw with i equal to
        // ViewIds.roundWrap.
        int i = ViewIds.coinExceedToast;
        ImageView coinExceedToast = (ImageView) ViewBindings.findChildViewById(view, i);
        if (coinExceedToast != null) {
            i = ViewIds.coinExceedTriangle;
            ImageView coinExceedTriangle = (ImageView) ViewBindings.findChildViewById(view, i);
            if (coinExceedTriangle != null) {
                i = ViewIds.coinTv;
                TextView coinTv = (TextView) ViewBindings.findChildViewById(view, i);
                if (coinTv != null) {
                    // Unlike the base binding, content comes from a lookup here, so a layout
                    // without a content child fails with that child's id.
                    i = ViewIds.content;
                    ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (content != null) {
                        i = ViewIds.customViewContainer;
                        FrameLayout customViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (customViewContainer != null) {
                            i = ViewIds.fullscreenContainer;
                            FrameLayout fullscreenContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (fullscreenContainer != null) {
                                i = ViewIds.loadingView;
                                ZebraWebAppLoadingView loadingView = (ZebraWebAppLoadingView) ViewBindings.findChildViewById(view, i);
                                if (loadingView != null) {
                                    i = ViewIds.placeHolderView;
                                    View placeHolderView = ViewBindings.findChildViewById(view, i);
                                    if (placeHolderView != null) {
                                        i = ViewIds.projectionViewContainer;
                                        FrameLayout projectionViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (projectionViewContainer != null) {
                                            i = ViewIds.roundWrap;
                                            ConstraintLayout roundWrap = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (roundWrap != null) {
                                                i = ViewIds.status_bar_placeholder;
                                                View statusBarPlaceholder = ViewBindings.findChildViewById(view, i);
                                                if (statusBarPlaceholder != null) {
                                                    i = ViewIds.titleBar;
                                                    BackAndTwoButtonBar titleBar = (BackAndTwoButtonBar) ViewBindings.findChildViewById(view, i);
                                                    if (titleBar != null) {
                                                        i = ViewIds.webView;
                                                        WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                                                        if (webView != null) {
                                                            // The root is cast to ConstraintLayout only here, at
                                                            // the end, so a wrong root type shows up as a
                                                            // ClassCastException after all lookups pass.
                                                            return new FragmentFullyTransparentWebappBinding((ConstraintLayout) view, coinExceedToast, coinExceedTriangle, coinTv, content, customViewContainer, fullscreenContainer, loadingView, placeHolderView, projectionViewContainer, roundWrap, statusBarPlaceholder, titleBar, webView);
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
        // Reached only through a failed lookup; getResourceName converts the id in i to its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentFullyTransparentWebappBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attaching, so the caller adds getRoot to a
        // view hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFullyTransparentWebappBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false whatever the flag, so viewGroup only
        // supplies layout params; a true attachToParent needs a non-null viewGroup for addView.
        View root = layoutInflater.inflate(LayoutIds.fragment_fully_transparent_webapp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attaching, so a missing child throws with the root already in the
        // parent.
        return bind(root);
    }
}
