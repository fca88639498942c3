/*
 * Orders the preload stages. Each check compares by declaration order, so reordering the constants
 * changes its results. isRunning holds for DOWNLOAD and RENDER.
 */
package com.vallenix.android.cocos.container;

public enum PreloadState {
    IDLE, DOWNLOAD, RENDER, FINISH, FAIL;

    public final boolean isDownloadSuccess() {
        // True only for RENDER and FINISH, the states strictly between DOWNLOAD and FAIL.
        return DOWNLOAD.compareTo(this) < 0 && compareTo(FAIL) < 0;
    }


    public final boolean isDownloading() {
        return this == DOWNLOAD;
    }


    public final boolean isFinished() {
        return this == FINISH;
    }

    public final boolean isRunning() {
        return compareTo(IDLE) > 0 && compareTo(FINISH) < 0;
    }
}
