package com.zebra.android.login.verify.api;

import android.content.Context;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;
import kotlin.Unit;
import unnamed.ReflectionHelper;
import unnamed.HomeDialogConfig2;
import unnamed.RouterUtils;

/**
 * A process-wide facade that forwards every call to the routed implementation.
 */
public final class BizLoginVerifyServiceApi implements IBizLoginVerifyService {

    private final IBizLoginVerifyService delegate;

    @NotNull
    public static final BizLoginVerifyServiceApi INSTANCE;

    /**
     * Fails fast with "class:IBizLoginVerifyService has no service" when no implementation is
     * registered. Because this runs in static init, the first access throws.
     */
    private BizLoginVerifyServiceApi() {
        Object service = RouterUtils.getService(IBizLoginVerifyService.class);
        if (service == null) {
            StringBuilder append = StringBuilderFactory.create("class:").append(ReflectionHelper.createKotlinClass(IBizLoginVerifyService.class).getSimpleName());
            String string = append.append(" has no service").toString();
            throw new IllegalStateException(string);
        } else {
            delegate = (IBizLoginVerifyService) service;
        }
    }

    @NotNull
    @Override
    public HomeDialogConfig2 getKickOut() {
        return this.delegate.getKickOut();
    }

    @NotNull
    @Override
    public SharedFlow<Unit> getOnVerifyFinish() {
        return this.delegate.getOnVerifyFinish();
    }

    @Override
    public void init(@Nullable Context context) {
        this.delegate.init(context);
    }

    static {
        // Eager initialization means the first touch of the class needs the router to be ready.
        INSTANCE = new BizLoginVerifyServiceApi();
    }
}
