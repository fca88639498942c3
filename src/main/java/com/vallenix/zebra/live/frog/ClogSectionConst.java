/*
 * Holds the section name strings, from engine through room, as static constants; the private
 * constructor leaves INSTANCE as the only object, though no constant needs an instance to be read.
 */
package com.vallenix.zebra.live.frog;

import org.jetbrains.annotations.NotNull;

public final class ClogSectionConst {
    @NotNull
    public static final ClogSectionConst INSTANCE = new ClogSectionConst();

    @NotNull
    public static final String ENGINE = "engine";

    @NotNull
    public static final String TEACHER_VIDEO = "teacherVideo";

    @NotNull
    public static final String LOTTIE = "lottie";

    @NotNull
    public static final String PDF_CONVERT = "pdfConvert";

    @NotNull
    public static final String WEBAPP = "webApp";

    /**
     * 下载
     */
    @NotNull
    public static final String DOWNLOAD = "download";

    /**
     * 网络
     */
    @NotNull
    public static final String NETWORK = "network";

    /**
     * 直播间
     */
    @NotNull
    public static final String ROOM = "room";

    private ClogSectionConst() {
    }

}
