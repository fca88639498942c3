package com.zebra.service.crash.clean;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseActivityLifecycle;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.SharedPrefsEditor;

/**
 * Process-wide facade over whichever CrashCleanService implementation is found; every method
 * forwards to that single delegate.
 */
public final class CrashCleanServiceApi implements CrashCleanService {
    @NotNull
    public static final CrashCleanServiceApi INSTANCE = new CrashCleanServiceApi();
    private final CrashCleanService delegate;

    /**
     * Runs once, during static initialization of INSTANCE. The router lookup is tried first and
     * the service loader only when it returns null, so a routed implementation takes precedence.
     */
    private CrashCleanServiceApi() {
        CrashCleanService service;
        Object routerService = RouterUtils.getService(CrashCleanService.class);
        if (routerService != null) {
            service = (CrashCleanService) routerService;
        } else {
            ServiceLoaderHelper loaderHelper = ServiceLoaderHelper.instance;
            service = (CrashCleanService)loaderHelper.loadService(CrashCleanService.class);
        }
        // If neither lookup finds an implementation, the delegate could be null and every
        // forwarding call below would then fail; nothing here checks for that.
        this.delegate = service;
    }

    /**
     * Forwarding only; the facade keeps no state of its own, so init must still be called on it
     * before the other methods are used.
     */
    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    public void initCrashClean() {
        delegate.initCrashClean();
    }

    @Override
    public void initZebraDataReport() {
        delegate.initZebraDataReport();
    }

    @NotNull
    @Override
    public SharedPrefsEditor getCrashCleanHelper() {
        return delegate.getCrashCleanHelper();
    }

    @NotNull
    @Override
    public BaseActivityLifecycle getCrashCleanCallBack() {
        return delegate.getCrashCleanCallBack();
    }

}
