/*
 * Integer codes for download stages and for the stage where a failure happened, reachable as
 * static fields or through the single INSTANCE.
 */
package com.vallenix.zebra.live.common.constant;

import org.jetbrains.annotations.NotNull;

public final class DownloadConst {

    @NotNull
    public static final DownloadConst INSTANCE = new DownloadConst();

    public static final int STAGE_API = 1;
    public static final int STAGE_DOWNLOAD = 2;

    /**
     * These failure codes reuse 1 and 2 from the stage codes above, so a bare number does not tell
     * which group it came from.
     */
    public static final int FAILED_STAGE_ROOM = 1;
    public static final int FAILED_STAGE_RES = 2;
    public static final int FAILED_STAGE_REPLAY_INFO = 3;
    public static final int FAILED_STAGE_TOKEN_REFRESH = 4;
    public static final int FAILED_STAGE_AUTH_CDN = 5;

    /**
     * Private, so INSTANCE is the only object ever created.
     */
    private DownloadConst() {}
}
