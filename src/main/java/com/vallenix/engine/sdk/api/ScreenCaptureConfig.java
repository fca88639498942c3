/*
 * Plain holder filled by the caller: the screen-capture permission Intent plus a callback that
 * receives two error values.
 */
package com.vallenix.engine.sdk.api;

import android.content.Intent;

public class ScreenCaptureConfig {
    /**
     * 录屏授权结果的 Intent 数据，由调用方申请后传入
     */
    public Intent permissionData;

    /**
     * 录屏过程中，内部失败会回调
     */
    public ScreenCaptureCallback callback;

    public interface ScreenCaptureCallback {
        void onError(int errFirst, String errSecond);
    }
}
