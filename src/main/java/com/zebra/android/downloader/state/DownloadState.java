/*
 * Models a download's state as a fixed set of subclasses, each carrying a ProgressTracker that
 * setProgress can replace. Downloading carries a Source, which is either a URL or a Reason. Failed
 * carries an optional error, read back through getError. The other states carry nothing beyond
 * progress, and isFinished groups the states by type.
 */
package com.zebra.android.downloader.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ProgressTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadState {
    @NotNull
    public ProgressTracker progress = new ProgressTracker(0, 0, false, 7);

    public DownloadState() {
    }

    public DownloadState(DefaultConstructorMarker marker) {
    }

    public static final class DownloadingState extends DownloadState {
        @NotNull
        public final DownloadingState.Source source;

        public static class Source {
            @NotNull
            public final String url;

            public Source(@NotNull String url) {
                this.url = url;
            }
        }

        /**
         * Why a download counts as done without a transfer (the file was there already...); its
         * message stands in the url field.
         */
        public static class Reason extends Source {
            public Reason(@NotNull String message) {
                super(message);
            }
        }

        public DownloadingState(@NotNull DownloadingState.Source source) {
            super();
            this.source = source;
        }


        /**
         * Wraps a plain URL in a Source; to pass a Reason, use the other constructor.
         */
        public DownloadingState(@NotNull String source) {
            super();
            this.source = new Source(source);
        }
    }

    public static final class WaitingState extends DownloadState {
        public WaitingState() {
        }
    }

    public static final class CancelledState extends DownloadState {
        public CancelledState() {
        }
    }

    public static final class IdleState extends DownloadState {
        @NotNull
        public static final DownloadState.IdleState instance = new DownloadState.IdleState();
        public IdleState() {
        }
    }

    public static final class FailedState extends DownloadState {
        @Nullable
        public Throwable error;

        public FailedState() {
        }
    }

    public static final class PausedState extends DownloadState {
        public PausedState() {
        }
    }



    @Nullable
    public final Throwable getError() {
        // Null for every state other than FailedState, and also for a FailedState whose error was
        // never set.
        boolean isFailed = this instanceof FailedState;
        DownloadState.FailedState failedState = null;
        if (isFailed) {
            failedState = (DownloadState.FailedState) this;
        }
        return failedState != null ? failedState.error : null;
    }

    public final boolean isFinished() {
        // True for Downloading, Failed and Cancelled; Waiting, Paused and Idle return false.
        return this instanceof DownloadingState
                || this instanceof FailedState
                || this instanceof CancelledState;
    }

    public final void setProgress(@NotNull ProgressTracker progress) {
        Intrinsics.checkNotNullParameter(progress, "<set-?>");
        this.progress = progress;
    }
}
