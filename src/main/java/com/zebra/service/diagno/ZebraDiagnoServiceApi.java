package com.zebra.service.diagno;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide facade over the ZebraDiagnoService implementation found at class load; every call
 * is forwarded to it.
 */
public final class ZebraDiagnoServiceApi implements ZebraDiagnoService {
    @NotNull
    public static final ZebraDiagnoServiceApi INSTANCE = new ZebraDiagnoServiceApi();
    private final ZebraDiagnoService delegate;

    /**
     * The router is asked first and the service loader is used only when the router returns null.
     * The choice is made once and kept for the life of the process.
     */
    private ZebraDiagnoServiceApi() {
        ZebraDiagnoService service;
        Object routerService = RouterUtils.getService(ZebraDiagnoService.class);
        if (routerService != null) {
            service = (ZebraDiagnoService) routerService;
        } else {
            ServiceLoaderHelper loaderHelper = ServiceLoaderHelper.instance;
            service = (ZebraDiagnoService)loaderHelper.loadService(ZebraDiagnoService.class);
        }
        this.delegate = service;
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    public void removeFileOverTime() {
        delegate.removeFileOverTime();
    }

    @NotNull
    @Override
    public File newLogFile() throws IOException {
        return delegate.newLogFile();
    }

    @Override
    public void startDiagno() {
        delegate.startDiagno();
    }

    @Override
    public void startDiagno(@NotNull List<String> domains, @Nullable Map<String, String> req) {
        // Rejects a null domains list here, before the call reaches the delegate, naming the
        // parameter in the failure.
        Intrinsics.checkNotNullParameter(domains, "domains");
        delegate.startDiagno(domains, req);
    }

}
