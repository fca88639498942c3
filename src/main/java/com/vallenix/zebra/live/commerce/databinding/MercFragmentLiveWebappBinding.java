/*
 * Binds the live web-app fragment layout, a ConstraintLayout root. It exposes a WebView, a
 * BackAndTwoButtonBar title bar, a status-bar placeholder, coin indicators, a custom-view
 * container, loading views and a failure container with its text. inflate creates the tree and
 * bind resolves twelve children by id in a fixed order, from the three coin views through webView.
 * The thirteenth field, content, is not looked up: it is the root itself, so content and getRoot()
 * return the same object. If any lookup returns null, construction stops and a
 * NullPointerException names the first missing id.
 */
package com.vallenix.zebra.live.commerce.databinding;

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
import com.vallenix.zebra.live.commerce.R;

public final class MercFragmentLiveWebappBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinExceedToast;

    @NonNull
    public final ImageView coinExceedTriangle;

    @NonNull
    public final TextView coinTv;

    /**
     * Same object as rootView; bind assigns the cast root here rather than a child.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout customViewContainer;

    @NonNull
    public final ConstraintLayout failedViewContainer;

    @NonNull
    public final ConstraintLayout liveCommerceOtherPartsContainer;

    @NonNull
    public final View mercLoadingBg;

    @NonNull
    public final FrameLayout mercLoadingContainer;

    @NonNull
    public final TextView mercWebAppLoadFailedText;

    @NonNull
    public final View statusBarPlaceholder;

    /**
     * The bar class is from a separate UI package. bind accepts it only if the view with id
     * titleBar is an instance of it, and otherwise throws a ClassCastException at assignment.
     */
    @NonNull
    public final BackAndTwoButtonBar titleBar;

    @NonNull
    public final WebView webView;

    private MercFragmentLiveWebappBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinExceedToast,
                                          @NonNull ImageView coinExceedTriangle, @NonNull TextView coinTv,
                                          @NonNull ConstraintLayout content,
                                          @NonNull FrameLayout customViewContainer,
                                          @NonNull ConstraintLayout failedViewContainer,
                                          @NonNull ConstraintLayout liveCommerceOtherPartsContainer,
                                          @NonNull View mercLoadingBg,
                                          @NonNull FrameLayout mercLoadingContainer,
                                          @NonNull TextView mercWebAppLoadFailedText,
                                          @NonNull View statusBarPlaceholder, @NonNull BackAndTwoButtonBar titleBar,
                                          @NonNull WebView webView) {
        this.rootView = rootView;
        this.coinExceedToast = coinExceedToast;
        this.coinExceedTriangle = coinExceedTriangle;
        this.coinTv = coinTv;
        this.content = content;
        this.customViewContainer = customViewContainer;
        this.failedViewContainer = failedViewContainer;
        this.liveCommerceOtherPartsContainer = liveCommerceOtherPartsContainer;
        this.mercLoadingBg = mercLoadingBg;
        this.mercLoadingContainer = mercLoadingContainer;
        this.mercWebAppLoadFailedText = mercWebAppLoadFailedText;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MercFragmentLiveWebappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MercFragmentLiveWebappBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so the parent, when given, only shapes layout params. The
        // one-argument inflate passes null and gets a detached view without parent params.
        View root = inflater.inflate(R.layout.merc_fragment_live_webapp, parent, false);
        // Requesting attachment with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercFragmentLiveWebappBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in this fixed order. The order decides which id is reported when several
            // views are absent: with coinTv and webView both missing, only coinTv is named.
            id = R.id.coinExceedToast;
            ImageView coinExceedToast = ViewBindings.findChildViewById(rootView, id);
            if (coinExceedToast == null) {
                break missingId;
            }

            id = R.id.coinExceedTriangle;
            ImageView coinExceedTriangle = ViewBindings.findChildViewById(rootView, id);
            if (coinExceedTriangle == null) {
                break missingId;
            }

            id = R.id.coinTv;
            TextView coinTv = ViewBindings.findChildViewById(rootView, id);
            if (coinTv == null) {
                break missingId;
            }

            // This cast sits between lookups but sets no id. A root that is not a ConstraintLayout
            // throws a ClassCastException here, not the missing-view error.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.customViewContainer;
            FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (customViewContainer == null) {
                break missingId;
            }

            id = R.id.failed_view_container;
            ConstraintLayout failedViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (failedViewContainer == null) {
                break missingId;
            }

            id = R.id.live_commerce_other_parts_container;
            // The failure container, the other-parts container and the root are all
            // ConstraintLayout, so these casts cannot tell them apart; only the ids do.
            ConstraintLayout liveCommerceOtherPartsContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveCommerceOtherPartsContainer == null) {
                break missingId;
            }

            id = R.id.merc_loading_bg;
            View mercLoadingBg = ViewBindings.findChildViewById(rootView, id);
            if (mercLoadingBg == null) {
                break missingId;
            }

            id = R.id.merc_loading_container;
            FrameLayout mercLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (mercLoadingContainer == null) {
                break missingId;
            }

            id = R.id.merc_web_app_load_failed_text;
            TextView mercWebAppLoadFailedText = ViewBindings.findChildViewById(rootView, id);
            if (mercWebAppLoadFailedText == null) {
                break missingId;
            }

            id = R.id.status_bar_placeholder;
            // statusBarPlaceholder and mercLoadingBg are plain View fields, so no class check
            // applies to them beyond the id being present.
            View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarPlaceholder == null) {
                break missingId;
            }

            id = R.id.titleBar;
            BackAndTwoButtonBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.webView;
            // webView is the last of the twelve lookups, so reaching the constructor means every
            // required child exists; a view with this id that is not a WebView throws a
            // ClassCastException.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast again for rootView; this is the same object as content.
            return new MercFragmentLiveWebappBinding((ConstraintLayout) rootView, coinExceedToast, coinExceedTriangle,
                    coinTv, content, customViewContainer, failedViewContainer, liveCommerceOtherPartsContainer,
                    mercLoadingBg, mercLoadingContainer, mercWebAppLoadFailedText, statusBarPlaceholder, titleBar,
                    webView);
        }
        // id still holds the failed lookup. For example, if only webView is absent, the message
        // names the webView resource after eleven successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
