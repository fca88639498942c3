/*
 * Singleton facade for PediaARBookService. The implementation is looked up once, when the class
 * initializes, and every call is forwarded to it.
 */
package com.vallenix.android.pedia.arbook.api.service;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

public final class PediaARBookServiceApi implements PediaARBookService {
    @NotNull
    public static final PediaARBookServiceApi INSTANCE = new PediaARBookServiceApi();
    private final PediaARBookService delegate;

    private PediaARBookServiceApi() {
        // The router lookup comes first. ServiceLoaderHelper is tried only when the router returns
        // null, and whatever it yields becomes the delegate.
        PediaARBookService pediaARBookService = (PediaARBookService) RouterUtils.getService(PediaARBookService.class);
        if (pediaARBookService == null) {
            ServiceLoaderHelper serviceLoaderHelper = ServiceLoaderHelper.INSTANCE;
            pediaARBookService = (PediaARBookService) ServiceLoaderHelper.loadService(PediaARBookService.class);
        }
        this.delegate = pediaARBookService;
    }

    @Override 
    @Nullable
    public String getPediaARBookActivityName() {
        // Returns the delegate's value unchanged, null included.
        return this.delegate.getPediaARBookActivityName();
    }

    @Override 
    public void init(@Nullable Context context) {
        this.delegate.init(context);
    }
}
