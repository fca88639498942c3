package com.zebra.service.misc;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.DeviceInfoProvider;
import unnamed.Logger6;
import unnamed.ServiceLoaderHelper;
import unnamed.RouterUtils;

/**
 * Singleton facade over ZebraMiscService; the implementation is resolved once, when the class is
 * first loaded.
 */
public final class ZebraMiscApi implements ZebraMiscService {

    @NotNull
    public static final ZebraMiscApi INSTANCE = new ZebraMiscApi();

    private final ZebraMiscService delegate;

    private ZebraMiscApi() {
        // Router lookup wins over the service loader, which runs only when the router returns
        // null.
        ZebraMiscService service = RouterUtils.getService(ZebraMiscService.class);
        if (service == null) {
            service = ServiceLoaderHelper.INSTANCE.loadService(ZebraMiscService.class);
        }
        this.delegate = service;
    }

    @NotNull
    @Override
    public DeviceInfoProvider getDeviceInfoUtils() {
        return delegate.getDeviceInfoUtils();
    }

    @NotNull
    @Override
    public Logger6 getVideoPlayerInfoLogger() {
        return delegate.getVideoPlayerInfoLogger();
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }
}
