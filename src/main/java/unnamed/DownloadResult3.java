/*
 * Result types for a batch of download tasks: start, error, pending, running, unknown and idle
 * variants, each a nested subclass of one abstract base. Only ErrorResult carries an error;
 * getError works on any variant and returns null for the others. ErrorResult also splits its tasks
 * by whether each has finished, and IdleResult offers a shared INSTANCE.
 */
package unnamed;

import com.zebra.android.downloader.core.DownloadTask;
import com.zebra.android.downloader.state.DownloadState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 批量下载结果
 */
public abstract class DownloadResult3 {

    public DownloadResult3() {
    }

    public static final class StartResult extends DownloadResult3 {
    }

    public static final class ErrorResult extends DownloadResult3 {
        @NotNull
        public final List<DownloadTask> tasks;
        @Nullable
        public final Throwable error;
        @NotNull
        public final List<DownloadTask> finished;
        @NotNull
        public final List<DownloadTask> unfinished;

        /**
         * Splits tasks with two passes, each calling isFinished once per task and keeping input
         * order; for example, tasks [a done, b, c done] give finished [a, c] and unfinished [b].
         * Both lists are new ArrayLists, while tasks refers to the list passed in.
         */
        public ErrorResult(@NotNull List<DownloadTask> tasks, @Nullable Throwable error) {
            super();
            // Throws if tasks is null; error may be null.
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            this.tasks = tasks;
            this.error = error;
            List<DownloadTask> list = new ArrayList<>();
            Iterator<DownloadTask> iterator = this.tasks.iterator();

            DownloadTask task;
            while (iterator.hasNext()) {
                task = iterator.next();
                if (task.isFinished()) {
                    list.add(task);
                }
            }
            this.finished = list;
            list = new ArrayList<>();
            iterator = this.tasks.iterator();

            while (iterator.hasNext()) {
                task = iterator.next();
                if (!task.isFinished()) {
                    list.add(task);
                }
            }
            this.unfinished = list;
        }
    }

    public static final class PendingResult extends DownloadResult3 {
        @NotNull
        public final List<DownloadTask> tasks;

        public PendingResult(@NotNull List<DownloadTask> tasks) {
            super();
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            this.tasks = tasks;
        }
    }

    public static final class RunningResult extends DownloadResult3 {
        @NotNull
        public final List<DownloadTask> tasks;

        public RunningResult(@NotNull List<DownloadTask> tasks) {
            super();
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            this.tasks = tasks;
            // the waiting tasks are collected here but the list is not kept
            List<DownloadTask> list = new ArrayList<>();
            Iterator<DownloadTask> iterator = tasks.iterator();

            while (iterator.hasNext()) {
                DownloadTask task = iterator.next();
                DownloadState state = task.getState();
                // Throws NullPointerException if a task reports a null state.
                Objects.requireNonNull(state);
                if (state instanceof DownloadState.WaitingState) {
                    list.add(task);
                }
            }
        }
    }

    public static final class UnknownResult extends DownloadResult3 {
    }

    public static final class IdleResult extends DownloadResult3 {
        /**
         * A shared instance; the constructor is still public, so further IdleResult objects can be
         * created, and equals is not overridden.
         */
        @NotNull
        public static final IdleResult INSTANCE = new IdleResult();

        public IdleResult() {
            super();
        }
    }

    /**
     * Returns the error only for ErrorResult, and that error may itself be null, so a null return
     * does not prove the result is not an error.
     */
    @Nullable
    public final Throwable getError() {
        Throwable error;
        if (this instanceof DownloadResult3.ErrorResult) {
            error = ((DownloadResult3.ErrorResult) this).error;
        } else {
            error = null;
        }

        return error;
    }
}
