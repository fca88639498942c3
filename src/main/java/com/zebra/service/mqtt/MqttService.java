/*
 * Routing provider contract for the MQTT link: registering a connectivity receiver, opening and
 * closing the link, reaching the message store, reporting arrivals to the server as a flow, and
 * pruning stored messages.
 */
package com.zebra.service.mqtt;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.api.MqttReportData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import unnamed.MqttStore;
import kotlin.Unit;
import unnamed.ZResponse;

public interface MqttService extends IProvider {

    void registerNetworkReceiver();

    void handleMqttLink();

    void disconnect();

    @NotNull
    MqttStore getMqttStore();

    @NotNull
    Flow<ZResponse<Unit>> reportMessageArrived(@NotNull MqttReportData reportData);

    @Nullable
    Object clearOldMessages(long timestamp, @NotNull Continuation<? super Unit> continuation);

}
