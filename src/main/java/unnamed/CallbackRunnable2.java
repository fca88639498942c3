/*
 * Runnable that passes its stored type string to an optional one-argument callback when run. If
 * the callback is null, running it does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable2 implements Runnable {
    public final Function1 callback;
    public final String type;

    public CallbackRunnable2(Function1 function1, String type) {
        this.callback = function1;
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function1 function1 = this.callback;
        String str = this.type;
        // The type must be non-null. The Kotlin null check throws before the callback is reached.
        Intrinsics.checkNotNullParameter(str, "$type");
        if (function1 != null) {
            function1.invoke(str);
        }
    }
}
