/*
 * Keeps logging work off the caller's thread. log posts a message with what 1 carrying the event,
 * and flush posts what 2 with no payload. Each goes to its own HandlerThread, whose callbacks
 * DbMessageHandler and FlushHandler receive this instance and with it the shared
 * RetryRecordManager.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class FrogLogger implements FrogLogApi {

    public final RetryRecordManager processor;
    public final Handler logHandler;

    public final Handler flushHandler;

    public FrogLogger(ReportBatch reportBatch, UploadSink uploadSink, ListDiffCallback listDiffCallback) {
        this.processor = new RetryRecordManager(reportBatch, uploadSink, listDiffCallback);
        HandlerThread logThread = new HandlerThread("FrogLogHandlerThread");
        // The thread is started first because HandlerThread.getLooper returns null before the
        // thread is alive.
        logThread.start();
        logHandler = new Handler(logThread.getLooper(), new DbMessageHandler(this));

        HandlerThread flushThread = new HandlerThread("FrogFlushHandlerThread");
        flushThread.start();
        flushHandler = new Handler(flushThread.getLooper(), new FlushHandler(this));
    }

    @Override
    public void log(LogEvent event) {
        logHandler.sendMessage(logHandler.obtainMessage(1, event));
    }

    @Override
    public void flush() {
        flushHandler.sendMessage(flushHandler.obtainMessage(2));
    }
}
