package com.vallenix.zebra.live.module.sale.servermsgdispatch;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * 用于接收服务器下发的消息
 */
public interface ServerMsgReceiver<T> {
    int getTypeNumber();

    /**
     * receive the raw data from server; the default implementation casts it to T and passes it to onDataReceived
     *
     * @param data raw data from server
     */
    default void onRawDataReceived(@NotNull Object data) {
        DefaultImpls.onRawDataReceived(this, data);
    }

    /**
     * receive the deserialized data from server
     */
    void onDataReceived(@NotNull T data);

    @NotNull
    KClass<T> getDataClass();

    /**
     * Default body for onRawDataReceived. The cast to T is unchecked, so a payload of the wrong
     * type is not rejected here. It fails only where onDataReceived's implementation uses it as T.
     */
    final class DefaultImpls {
        public static <T> void onRawDataReceived(@NotNull ServerMsgReceiver<T> receiver, @NotNull Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            receiver.onDataReceived((T) data);
        }
    }
}
