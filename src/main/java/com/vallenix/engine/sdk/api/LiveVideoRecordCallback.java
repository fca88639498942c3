package com.vallenix.engine.sdk.api;

/**
 * Reports the end of a recording, with an error code and the file path.
 */
public interface LiveVideoRecordCallback {
    /**
     * @param errorCode  错误代码
     * @param videoPath  视频文件路径
     */
    void onRecordComplete(int errorCode, String videoPath);
}
