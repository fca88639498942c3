/*
 * Adapts a Retrofit Call into a Kotlin Flow: adapt hands the call to ZResponseFlowCallAdapter for
 * the stored type, then applies flowOn so the upstream work runs on the dispatcher chosen at
 * construction.
 */
package com.zebra.android.network.retrofit.flow;

import java.lang.reflect.Type;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class FlowCallAdapter<T> implements CallAdapter {

    @NotNull
    public final Type type;
    @NotNull
    public final CoroutineContext dispatcher;

    public FlowCallAdapter(Type type, CoroutineContext coroutineContext, int defaultsMask) {
        // bit 2 set means the context was omitted and IO is used
        CoroutineContext context;
        // Example: a mask of 2 or 3 ignores coroutineContext and uses IO, while 0 or 1 keeps the
        // given context.
        if ((defaultsMask & 2) != 0) {
            context = Dispatchers.getIO();
        } else {
            context = coroutineContext;
        }
        this.type = type;
        this.dispatcher = context;
    }

    @Override
    @NotNull
    public Type responseType() {
        return this.type;
    }

    @Override
    public Object adapt(Call call) {

        Flow flow = new ZResponseFlowCallAdapter<Object>(this.type).adapt(call);

        // flowOn moves only upstream emission; the collector still runs in its own context.
        return FlowKt.flowOn(flow, this.dispatcher);

    }

}
