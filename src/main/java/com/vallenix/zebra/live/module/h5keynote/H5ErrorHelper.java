/*
 * Lookup table from H5 keynote error codes to H5ErrorMsg entries, each holding the code, a button
 * label (retry or confirm) and a user-facing message. The static block fills the map once, and
 * callers read it through INSTANCE.getERRORMAP(). A code with no entry gets null from the map.
 */
package com.vallenix.zebra.live.module.h5keynote;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class H5ErrorHelper {

    private H5ErrorHelper() {
    }

    public static final int TYPE_UNZIP_ERROR = 1;
    public static final int TYPE_NOZIP_ERROR = 1003;
    public static final int TYPE_NOSPACE_ERROR = 1002;

    @NotNull
    public static final H5ErrorHelper INSTANCE = new H5ErrorHelper();

    @NotNull
    private static final HashMap<Integer, H5ErrorMsg> ERRORMAP = new HashMap<>();

    static {
        ERRORMAP.put(TYPE_UNZIP_ERROR, new H5ErrorMsg(TYPE_UNZIP_ERROR, "重试", "内容遇到异常，请重试"));
        ERRORMAP.put(TYPE_NOZIP_ERROR, new H5ErrorMsg(TYPE_NOZIP_ERROR, "确认", "内容遇到异常，请重新进入直播间"));
        ERRORMAP.put(TYPE_NOSPACE_ERROR, new H5ErrorMsg(TYPE_NOSPACE_ERROR, "确认", "下载失败，请检测磁盘空间是否可用"));
    }

    @NotNull
    public final HashMap<Integer, H5ErrorMsg> getERRORMAP() {
        return ERRORMAP;
    }


}
