/*
 * Implements ILiveWebAppWrapper by forwarding each call to the goods list or purchase fragment of
 * the activity's LiveWebAppStack, looked up anew on every call. The stack's initTwoWebAppFragments
 * must have run first, because its getters throw when a fragment is unset. The only state kept
 * here is whether the purchase page was loaded; the goods list relies on its fragment's own loaded
 * flag instead.
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;
import com.vallenix.zebra.live.carp.CarpLaserUtils;
import com.vallenix.zebra.live.conan.sale.adapt.SaleBaseAdapterActivity;
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.GoodsListWebviewCaller;
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.PurchaseWebviewCaller;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主要逻辑：用于转发saleRoom中的交易webapp逻辑
 */
public final class LiveWebAppWrapper implements ILiveWebAppWrapper {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private final SaleBaseAdapterActivity activity;
    /**
     * Set once by loadPurchaseWebappOnlyOnce and never cleared, so a purchase fragment rebuilt
     * later is not loaded through that method again.
     */
    private boolean purchaseWebViewLoaded;

    @Override
    public final void displayPurchaseWebview() {
        this.activity.getLiveWebAppStack().getPurchaseFragment().showWebviewWhenJsReady();
    }

    @Override
    @Nullable
    public final GoodsListWebviewCaller getGoodsListWebviewCaller() {
        LiveWebAppFragment goodsListFragment = this.activity.getLiveWebAppStack().getGoodsListFragment();

        return goodsListFragment.getLiveCommerceGoodsListWebAppCaller();
    }

    @Override
    @Nullable
    public final PurchaseWebviewCaller getPurchaseWebviewCaller() {
        LiveWebAppFragment purchaseFragment = this.activity.getLiveWebAppStack().getPurchaseFragment();

        return purchaseFragment.getLiveCommercePurchaseWebAppCaller();
    }

    @Override
    public final void hidePurchaseWebview() {
        this.activity.getLiveWebAppStack().getPurchaseFragment().hideWebview();
    }

    @Override
    public void loadGoodsListWebappOnlyOnce(@NotNull String url) {
        LiveWebAppStack liveWebAppStack = this.activity.getLiveWebAppStack();
        if (!liveWebAppStack.getGoodsListFragment().getUrlLoaded()) {
            // Timing starts only on the first load; the key text matches LiveWebAppCarpConst.
            CarpLaserUtils.INSTANCE.startRecord("KEY_COUNT_DURATION_LOADING_WEBAPP");
            WebAppFragment it = liveWebAppStack.getGoodsListFragment();
            it.loadUrl(url, true);
            it.setShowing(true);
        }

    }

    @Override
    public void loadPurchaseWebappOnlyOnce(@NotNull String url) {
        if (!this.purchaseWebViewLoaded) {
            // The flag is set before loading, so a repeated call is ignored even if the first load
            // throws.
            this.purchaseWebViewLoaded = true;
            WebAppFragment it = this.activity.getLiveWebAppStack().getPurchaseFragment();
            it.loadUrl(url, true);
            it.setShowing(true);
        }

    }

    @Override
    public boolean onBackPress() {
        // The purchase page gets the back press first; the goods list is asked only when the
        // purchase page does not consume it.
        return this.activity.getLiveWebAppStack().getPurchaseFragment().onBackPressed() ?
                true : this.activity.getLiveWebAppStack().getGoodsListFragment().onBackPressed();
    }

    @Override
    public void replacePurchaseWebviewUrl(@NotNull String url) {
        LiveWebAppStack liveWebAppStack = this.activity.getLiveWebAppStack();
        String currentUrl = liveWebAppStack.getPurchaseFragment().webView().getUrl();
        // Equal urls do nothing. With current "a?x=1#top" and new "a?x=1#buy", the parts before
        // '#' match, so the page does an in-place location replace once JS is ready. With new "b"
        // they differ, so the purchase fragment is rebuilt and loads the url fresh.
        if (!Intrinsics.areEqual(url, currentUrl)) {
            if (!Companion.shouldReloadUrl(url, currentUrl)) {
                liveWebAppStack.getPurchaseFragment().locationReplaceWhenJsReady(url);
            } else {
                liveWebAppStack.rebuildPurchaseFragment();
                liveWebAppStack.getPurchaseFragment().loadUrl(url, true);
            }
        }

    }

    public LiveWebAppWrapper(@NotNull SaleBaseAdapterActivity activity) {
        super();
        this.activity = activity;
    }

    public static final class Companion {
        // Reload only when the urls differ before the '#' fragment
        private final boolean shouldReloadUrl(String url, String currentUrl) {
            // substringBefore returns the whole string when there is no '#'. A null current url
            // compares as null against a non-null base, so it always means reload.
            return !Intrinsics.areEqual(StringsKt.substringBefore(url, "#", url),
                    currentUrl == null ? null : StringsKt.substringBefore(currentUrl, "#", currentUrl));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker ) {
            this();
        }
    }
}
