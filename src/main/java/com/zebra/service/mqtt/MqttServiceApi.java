package com.zebra.service.mqtt;

import android.content.Context;

import com.vallenix.android.zebraenglish.api.MqttReportData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MqttStore;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.Unit;
import unnamed.ZResponse;

/**
 * Singleton facade; every call is forwarded unchanged to the delegate chosen at construction.
 */
public final class MqttServiceApi implements MqttService {
    @NotNull
    public static final MqttServiceApi INSTANCE = new MqttServiceApi();

    private final MqttService delegate;

    private MqttServiceApi() {
        // The service loader is consulted only when the router has no provider registered.
        MqttService service = RouterUtils.getService(MqttService.class);
        if (service == null) {
            service = ServiceLoaderHelper.INSTANCE.loadService(MqttService.class);
        }
        this.delegate = service;
    }

    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @Override
    public void registerNetworkReceiver() {
        this.delegate.registerNetworkReceiver();
    }

    @Override
    public void handleMqttLink() {
        this.delegate.handleMqttLink();
    }

    @Override
    public void disconnect() {
        this.delegate.disconnect();
    }

    @NotNull
    @Override
    public MqttStore getMqttStore() {
        return this.delegate.getMqttStore();
    }

    @NotNull
    @Override
    public Flow<ZResponse<Unit>> reportMessageArrived(@NotNull MqttReportData reportData) {
        // Enforces the non-null contract before delegating, so a null fails here rather than
        // inside the implementation.
        Intrinsics.checkNotNullParameter(reportData, "reportData");
        return this.delegate.reportMessageArrived(reportData);
    }

    @Nullable
    @Override
    public Object clearOldMessages(long timestamp, @NotNull Continuation<? super Unit> continuation) {
        // The delegate's return value is passed through unchanged, so a suspension marker reaches
        // the coroutine machinery intact.
        return delegate.clearOldMessages(timestamp, continuation);
    }
}
