/*
 * View binding for the fragment_base_webapp layout, holding typed references to its coin widgets,
 * containers, loading view, status bar placeholder, title bar and WebView. Both inflate methods
 * inflate the layout without attaching it, add it to the parent only when asked, then hand the
 * root to bind. bind looks up eleven required children one after another by id and builds the
 * holder only if all of them are found. The first missing child ends the chain in a
 * NullPointerException that names its resource. The root must be a ConstraintLayout, and it serves
 * as both rootView and content.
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
import com.zebra.android.ui.PediaHuaWeiBackView;
import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class FragmentBaseWebappBinding implements ViewBinding {
    @NonNull
    public final ImageView coinExceedToast;
    @NonNull
    public final ImageView coinExceedTriangle;
    @NonNull
    public final TextView coinTv;
    /**
     * Not a looked-up child: bind stores the root layout here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FrameLayout customViewContainer;
    @NonNull
    public final FrameLayout fullscreenContainer;
    @NonNull
    public final PediaHuaWeiBackView huaweiBackView;
    @NonNull
    public final ZebraLoadingView loadingView;
    @NonNull
    public final FrameLayout projectionViewContainer;
    /**
     * Top view of the inflated layout, handed out by getRoot.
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
     * Private, so bind is the only way to build an instance, and bind calls this only after every
     * lookup has succeeded.
     */
    private FragmentBaseWebappBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinExceedToast, @NonNull ImageView coinExceedTriangle, @NonNull TextView coinTv, @NonNull ConstraintLayout content, @NonNull FrameLayout customViewContainer, @NonNull FrameLayout fullscreenContainer, @NonNull PediaHuaWeiBackView huaweiBackView, @NonNull ZebraLoadingView loadingView, @NonNull FrameLayout projectionViewContainer, @NonNull View statusBarPlaceholder, @NonNull BackAndTwoButtonBar titleBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.coinExceedToast = coinExceedToast;
        this.coinExceedTriangle = coinExceedTriangle;
        this.coinTv = coinTv;
        this.content = content;
        this.customViewContainer = customViewContainer;
        this.fullscreenContainer = fullscreenContainer;
        this.huaweiBackView = huaweiBackView;
        this.loadingView = loadingView;
        this.projectionViewContainer = projectionViewContainer;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentBaseWebappBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, so when a lookup returns null and control
        // falls through to the throw, i names the missing view; for instance, with no coinTv child
        // the message names coinTv's id.
        int i = ViewIds.coinExceedToast;
        // findChildViewById searches the views under view and returns null when none has that id,
        // which is what each nested check tests.
        ImageView coinExceedToast = (ImageView) ViewBindings.findChildViewById(view, i);
        if (coinExceedToast != null) {
            i = ViewIds.coinExceedTriangle;
            ImageView coinExceedTriangle = (ImageView) ViewBindings.findChildViewById(view, i);
            if (coinExceedTriangle != null) {
                i = ViewIds.coinTv;
                TextView coinTv = (TextView) ViewBindings.findChildViewById(view, i);
                if (coinTv != null) {
                    // The root layout doubles as the content view
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    i = ViewIds.customViewContainer;
                    FrameLayout customViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (customViewContainer != null) {
                        i = ViewIds.fullscreenContainer;
                        FrameLayout fullscreenContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (fullscreenContainer != null) {
                            i = ViewIds.huaweiBackView;
                            PediaHuaWeiBackView huaweiBackView = (PediaHuaWeiBackView) ViewBindings.findChildViewById(view, i);
                            if (huaweiBackView != null) {
                                i = ViewIds.loadingView;
                                ZebraLoadingView loadingView = (ZebraLoadingView) ViewBindings.findChildViewById(view, i);
                                if (loadingView != null) {
                                    i = ViewIds.projectionViewContainer;
                                    FrameLayout projectionViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (projectionViewContainer != null) {
                                        i = ViewIds.status_bar_placeholder;
                                        View statusBarPlaceholder = ViewBindings.findChildViewById(view, i);
                                        if (statusBarPlaceholder != null) {
                                            i = ViewIds.titleBar;
                                            BackAndTwoButtonBar titleBar = (BackAndTwoButtonBar) ViewBindings.findChildViewById(view, i);
                                            if (titleBar != null) {
                                                i = ViewIds.webView;
                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                                                if (webView != null) {
                                                    // The root layout goes in twice, once as rootView
                                                    // and once as content, matching the constructor's
                                                    // parameter order.
                                                    return new FragmentBaseWebappBinding(rootLayout, coinExceedToast, coinExceedTriangle, coinTv, rootLayout, customViewContainer, fullscreenContainer, huaweiBackView, loadingView, projectionViewContainer, statusBarPlaceholder, titleBar, webView);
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
        // getResourceName turns the numeric id left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentBaseWebappBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot to a view
        // hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBaseWebappBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout params here. The
        // addView below does the attaching, which needs a non-null viewGroup whenever
        // attachToParent is true.
        View root = layoutInflater.inflate(LayoutIds.fragment_base_webapp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // When attachToParent is true the root is already in the parent before bind runs, so a
        // missing child throws after the view has been added.
        return bind(root);
    }
}
