/*
 * Failed-state view for LiveWebAppView. It toggles failedViewContainer in the shared binding and
 * sends a tap anywhere on that container to the reload callback that the web page layer supplies.
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import android.view.View;

import com.vallenix.zebra.live.commerce.R;

import org.jetbrains.annotations.NotNull;

import unnamed.WebPageView;

public final class LiveWebAppFailedView implements WebPageView.FailedView {
    public final LiveWebAppView liveWebAppView;

    public LiveWebAppFailedView(LiveWebAppView webAppView) {
        this.liveWebAppView = webAppView;
    }

    private final void handleFailedViewClick(Runnable onClickReload, View view) {
        onClickReload.run();
    }

    @Override
    public void hide() {
        View failedViewContainer = liveWebAppView.fragmentWebappBinding.failedViewContainer;
        failedViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void initFailedView(@NotNull final Runnable onClickReload) {
        // The callback lives only inside this listener, so taps do nothing until initFailedView
        // has run.
        liveWebAppView.fragmentWebappBinding.failedViewContainer.setOnClickListener(view -> handleFailedViewClick(onClickReload, view));
    }

    @Override
    public void isShowBackButton(boolean show) {
    }

    @Override
    public void show() {

        // show swaps the loading background drawable before it reveals the container; hide does
        // not restore that background.
        View mercLoadingBg = liveWebAppView.fragmentWebappBinding.mercLoadingBg;
        mercLoadingBg.setBackgroundResource(R.drawable.fragment_live_webapp_otherparts_container);
        View failedViewContainer = liveWebAppView.fragmentWebappBinding.failedViewContainer;
        failedViewContainer.setVisibility(View.VISIBLE);
    }

}
