/*
 * Exposes one process-wide instance that forwards every PediaCatalogService call to an
 * implementation looked up once, in the constructor. The router lookup is tried first, and the
 * service loader only when the router returns null. Non-null parameters are checked before
 * forwarding, so a null argument fails here with the parameter's name instead of inside the
 * delegate.
 */
package com.vallenix.android.bizencyclopedia.catalog.api;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams;
import com.zebra.android.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

public final class PediaCatalogServiceApi implements PediaCatalogService {
    @NotNull
    public static final PediaCatalogServiceApi INSTANCE = new PediaCatalogServiceApi();

    /**
     * Set once and never reassigned; every method dereferences it, so all calls depend on one of
     * the two lookups returning an instance.
     */
    private final PediaCatalogService delegate;

    private PediaCatalogServiceApi() {
        PediaCatalogService pediaCatalogService = (PediaCatalogService) RouterUtils.getService(PediaCatalogService.class);
        // A non-null router result wins, so the service loader result is used only as the
        // fallback.
        this.delegate = pediaCatalogService != null ? pediaCatalogService : (PediaCatalogService) ServiceLoaderHelper.loadService(PediaCatalogService.class);
    }

    @NotNull
    @Override
    public BaseFragment getAiHdPediaCatalogFragment(@NotNull PediaCatalogDetailParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.delegate.getAiHdPediaCatalogFragment(params);
    }

    @Override
    public void registerLifecycleForPreload(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.delegate.registerLifecycleForPreload(lifecycleOwner);
    }

    @NotNull
    @Override
    public String getPediaCatalogDetailActivityName() {
        return this.delegate.getPediaCatalogDetailActivityName();
    }

    @NotNull
    @Override
    public String getPediaBigCatalogDetailActivityName() {
        return this.delegate.getPediaBigCatalogDetailActivityName();
    }

    @Override
    public void init(Context context) {
        // Passes the caller's context through unchanged, including null.
        this.delegate.init(context);
    }
}
