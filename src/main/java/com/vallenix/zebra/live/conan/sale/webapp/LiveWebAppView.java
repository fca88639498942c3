/*
 * Web page view built from one inflated binding. It hands the web page layer its web view, title
 * bar, coin text, containers, and the loading and failed views. Loading toggles
 * mercLoadingContainer and failure toggles failedViewContainer, both inside the same binding.
 * Several hooks are empty, and the projection, full-screen and back-view getters return null, so
 * the layer gets none of those views from here.
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.navibar.IBackAndTwoButtonBar;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.vallenix.zebra.live.commerce.databinding.MercFragmentLiveWebappBinding;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.ui.PediaHuaWeiBackView;
import com.zebra.service.web.WebServiceApi;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PageEventListener;
import kotlin.Unit;
import unnamed.WebPageView;

public final class LiveWebAppView
        implements WebPageView {
    @Nullable
    private PageEventListener presenter;
    /**
     * Package-visible so that LiveWebAppFailedView can reach the failed container and the loading
     * background of the same layout.
     */
    @NotNull
    final MercFragmentLiveWebappBinding fragmentWebappBinding;
    @NotNull
    private final WebPageView.LoadingView2 loadingView;
    @NotNull
    private final WebPageView.FailedView failedView;

    @Override
    @NotNull
    public TextView getCoinTv() {
        return this.fragmentWebappBinding.coinTv;
    }

    @Override
    @NotNull
    public IBackAndTwoButtonBar getTitleBar() {
        return this.fragmentWebappBinding.titleBar;
    }

    /**
     * The content container also serves as the root returned by getWebContainerRootView, so both
     * calls give the same view.
     */
    @NotNull
    public ViewGroup getWebContainer() {
        return this.fragmentWebappBinding.content;
    }

    @Override
    @NotNull
    public ViewGroup getWebContainerRootView() {
        return this.getWebContainer();
    }

    @Override
    @NotNull
    public WebView getWebView() {
        return this.fragmentWebappBinding.webView;
    }

    @Override
    @Nullable
    public FrameLayout getProjectionContainer() {
        return null;
    }

    @Override
    @Nullable
    public View getFullScreenContainer() {
        return null;
    }

    @Override
    @NotNull
    public FrameLayout getCustomViewContainer() {
        return this.fragmentWebappBinding.customViewContainer;
    }

    @Override
    @NotNull
    public View getStatusBarHolder() {
        return this.fragmentWebappBinding.statusBarPlaceholder;
    }

    /**
     * enableHDFeature, resetTitleBar and the lifecycle hooks below are empty, so calls to them
     * from the web page layer leave this view unchanged.
     */
    @Override
    public void enableHDFeature(@Nullable String allow) {
    }

    @Override
    public void resetTitleBar() {
    }

    @Override
    public void setPresenter(@NotNull PageEventListener p) {
        this.presenter = p;
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void showAddZebraCoinAnimation(@NotNull YtkActivity activity, @NotNull Position position, int zebraCoins, @NotNull Function0<Unit> onEnd) {
        // Passes the coin text, exceed toast and triangle from the binding to the shared coin
        // helper and forwards onEnd unchanged.
        WebServiceApi.INSTANCE.getWebCoinHelper().bindItem(activity, this.fragmentWebappBinding.coinTv, zebraCoins, position, this.fragmentWebappBinding.coinExceedToast, this.fragmentWebappBinding.coinExceedTriangle, -1, false, 5, onEnd);
    }

    @Override
    @NotNull
    public WebPageView.LoadingView2 getLoadingView() {
        return this.loadingView;
    }

    @Override
    @NotNull
    public WebPageView.FailedView getFailedView() {
        return this.failedView;
    }

    @Override
    public void setTranslucentBlockBackgroundColor(@Nullable String backgroundColor) {
    }

    @Override
    @Nullable
    public PediaHuaWeiBackView getHuaWeiBackView() {
        return null;
    }

    public LiveWebAppView(@NotNull LayoutInflater inflater) {
        super();
        // The binding is inflated and assigned before loadingView and failedView are built,
        // because both read their views through fragmentWebappBinding.
        MercFragmentLiveWebappBinding binding = MercFragmentLiveWebappBinding.inflate(inflater);
        binding.mercLoadingBg.setOnClickListener(LiveWebAppView::handleLoadingBgClick);
        this.fragmentWebappBinding = binding;
        // The loading view only switches mercLoadingContainer between GONE and VISIBLE and keeps
        // no state, so show and hide can be called any number of times.
        this.loadingView = new WebPageView.LoadingView2() {
            @Override
            public void hide() {
                View mercLoadingContainer = LiveWebAppView.this.fragmentWebappBinding.mercLoadingContainer;
                mercLoadingContainer.setVisibility(View.GONE);
            }

            @Override
            public void show() {
                View mercLoadingContainer = LiveWebAppView.this.fragmentWebappBinding.mercLoadingContainer;
                mercLoadingContainer.setVisibility(View.VISIBLE);
            }
        };
        // The failed view receives this instance rather than the binding and reads
        // fragmentWebappBinding each time it shows or hides.
        this.failedView = new LiveWebAppFailedView(this);
    }

    /**
     * Exposes the other-parts container of the same binding; nothing in this view adds to it or
     * hides it.
     */
    @NotNull
    public final ViewGroup getOtherPartsContainer() {
        return this.fragmentWebappBinding.liveCommerceOtherPartsContainer;
    }

    // Empty on purpose: the listener only makes the loading background consume clicks
    private static final void handleLoadingBgClick(View view) {
    }

}
