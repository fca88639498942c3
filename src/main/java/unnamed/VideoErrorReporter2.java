/*
 * Forwards player errors to the adapter's video monitor, when one is set, as the error code plus
 * one message joining the messages of the exception and each of its causes.
 */
package unnamed;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoErrorReporter2 implements PlayerListener {
    public final VideoMonitorAdapter adapter;

    public VideoErrorReporter2(VideoMonitorAdapter videoMonitorAdapter) {
        this.adapter = videoMonitorAdapter;
    }

    @Override
    public void onError(int errorCode, @NotNull Exception exception) {
        Throwable e = exception;
        Intrinsics.checkNotNullParameter(exception, "exception");
        // When the adapter has no monitor the error is dropped.
        VideoMonitor videoMonitor = this.adapter.monitor;
        if (videoMonitor != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(exception.getMessage());
            // Walks the cause chain until getCause returns null: an exception "A" caused by "B"
            // caused by "C" gives "A: B: C", and a null message is appended as "null".
            while (true) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    e = cause;
                } else {
                    e = null;
                }
                if (e == null) {
                    break;
                }
                builder.append(": ");
                builder.append(e.getMessage());
            }
            String message = builder.toString();
            Intrinsics.checkNotNullExpressionValue(message, "builder.toString()");
            videoMonitor.onError(errorCode, message);
        }
    }
}
