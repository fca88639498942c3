/*
 * Exposes one shared CocosContainerService. Every call, including init, forwards to a delegate
 * that is resolved once when INSTANCE is built. The delegate comes from the router lookup first,
 * and from ServiceLoaderHelper only when the router returns null.
 */
package com.vallenix.android.cocos.container.api;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.CarpHelper;
import unnamed.PathLoader;
import unnamed.PreloadController;
import unnamed.RouterUtils;
import unnamed.RuntimeInfoHelper;
import unnamed.ServiceLoaderHelper;

public final class CocosContainerServiceApi implements CocosContainerService {


    @Override
    @NotNull
    public RuntimeInfoHelper getRuntimeInfoHelper() {
        return this.delegate.getRuntimeInfoHelper();
    }


    @Override
    @NotNull
    public CarpHelper getCarpHelper() {
        return this.delegate.getCarpHelper();
    }


    @Override
    @NotNull
    public PathLoader getCocosDownloadHelper() {
        return this.delegate.getCocosDownloadHelper();
    }


    @Override
    @NotNull
    public PreloadController getInstance(@NotNull String string) {
        return this.delegate.getInstance(string);
    }

    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    /**
     * Lookup order matters: a router-registered provider wins, and the service-loader path runs
     * only as a fallback. The delegate then stays fixed for as long as INSTANCE lives.
     */
    private CocosContainerServiceApi() {
        CocosContainerService cocosContainerService = (CocosContainerService) RouterUtils.getService(CocosContainerService.class);
        if (cocosContainerService == null) {
            ServiceLoaderHelper instance = ServiceLoaderHelper.INSTANCE;
            cocosContainerService = (CocosContainerService) ServiceLoaderHelper.load(CocosContainerService.class);
        }
        this.delegate = cocosContainerService;
    }


    @NotNull
    public static final CocosContainerServiceApi INSTANCE = new CocosContainerServiceApi();

    /**
     * Final and assigned only in the private constructor, so no later registration replaces it.
     */
    private final CocosContainerService delegate;
}
