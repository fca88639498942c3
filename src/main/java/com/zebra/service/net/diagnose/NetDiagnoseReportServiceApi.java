package com.zebra.service.net.diagnose;

import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NetDiagnoseHandle;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.Unit;

public final class NetDiagnoseReportServiceApi implements NetDiagnoseReportService {
    @NotNull
    public static final NetDiagnoseReportServiceApi INSTANCE = new NetDiagnoseReportServiceApi();

    private final NetDiagnoseReportService delegate;

    private NetDiagnoseReportServiceApi() {
        NetDiagnoseReportService service = RouterUtils.getService(NetDiagnoseReportService.class);
        if (service == null) {
            service = ServiceLoaderHelper.INSTANCE.loadService(NetDiagnoseReportService.class);
        }
        this.delegate = service;
    }

    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @NotNull
    @Override
    public NetDiagnoseHandle startNetDiagnose(@Nullable Function1<? super String, Unit> logCallback, @Nullable Function1<? super StringBuilder, Unit> resultCallback, @Nullable List<String> domains, boolean verbose, @NotNull Pair<String, String>... clogExtras) {
        // Rejects a null varargs array before forwarding.
        Intrinsics.checkNotNullParameter(clogExtras, "clogExtras");
        return this.delegate.startNetDiagnose(logCallback, resultCallback, domains, verbose, clogExtras);
    }
}
