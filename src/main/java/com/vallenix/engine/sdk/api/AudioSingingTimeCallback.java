package com.vallenix.engine.sdk.api;

/**
 * 唱音时长检测回调
 */
public interface AudioSingingTimeCallback extends MicrophoneRecordingCallback {
    /**
     * 唱音检测时长完成回调
     */
    void onComplete();

    /**
     * 唱音检测失败回调
     * @param errorCode 错误码
     */
    void onError(int errorCode);
}
