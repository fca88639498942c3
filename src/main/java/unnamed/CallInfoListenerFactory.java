/*
 * Creates an OkHttp EventListener for each call, each one an ApmCallEventListener that gets the
 * call and the shared callback that receives a CallInfo. OkHttp asks the factory for a listener as
 * each call is created.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

import org.jetbrains.annotations.NotNull;

public final class CallInfoListenerFactory implements EventListener.Factory {
    /**
     * Every listener this factory creates shares this same callback instance.
     */
    @NotNull
    public final Function1<CallInfo, Unit> onCallFinish;

    /**
     * @param onCallFinish kotlin的函数
     */
    public CallInfoListenerFactory(@NotNull Function1<? super CallInfo, Unit> onCallFinish) {
        Intrinsics.checkNotNullParameter(onCallFinish, "onCallFinish");
        // The cast from a function of ? super CallInfo to one of CallInfo is unchecked and erased
        // at runtime. It holds because the function only ever receives CallInfo values.
        this.onCallFinish = (Function1<CallInfo, Unit>) onCallFinish;
    }

    @Override
    @NotNull
    public EventListener create(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new ApmCallEventListener(this.onCallFinish, call);
    }
}
