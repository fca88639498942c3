/*
 * Java side of a native screen recorder. CreateScreenRecord makes the native object and binds
 * callbacks to the calling thread's Looper. The Start, Pause, Resume, Stop, DeleteLastSegment and
 * GetRecordDurationMs calls forward to native methods with the stored handle, returning -1 before
 * CreateScreenRecord or after Release. The onNative* methods receive recorder events and mostly
 * post the matching YLScreenRecordCallback or listener call to that thread, with error levels
 * mapped by convertErrorLevel. SetPermissionData must come before StartScreenRecord, which packs
 * the Intent and the real screen size into the capture config.
 */
package com.velvovan.engine.record;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.DataUploaderListener;
import com.vallenix.engine.sdk.api.YLScreenCaptureConfig;
import com.vallenix.engine.sdk.api.YLScreenRecordCallback;
import com.vallenix.engine.sdk.api.YLScreenRecordConfig;
import com.vallenix.engine.sdk.impl.EngineManager;

public class ScreenRecordV5 {
    /**
     * 0 means there is no native recorder; it is set by CreateScreenRecord and reset by Release.
     */
    private long nativeHandle = 0;
    private YLScreenRecordCallback recordCallback;
    /**
     * Bound to the Looper of the thread that called CreateScreenRecord. It stays null when that
     * thread has none, and callbacks then run synchronously.
     */
    private Handler callbackHandler;
    private DataUploaderListener dataUploaderListener;
    private YLDeleteLastSegmentListener deleteLastSegmentListener;
    private Intent permissionData;

    private native long nativeCreateScreenRecord();
    private native int nativeStartScreenRecord(long nativeHandle, YLScreenRecordConfig recordConfig, YLScreenCaptureConfig captureConfig);
    private native int nativePauseScreenRecord(long nativeHandle);
    private native int nativeResumeScreenRecord(long nativeHandle);
    private native int nativeStopScreenRecord(long nativeHandle, boolean isForce);
    private native int nativeUploadDumpInfo(long nativeHandle);
    private native int nativeDeleteLastSegment(long nativeHandle);
    private native int nativeGetRecordDurationMs(long nativeHandle);
    private native void nativeRelease(long nativeHandle);

