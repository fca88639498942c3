/*
 * Routed MQTT provider that hands each call to a shared object: link requests and disconnects go
 * to MqttLinkHelper, and the store getter returns one holder instance. Arrival reports go through
 * the API service and pruning goes to the database DAO. The network receiver lives in a static
 * field so it is registered once.
 */
package com.zebra.service.mqtt;

import android.content.Context;
import android.content.IntentFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.api.MqttReportData;
import com.vallenix.android.zebraenglish.api.ZebraMqttConanApi;
import com.vallenix.android.zebraenglish.mqtt.MqttLinkHelper;
import com.vallenix.android.zebraenglish.mqtt.MqttNetworkReceiver;
import com.vallenix.android.zebraenglish.mqtt.data.MqttDatabase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.AppUtils2;
import unnamed.CardHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntentFilterFactory;
import unnamed.MqttStore;
import unnamed.MqttStoreHolder;
import unnamed.ReceiverRegistrar;
import kotlin.Unit;
import unnamed.ZResponse;

@Route(path = "/mqtt/MqttService")
public final class MqttServiceImpl implements MqttService {
    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void registerNetworkReceiver() {
        // The static field doubles as the registered flag: the first call creates and registers
        // the receiver, and any later call finds it set and does nothing.
        if (CardHelper.receiver == null) {
            CardHelper.receiver = new MqttNetworkReceiver();
            // Listens for the connectivity-change broadcast, registered against the application
            // context from AppUtils2.
            IntentFilter filter = IntentFilterFactory.createIntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            Context appContext = AppUtils2.getAppContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext()");
            ReceiverRegistrar.register(appContext, CardHelper.receiver, filter);
        }
    }

    @Override
    public void handleMqttLink() {
        MqttLinkHelper.INSTANCE.requestMqttLinkInfo();
    }

    @Override
    public void disconnect() {
        MqttLinkHelper.INSTANCE.disconnect();
    }

    @NotNull
    @Override
    public MqttStore getMqttStore() {
        return MqttStoreHolder.INSTANCE;
    }

    @NotNull
    @Override
    public Flow<ZResponse<Unit>> reportMessageArrived(@NotNull MqttReportData reportData) {
        Intrinsics.checkNotNullParameter(reportData, "reportData");
        return ZebraMqttConanApi.INSTANCE.getService().reportMessageArrived(reportData);
    }

    @Nullable
    @Override
    public Object clearOldMessages(long timestamp, @NotNull Continuation<? super Unit> continuation) {
        // Suspend call in continuation-passing form: the DAO gets the caller's continuation and
        // returns the COROUTINE_SUSPENDED marker if it suspends.
        Object deleted = MqttDatabase.Companion.getInstance(AppContextProvider.getAppContext()).repeatableMessageDao().deleteOlderThan(timestamp, continuation);
        // The marker is passed back unchanged so the coroutine machinery resumes the caller later;
        // any other return means the delete finished, and its result is replaced by Unit.
        return deleted == CoroutineSingletons.COROUTINE_SUSPENDED ? deleted : Unit.INSTANCE;
    }
}
