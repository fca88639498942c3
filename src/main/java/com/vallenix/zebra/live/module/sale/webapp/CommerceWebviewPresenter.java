/*
 * Drives the live sale room's goods-list and purchase web apps and its floating video window in
 * response to events on the default EventBus. When room data arrives, it loads the goods list from
 * the episode's sell URL and the purchase page from the episode's configured URL. Open and close
 * events swap the purchase page's URL and show or hide it. Float-window events go to
 * FloatWindowManager, using the activity stored on this presenter. The presenter is registered
 * from construction until detach.
 */
package com.vallenix.zebra.live.module.sale.webapp;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.data.course.SaleEpisode;
import com.vallenix.zebra.live.common.data.course.SaleRoomExtension;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.sale.ConanSaleLiveActivity;
import com.vallenix.zebra.live.conan.sale.webapp.ILiveWebAppWrapper;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal;
import com.vallenix.zebra.live.conan.sale.webapp.events.ClosePurchaseWebviewEvent;
import com.vallenix.zebra.live.conan.sale.webapp.events.HideFloatWindowEvent;
import com.vallenix.zebra.live.conan.sale.webapp.events.OpenPurchaseWebviewEvent;
import com.vallenix.zebra.live.conan.sale.webapp.events.ShowFloatWindowEvent;
import com.vallenix.zebra.live.module.sale.engineconnect.DataGotEvent;
import com.vallenix.zebra.live.module.sale.float_.FloatWindowManager;
import com.vallenix.zebra.live.room.RoomBundle;
import com.vallenix.zebra.live.util.conanliveassert.ConanLiveAssert;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommerceWebviewPresenter extends BaseP<CommerceWebviewModuleView> {
    public CommerceWebviewPresenter() {
        // Registering in the constructor means events are delivered even before a view is
        // attached; the bus keeps this presenter until detach unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the sale extension's configUrl. It returns an empty string when the episode is not a
     * SaleEpisode, or when the extension or URL is missing. It serves both the first load of the
     * purchase page and the reset after closing it.
     */
    private final String getPurchaseWebviewUrl() {
        Episode episode = getRoomInterface().getRoomBundle().getEpisode();
        SaleEpisode saleEpisode = episode instanceof SaleEpisode ? (SaleEpisode) episode : null;
        // The null-safe chain below still copes with a missing SaleEpisode, so a missing episode
        // gives an empty string rather than a NullPointerException here.
        ConanLiveAssert.INSTANCE.assert_(saleEpisode != null, "Episode is null when retrieving purchaseWebviewUrl!");

        SaleRoomExtension extension = saleEpisode != null ? saleEpisode.getExtensionObj() : null;
        String purchaseUrl = extension != null ? extension.getConfigUrl() : null;
        if (purchaseUrl == null) {
            purchaseUrl = "";
        }
        ConanLiveAssert.INSTANCE.assert_(purchaseUrl.length() > 0, "purchase webview url is blank !");
        return purchaseUrl;
    }

    @Override
    public void detach() {
        super.detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEvent(@NotNull DataGotEvent dataGotEvent) {
        RoomBundle roomBundle = getRoomInterface().getRoomBundle();
        Episode episode = roomBundle.getEpisode();
        SaleEpisode saleEpisode;
        if (episode instanceof SaleEpisode) {
            saleEpisode = (SaleEpisode)episode;
        } else {
            saleEpisode = null;
        }

        // If the episode is not a sale episode, or has no sellWebAppUrl, neither web app is
        // loaded, not even the purchase page.
        if (saleEpisode == null) {
            return;
        }
        String sellWebAppUrl = saleEpisode.sellWebAppUrl;
        if (sellWebAppUrl == null) {
            return;
        }

        String from = roomBundle.getFrom();
        // A null channel falls back to an empty string, so the URL builder always receives a
        // non-null value.
        if (from == null) {
            from = "";
        }

        ILiveWebAppWrapper liveWebAppWrapper = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
        if (liveWebAppWrapper != null) {
            liveWebAppWrapper.loadGoodsListWebappOnlyOnce(LiveWebAppGlobal.INSTANCE.buildNewSellWebAppUrlWithChannelType(sellWebAppUrl, from));
        }

        // The global wrapper is read again and null-checked before each use, so each step is
        // skipped on its own when no wrapper exists.
        liveWebAppWrapper = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
        if (liveWebAppWrapper != null) {
            liveWebAppWrapper.loadPurchaseWebappOnlyOnce(getPurchaseWebviewUrl());
        }
    }

    /**
     * Declared NotNull but not set by the constructor; setConanLiveSaleActivity or
     * setSaleLiveActivity must run before a ShowFloatWindowEvent arrives, or a null activity is
     * passed on.
     */
    @NotNull
    public ConanSaleLiveActivity saleLiveActivity;

    /**
     * Alias for setSaleLiveActivity.
     */
    public final void setConanLiveSaleActivity(@NotNull ConanSaleLiveActivity activity) {
        setSaleLiveActivity(activity);
    }

    @NotNull
    public final ConanSaleLiveActivity getSaleLiveActivity() {
        return saleLiveActivity;
    }

    public final void setSaleLiveActivity(@NotNull ConanSaleLiveActivity saleLiveActivity) {
        this.saleLiveActivity = saleLiveActivity;
    }

    @Subscribe
    public final void onEvent(@NotNull OpenPurchaseWebviewEvent e) {
        ILiveWebAppWrapper liveWebAppWrapper = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
        if (liveWebAppWrapper != null) {
            liveWebAppWrapper.replacePurchaseWebviewUrl(e.getUrl());
        }

        liveWebAppWrapper = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
        if (liveWebAppWrapper != null) {
            liveWebAppWrapper.displayPurchaseWebview();
        }
    }

    @Subscribe
    public final void onEvent(@NotNull ClosePurchaseWebviewEvent e) {
        ILiveWebAppWrapper liveWebAppWrapper = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
        if (liveWebAppWrapper != null) {
            liveWebAppWrapper.hidePurchaseWebview();
        }

        liveWebAppWrapper = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
        if (liveWebAppWrapper != null) {
            liveWebAppWrapper.replacePurchaseWebviewUrl(getPurchaseWebviewUrl());
        }
    }

    @Subscribe
    public final void onEvent(@NotNull ShowFloatWindowEvent e) {
        // Depends on saleLiveActivity having been set; the manager receives the activity to check
        // the overlay permission and show the window.
        FloatWindowManager.INSTANCE.checkPermissionAndShow(getSaleLiveActivity());
    }

    @Subscribe
    public final void onEvent(@NotNull HideFloatWindowEvent e) {
        FloatWindowManager.INSTANCE.hideVideoView();
    }

    @Override
    @Nullable
    public Class<CommerceWebviewModuleView> getViewClass() {
        // Tells the base presenter which view type it works with.
        return CommerceWebviewModuleView.class;
    }
}