    public void onNativeRecordStarted() {
        Logger.d("ScreenRecordV5", "onNativeRecordStarted called");
        // Each event is wrapped in a Runnable so it runs on callbackHandler's thread;
        // recordCallback is checked for null when the Runnable runs, not when it is posted.
        doCallbackInCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (recordCallback != null) {
                    recordCallback.onRecordStarted();
                }
            }
        });
    }

    public void onNativeRecordPaused() {
        Logger.d("ScreenRecordV5", "onNativeRecordPaused called");
        doCallbackInCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (recordCallback != null) {
                    recordCallback.onRecordPaused();
                }
            }
        });
    }

    public void onNativeRecordResumed() {
        Logger.d("ScreenRecordV5", "onNativeRecordResumed called");
        doCallbackInCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (recordCallback != null) {
                    recordCallback.onRecordResumed();
                }
            }
        });
    }

    public void onNativeRecordFailed(int level, int errorCode) {
        Logger.e("ScreenRecordV5", "onNativeRecordFailed called, level: " + level + ", code: " + errorCode);
        doCallbackInCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (recordCallback != null) {
                    // level arrives as an ErrorLevel ordinal and is converted; errorCode is passed
                    // through unchanged.
                    recordCallback.onRecordFailed(convertErrorLevel(level), errorCode);
                }
            }
        });
    }

    public void onNativeRecordStopped(String recordResultInfo) {
        Logger.d("ScreenRecordV5", "onNativeRecordStopped called, filePath: " + recordResultInfo);
        doCallbackInCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (recordCallback != null) {
                    recordCallback.onRecordStopped(recordResultInfo);
                }
            }
        });
    }

    /**
     * Only completion is forwarded; result and resultStr are logged but not given to the listener.
     */
    private void onNativeDumpInfoUploadedComplete(int result, String resultStr) {
        Logger.d("ScreenRecordV5", "onNativeDumpInfoUploadedComplete called, code: " + result + ", message: " + resultStr);
        doCallbackInCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (dataUploaderListener != null) {
                    dataUploaderListener.onUploadDataComplete();
                }
            }
        });
    }

    private void onNativeLastSegmentDeleted() {
        Logger.d("ScreenRecordV5", "onNativeLastSegmentDeleted called");
        // Unlike the other events, the listener runs directly on the calling thread instead of
        // being posted to callbackHandler.
        if (deleteLastSegmentListener != null) {
            deleteLastSegmentListener.onSegmentDeleted();
        }
    }

    /**
     * errorLevel must be an ErrorLevel ordinal from 0 to 7, since it indexes values() directly.
     * Stop, ReCreate, ReRecord and Retry give 1, Pause gives 0, RestartSystem gives 3, and
     * RestartApp and None fall to the default 2. For example, ordinal 1 is kErrorNeedRestartSystem
     * and yields 3.
     */
    private int convertErrorLevel(int errorLevel) {
        ScreenCaptureCoreNative.ErrorLevel level = ScreenCaptureCoreNative.ErrorLevel.values()[errorLevel];
        switch (level) {
            case kErrorNeedStop:
            case kErrorNeedReCreate:
            case kErrorNeedReRecord:
                return 1;
            case kErrorNeedRetry:
                return 1;
            case kErrorNeedPause:
                return 0;
            case kErrorNeedRestartSystem:
                return 3;
            default:
                return 2;
        }
    }

    private void doCallbackInCallbackThread(Runnable r) {
        if (r == null) {
            return;
        }
        // With no Looper on the creating thread, the Runnable runs at once on whichever thread
        // delivered the event.
        if (callbackHandler == null) {
            r.run();
            return;
        }
        callbackHandler.post(r);
    }

    /**
     * 创建录屏实例
     */
    public int CreateScreenRecord(YLScreenRecordCallback screenRecordCallback) {
        // A second call returns 0 and keeps the callback and handler from the first call.
        if (nativeHandle != 0) {
            Logger.d("ScreenRecordV5", "CreateScreenRecord failed, already created");
            return 0;
        }
        // 创建native层的录屏对象
        nativeHandle = nativeCreateScreenRecord();
        this.recordCallback = screenRecordCallback;
        Looper callbackLooper = Looper.myLooper();
        if (callbackLooper != null) {
            // 使用当前线程的Looper创建回调Handler
            callbackHandler = new Handler(callbackLooper);
        }
        Logger.d("ScreenRecordV5", "CreateScreenRecord called");
        return 0;
    }

    /**
     * 开始录屏，调用此方法前，请务必保证 permissionData 已有值。开始录屏的结果会通过回调接口传递
     */
    public int StartScreenRecord(YLScreenRecordConfig recordConfig) {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "StartScreenRecord failed, nativeHandle is null");
            return -1;
        }
        YLScreenRecordConfig.Builder configBuilder;
        // Only configs with a save path are rebuilt with the disable-fast-start flag; the others
        // go to native unchanged.
        if (recordConfig.getRecordFileSavePath() != null) {
            // 设置了录屏文件的保存路径时，禁用 fast start
            configBuilder = new YLScreenRecordConfig.Builder(recordConfig);
            recordConfig = configBuilder.setDisableFastStartFlag(true).build();
        }

        Context context = EngineManager.getInstance().getAppContext();
        int screenWidth = 0;
        int screenHeight = 0;
        // 通过DisplayMetrics获取屏幕信息
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics cover the whole display including system bars and follow the current
        // rotation, so a 1080x2400 panel in landscape gives 2400x1080.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        Logger.i("ScreenCaptureCoreNative", "ScreenCaptureCoreNative initMediaProjectionAndVirtualDisplay: get screen info by DisplayMetrics, screenInfo width: " + metrics.widthPixels + " height: " + metrics.heightPixels);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        YLScreenCaptureConfig captureConfig = new YLScreenCaptureConfig.Builder()
                .setScreenCaptureWidth(screenWidth)
                .setScreenCaptureHeight(screenHeight)
                .setPermissionData(permissionData)
                .build();

        int ret = nativeStartScreenRecord(nativeHandle, recordConfig, captureConfig);
        // Nonzero results are logged and returned unchanged.
        if (ret != 0) {
            Logger.e("ScreenRecordV5", "StartScreenRecord failed, result: " + ret);
        }
        Logger.d("ScreenRecordV5", "StartScreenRecord called, result: " + ret);
        return ret;
    }

    /**
     * 录屏暂停
     */
    public int PauseScreenRecord() {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "PauseScreenRecord failed, nativeHandle is null");
            return -1;
        }
        int ret = nativePauseScreenRecord(nativeHandle);
        if (ret != 0) {
            Logger.e("ScreenRecordV5", "PauseScreenRecord failed, result: " + ret);
        }
        Logger.d("ScreenRecordV5", "PauseScreenRecord called, result: " + ret);
        return ret;
    }

    /**
     * 录屏图像继续
     */
    public int ResumeScreenRecord() {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "ResumeScreenRecord failed, nativeHandle is null");
            return -1;
        }
        int ret = nativeResumeScreenRecord(nativeHandle);
        if (ret != 0) {
            Logger.e("ScreenRecordV5", "ResumeScreenRecord failed, result: " + ret);
        }
        Logger.d("ScreenRecordV5", "ResumeScreenRecord called, result: " + ret);
        return ret;
    }

    /**
     * 录屏停止
     * @param isForce 是否强制停止
     */
    public int StopScreenRecord(boolean isForce) {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "StopScreenRecord failed, nativeHandle is null");
            return -1;
        }
        int ret = nativeStopScreenRecord(nativeHandle, isForce);
        if (ret != 0) {
            Logger.e("ScreenRecordV5", "StopScreenRecord failed, result: " + ret);
        }
        Logger.d("ScreenRecordV5", "StopScreenRecord called, result: " + ret);
        return ret;
    }

    /**
     * 设置dump上传完成的回调监听
     */
    public int UploadDumpInfo(DataUploaderListener dataUploaderListener) {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "UploadDumpInfo failed, nativeHandle is null");
            return -1;
        }
        // Only stores the listener, replacing any earlier one; its onUploadDataComplete runs when
        // onNativeDumpInfoUploadedComplete arrives.
        this.dataUploaderListener = dataUploaderListener;
        return 0;
    }

    /**
     * 删除上一段录制内容，完成后通过监听回调通知
     */
    public int DeleteLastSegment(YLDeleteLastSegmentListener deleteLastSegmentListener) {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "DeleteLastSegment failed, nativeHandle is null");
            return -1;
        }
        // Stored before the native call, so it is already in place whenever
        // onNativeLastSegmentDeleted fires.
        this.deleteLastSegmentListener = deleteLastSegmentListener;
        int ret = nativeDeleteLastSegment(nativeHandle);
        if (ret != 0) {
            Logger.e("ScreenRecordV5", "DeleteLastSegment failed, result: " + ret);
        }
        Logger.d("ScreenRecordV5", "DeleteLastSegment called, result: " + ret);
        return ret;
    }

    /**
     * 获取已录制时长
     */
    public int GetRecordDurationMs() {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "GetRecordDurationMs failed, nativeHandle is null");
            return -1;
        }
        // -1 here means there is no native recorder; any other value comes straight from native
        // code.
        return nativeGetRecordDurationMs(nativeHandle);
    }

    /**
    * 设置录屏授权数据
    */
    public void SetPermissionData(@NonNull Intent permissionData) {
        // Only stored; it takes effect at the next StartScreenRecord, not in a recording already
        // started.
        this.permissionData = permissionData;
        Logger.d("ScreenRecordV5", "SetPermissionData called, permissionData set");
    }

    /**
     * 释放资源
     */
    public void Release() {
        if (nativeHandle == 0) {
            Logger.e("ScreenRecordV5", "Release failed, nativeHandle is null");
            return;
        }
        // After this every forwarding call returns -1, and CreateScreenRecord can build a new
        // native recorder.
        nativeRelease(nativeHandle);
        nativeHandle = 0;
        Logger.d("ScreenRecordV5", "Release called, nativeHandle released");
    }
}
