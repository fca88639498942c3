package com.vallenix.zebra.live.module.h5keynote;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class H5ErrorHelper {

    private H5ErrorHelper() {
    }

    /**
     * These codes are the keys of ERRORMAP; a code not listed there has no message.
     */
    public static final int TYPE_UNZIP_ERROR = 1;
    public static final int TYPE_NOZIP_ERROR = 1003;
    public static final int TYPE_NOSPACE_ERROR = 1002;

    @NotNull
    public static final H5ErrorHelper INSTANCE = new H5ErrorHelper();

    @NotNull
    private static final HashMap<Integer, H5ErrorMsg> ERRORMAP = new HashMap<>();

    static {
        // The unzip error offers a retry, while the other two only offer confirmation, because
        // reentering the room or freeing disk space is needed.
        ERRORMAP.put(1, new H5ErrorMsg(1, "重试", "内容遇到异常，请重试"));
        ERRORMAP.put(1003, new H5ErrorMsg(1003, "确认", "内容遇到异常，请重新进入直播间"));
        ERRORMAP.put(1002, new H5ErrorMsg(1002, "确认", "下载失败，请检测磁盘空间是否可用"));
    }

    @NotNull
    public final HashMap<Integer, H5ErrorMsg> getERRORMAP() {
        return ERRORMAP;
    }


}
