/*
 * Runs Rx work by posting each runnable as a delayed Message to one Handler, so tasks run on that
 * Handler's thread. Each task is wrapped in ScheduledRunnable2, which sends thrown errors to
 * RxPlugins.onError and can cancel itself. Messages from a HandlerWorker carry the worker as their
 * obj, which lets dispose clear all of that worker's pending tasks at once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

/**
 * A {@link Scheduler} which uses a {@link Handler} to execute actions.
 */
public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
    }
    @Override
    public Worker createWorker() {
        // Every worker gets async false, so its messages are never marked asynchronous.
        return new HandlerWorker(handler, false);
    }
    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // No token is set here, so only the returned disposable can cancel this task; no worker
        // dispose reaches it.
        ScheduledRunnable2 scheduled = new ScheduledRunnable2(handler, run);

        Message message = Message.obtain(handler, scheduled);

        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }
    public static final class HandlerWorker extends Worker {
        public final Handler handler;

        public final boolean async;

        /**
         * volatile so a dispose on one thread is seen by schedule running on another.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }
        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker, that is, all tasks queued by
            // schedule that have not run yet.
            handler.removeCallbacksAndMessages(/* token */ this);
        }
        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // After dispose, nothing is posted and the shared empty disposable is returned.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            ScheduledRunnable2 scheduled = new ScheduledRunnable2(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                // Removes the message just posted, because dispose may have cleared the queue
                // before it was added.
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }
    }
    public static final class ScheduledRunnable2 implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed; // Tracked solely for isDisposed().
        public ScheduledRunnable2(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }
        @Override
        public void run() {
            // Catching Throwable keeps a task's exception out of the Handler's message dispatch
            // and hands it to RxPlugins.onError instead.
            try {
                runnable.run();
            } catch (Throwable t) {
                RxPlugins.onError(t);
            }
        }
        @Override
        public void dispose() {
            // Drops the message if it is still queued; a task that is already running is not
            // stopped.
            handler.removeCallbacks(this);
            disposed = true;
        }
        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
