/*
 * Runs one of two deferred calls chosen by kind. Kind 0 passes a Format to the video renderer
 * event dispatcher, and any other kind flushes the EventData target with the Sentry options' flush
 * timeout.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import io.sentry.SentryOptions;

public final class DispatchRunnable25 implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * run casts target and argument according to kind, so callers must pair them to match.
     */
    public final Object argument;

    public DispatchRunnable25(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) target, (Format) argument);
                return;
            default:
                ((EventData) target).flush(((SentryOptions) argument).getFlushTimeoutMillis());
                return;
        }
    }
}
