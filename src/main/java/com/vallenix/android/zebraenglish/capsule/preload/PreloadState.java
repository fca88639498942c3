/*
 * Preload stages whose checks depend on declaration order: isRunning holds for DOWNLOAD and
 * RENDER, isDownloadSuccess for RENDER and FINISH, and atLeast(FINISH) also holds for FAIL.
 */
package com.vallenix.android.zebraenglish.capsule.preload;

import org.jetbrains.annotations.NotNull;

public enum PreloadState {
    IDLE,
    DOWNLOAD,
    RENDER,
    FINISH,
    FAIL;

    public final boolean atLeast(@NotNull PreloadState state) {
        return compareTo(state) >= 0;
    }

    public final boolean isDownloadSuccess() {
        return DOWNLOAD.compareTo(this) < 0 && compareTo(FAIL) < 0;
    }

    public final boolean isFinished() {
        return this == FINISH;
    }

    public final boolean isRunning() {
        return compareTo(IDLE) > 0 && compareTo(FINISH) < 0;
    }
}
