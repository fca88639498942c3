/*
 * A Runnable that defers one of two calls, chosen by type. Type 0 calls an optional String
 * callback with the stored text. Any other value passes DecoderCounters to a video renderer event
 * dispatcher. target and argument must have the types that the chosen case casts them to.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredCallbackTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DeferredCallbackTask(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Function1 function1 = (Function1) this.target;
                String str = (String) this.argument;
                // The string must be non-null even when no callback is set; a null function is
                // simply skipped.
                Intrinsics.checkNotNullParameter(str, "$type");
                if (function1 != null) {
                    function1.invoke(str);
                    return;
                }
                return;
            default:
                VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.argument);
                return;
        }
    }
}
