/*
 * Web app stack for the sale room that keeps a goods list fragment and a purchase fragment, both
 * in fields and in the inherited fragment list. initTwoWebAppFragments must run before either
 * getter is used. rebuildPurchaseFragment replaces only the purchase page: it closes the old one
 * and stacks the new one on top. The generic loadWebApp path is refused, so pages load only
 * through these two fragments.
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import android.widget.FrameLayout;

import androidx.annotation.IdRes;

import com.vallenix.android.zebraenglish.webapp.WebAppManager2;
import com.vallenix.android.zebraenglish.webapp.WebAppStack;
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppHost;
import com.vallenix.zebra.live.util.conanliveassert.ConanLiveAssert;
import com.zebra.android.common.base.YtkActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 分离场景交易webapp与直播主体webapp fragment
 */
public final class LiveWebAppStack extends WebAppStack {

    public LiveWebAppFragment goodsListFragment;

    public LiveWebAppFragment purchaseFragment;

    /**
     * 交易相关:
     */
    @NotNull
    public final LiveWebAppFragment getGoodsListFragment() {
        // Reading a field that was never set throws an uninitialized-property exception instead of
        // returning null, so callers get either a non-null fragment or a failure.
        LiveWebAppFragment goodsListFragment = this.goodsListFragment;
        if (this.goodsListFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goodsListFragment");
        }
        return goodsListFragment;
    }

    @NotNull
    public final LiveWebAppFragment getPurchaseFragment() {
        LiveWebAppFragment purchaseFragment = this.purchaseFragment;
        if (this.purchaseFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseFragment");
        }
        return purchaseFragment;
    }

    public final void initTwoWebAppFragments() {
        this.clearStack();
        WebAppHost host = WebAppManager2.WebAppManagerDefaults
                .newWebAppFragmentWithDefaults(this, false, 0.0F, 0.0F, 0.0F, false, null, null, 127, null);
        // A host of any other type counts as a failed creation. The method then returns without
        // updating either field, and getters that were never set still throw.
        if (!(host instanceof LiveWebAppFragment)) {
            host = null;
        }

        LiveWebAppFragment it = (LiveWebAppFragment) host;

        if (it == null) {
            return;
        }

        this.setGoodsListFragment(it);
        final WebAppFragment goodsList = it;
        this.getFragmentList().add(goodsList);
        // Bringing the container to the front and zeroing its horizontal translation puts this
        // page on top at its laid-out position. The purchase page added next repeats this, so it
        // ends above the goods list.
        FrameLayout container = goodsList.getContainer();
        if (container != null) {
            container.bringToFront();
        }

        container = goodsList.getContainer();
        if (container != null) {
            container.setTranslationX(0.0F);
        }


        host = WebAppManager2.WebAppManagerDefaults
                .newWebAppFragmentWithDefaults(this, false, 0.0F, 0.0F, 0.0F, false, null, null, 127, null);
        if (!(host instanceof LiveWebAppFragment)) {
            host = null;
        }

        it = (LiveWebAppFragment) host;

        // If only the second creation fails, the goods list is already set and added, while the
        // purchase field is left as it was.
        if (it == null) {
            return;
        }
        this.setPurchaseFragment(it);
        final WebAppFragment purchaseFragment = (WebAppFragment) it;
        this.getFragmentList().add(purchaseFragment);
        container = purchaseFragment.getContainer();
        if (container != null) {
            container.bringToFront();
        }

        container = purchaseFragment.getContainer();
        if (container != null) {
            container.setTranslationX(0.0F);
        }
    }

    public final void rebuildPurchaseFragment() {
        // The purchase fragment must already be set, or the getter throws before anything is
        // closed.
        this.closeWebApp(this.getPurchaseFragment());

        WebAppHost host = WebAppManager2.WebAppManagerDefaults
                .newWebAppFragmentWithDefaults(this, false, 0.0F, 0.0F, 0.0F, false, null, null, 127, null);
        if (!(host instanceof LiveWebAppFragment)) {
            host = null;
        }

        LiveWebAppFragment it = (LiveWebAppFragment) host;

        if (it == null) {
            return;
        }

        this.setPurchaseFragment(it);
        WebAppFragment purchaseFragment = (WebAppFragment) it;

        // The fragment currently on top is told that its JS is paused before the new purchase page
        // goes above it.
        WebAppHost lastFragment = CollectionsKt.lastOrNull(this.getFragmentList());
        if (lastFragment != null) {
            lastFragment.notifyJsPaused();
        }


        this.getFragmentList().add(purchaseFragment);
        FrameLayout container = purchaseFragment.getContainer();
        if (container != null) {
            container.bringToFront();
        }

        container = purchaseFragment.getContainer();
        if (container != null) {
            container.setTranslationX(0.0F);
        }
    }

    public final void setGoodsListFragment(@NotNull LiveWebAppFragment goodsListFragment) {
        this.goodsListFragment = goodsListFragment;
    }

    public final void setPurchaseFragment(@NotNull LiveWebAppFragment purchaseFragment) {
        this.purchaseFragment = purchaseFragment;
    }

    public LiveWebAppStack(@NotNull YtkActivity activity, @IdRes int containerId) {
        super(activity, containerId, false);
    }

    // Default-argument form: containerId falls back to -1 when bit 2 of mask is set
    public LiveWebAppStack(YtkActivity activity, int containerId, int mask, DefaultConstructorMarker marker) {
        this(activity, (mask & 2) != 0 ? -1 : containerId);
    }

    @Override
    @NotNull
    public WebAppFragment acquireWebAppFragmentInstance() {
        // Returns a LiveWebAppFragment, the type that the creation steps above require from each
        // new host.
        return new LiveWebAppFragment();
    }

    @Override
    @Nullable
    public WebAppFragment loadWebApp(@Nullable String url, @NotNull Function0<Unit> onEnd) {
        // Any generic load in the sale room trips the assertion and yields no fragment; pages load
        // through the goods list and purchase fragments instead.
        ConanLiveAssert.INSTANCE.assert_(false, "Calling loadWebApp in saleRoom is not allowed!");
        return null;

    }

}
