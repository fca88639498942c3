/*
 * Lets an OkHttp Call be cancelled through the Cancelable2 interface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public final class CancellableCall implements Cancelable2 {

    @NotNull
    public final Call call;

    public CancellableCall(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");

        this.call = call;
    }

    @Override
    public boolean cancel() {
        this.call.cancel();
        // Returns true even if the call had already completed or been cancelled.
        return true;
    }
}
