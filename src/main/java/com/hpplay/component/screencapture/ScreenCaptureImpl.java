/*
 * Wraps a ScreenController: most calls forward to it when it exists and otherwise do nothing or
 * return 0, null or false. init must run first, since it creates the controller and reads the
 * notification and service options from the params map. startCapture then takes one of three
 * paths: an external video source, direct system capture watched by a ScreenRotationMonitor, or a
 * started and bound ScreenCaptureService whose connection callback starts capture inside it.
 * stopCapture tears this down and drops the controller, so init must run again before the next
 * capture.
 */
package com.hpplay.component.screencapture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.common.screencupture.INotificationCreator;
import com.hpplay.component.common.screencupture.IScreenCapture;
import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.screencupture.IScreenRecordListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.modulelinker.api.ModuleLinker;

/**
 * 自建服务承接屏幕镜像
 * Custom service for screen mirroring
 */
public class ScreenCaptureImpl extends IScreenCapture {

    private static String TAG = "ScreenCaptureImpl";
    /**
     * Read from params in init; it picks startForegroundService on Android 8.0+ and is passed to
     * the service as the notification_channel extra.
     */
    private boolean isUseDefaultNotification = true;
    /**
     * Created in init and set to null by stopCapture; every forwarding method checks it, so calls
     * made before init or after stopCapture are ignored.
     */
    private ScreenController mController;
    private Context mContext;
    /**
     * Replaced by a new connection on each service-path startCapture; the same instance is later
     * used for unbindService.
     */
    private ScreenServiceConn serviceConn;
    /**
     * Set in onServiceConnected and cleared on disconnect or stopCapture; while it is non-null,
     * rotation-monitor changes go to the service.
     */
    private ScreenCaptureService mCastService;
    private INotificationCreator mNotificationCreator;
    /**
     * Set from the bindService result and by onServiceConnected, and cleared on disconnect, reset
     * and stop; it guards unbindService so it runs only for a live binding.
     */
    private boolean isBind;
    /**
     * Notification pid read in init (default 0) and handed to the service together with
     * mNotificationCreator on connect; stopCapture resets it to 0.
     */
    private int mPid;
    /**
     * Used only on the system-capture path of startCapture, created there on first use and stopped
     * and dropped by stopCapture.
     */
    private ScreenRotationMonitor mScreenRotationMonitor;
    /**
     * Remembered so that a service connecting later starts with the latest value given to
     * setIsRotationMonitor; defaults to true.
     */
    private boolean isRotationMonitor = true;
    /**
     * Kept here as well as on the controller, because stopCapture detaches it from the old
     * controller and init attaches it to each new one.
     */
    private IScreenCaptureCallbackListener mCallbackListener;
    /**
     * The last projection passed to serviceStart; stopCapture does not clear it.
     */
    private MediaProjection mediaProjection;
    /**
     * When true, a null permission intent still takes the service path in startCapture instead of
     * direct system capture.
     */
    private boolean isSysAppStartService = false;

    public ScreenCaptureImpl() {
    }

    @Override
    public void consumeAbility(int modeType, int fromHandle) {
        if (mController != null) {
            mController.consumeAbility(modeType, fromHandle);
        }
    }

    @Override
    public void disPlayReuse(boolean cancel) {
        if (mController != null) {
            mController.disPlayReuse(cancel);
        }
    }

    @Override
    public int getBitrate() {
        return mController != null ? mController.getBitrate() : 0;
    }

    @Override
    public int getFps() {
        return mController != null ? mController.getFps() : 0;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    @Override
    public String getMirrorMode() {
        return mController != null ? mController.getMirrorMode() : null;
    }

    @Override
    public String getResolution() {
        return mController != null ? mController.getResolution() : null;
    }

    @Override
    public VirtualDisplay getVirtualDisplay() {
        return mController != null ? mController.getVirtualDisplay() : null;
    }

    @Override
    public void hideMirrorScreen(Bitmap autoCastScreen, Bitmap audio) {
        if (mController != null) {
            mController.hideMirrorScreen(autoCastScreen, audio);
        }
    }

    @Override
    public void init(Context context, ParamsMap params) {
        // Re-initialising a live capture stops it first; stopCapture also nulls mController, so
        // the branch below then always builds a new controller.
        if (mController != null) {
            stopCapture();
        }
        mNotificationCreator = (INotificationCreator) params.get("notification");
        // Values go through toString before parsing, so a String or a boxed number both work:
        // "1234" gives 1234, a missing key gives the default 0, and a non-numeric value throws
        // NumberFormatException.
        mPid = Integer.parseInt(params.getParam("notification_pid", 0).toString());
        // parseBoolean returns true only for "true" in any case, so any other present value turns
        // the default notification off; a missing key falls back to true.
        isUseDefaultNotification = Boolean.parseBoolean(params.getParam("use_default_notification", true).toString());
        isSysAppStartService = Boolean.parseBoolean(params.getParam("isSysAppStartService", false).toString());

        mContext = context;
        if (mController == null) {
            mController = new ScreenController();
            // Re-attaches the listener stored by setFrameCallbackListener, which may have been set
            // before init or kept across a stopCapture.
            mController.setFrameCallbackListener(mCallbackListener);
        }
        mController.init(context, params);
    }

    @Override
    public boolean isFullScreenMode() {
        return mController != null && mController.isFullScreenMode();
    }

    @Override
    public boolean isRunning() {
        if (mController == null) {
            return false;
        }
        return mController.isRunning();
    }

    @Override
    public boolean isSupportEncodeType(String encodeType) {
        return mController != null && mController.isSupportEncodeType(encodeType);
    }

    @Override
    public void isUseGlSurface(boolean isUse) {
        if (mController != null) {
            mController.isUseGlSurface(isUse);
        }
    }

    @Override
    public boolean isVertical() {
        return mController != null && mController.isVertical();
    }

    @Override
    public void moveStackToDisplay(int displayId) {
        if (mController != null) {
            mController.moveStackToDisplay(displayId);
        }
    }

    @Override
    public void pauseEncoder(boolean isEncoderPause) {
        if (mController != null) {
            mController.pauseEncoder(isEncoderPause);
        }
    }

    @Override
    public void requestKeyFrame() {
        if (mController != null) {
            mController.requestKeyFrame();
        }
    }

    @Override
    public void resetCapture(Intent intent) {
        // Drops the old binding so startCapture can make a new connection and bind again with the
        // new permission intent; the controller is kept, and the service is not released here.
        if (isBind) {
            isBind = false;
            mContext.unbindService(serviceConn);
        }
        startCapture(intent);
    }

    @Override
    public void resetEncoder() {
        if (mController != null) {
            mController.resetEncoder();
        }
    }

    @Override
    public void resize(int rotation, boolean needRemeasure) {
        if (mController != null) {
            mController.resize(rotation, needRemeasure);
        }
    }

    @Override
    public void resumeEncoder() {
        if (mController != null) {
            mController.resumeEncoder();
        }
    }

    @Override
    public void screenRecord(String path, int screenShotX, int screenShotY, int width, int height, int timeoutInSeconds, boolean isNeedDestroy, IScreenRecordListener onScreenRecordListener) {
        if (mController != null) {
            mController.screenRecord(path, screenShotX, screenShotY, width, height, timeoutInSeconds, isNeedDestroy, onScreenRecordListener);
        }
    }

    @Override
    public void screenShot(String path, int screenShotX, int screenShotY) {
        if (mController != null) {
            mController.screenShot(path, screenShotX, screenShotY);
        }
    }

    /**
     * 保存 mediaProjection 并开始采集
     * Stores the mediaProjection and starts capture
     *
     * @param mediaProjection projection obtained by the service
     * @return Start of the service results
     */
    public boolean serviceStart(MediaProjection mediaProjection) {
        // Returns false without storing the projection when init has not run or stopCapture has
        // already dropped the controller.
        if (mController == null) {
            return false;
        }
        this.mediaProjection = mediaProjection;
        return mController.startProjectionCapture(mediaProjection);
    }

    @Override
    public void setAudioSwitch(int volume, int audioType, boolean isSendAudioData, boolean isAirPlay) {
        if (mController != null) {
            mController.setAudioSwitch(volume, audioType, isSendAudioData, isAirPlay);
        }
    }

    @Override
    public void setBitRate(int bitrate) {
        if (mController != null) {
            mController.setBitRate(bitrate);
        }
    }

    /**
     * 设置采集数据源
     *
     * @param sourceFlag capture flag
     */
    @Override
    public void setCaptureSource(int sourceFlag) {
        CLog.i(TAG, "setCaptureSource," + "sourceFlag: " + sourceFlag + " mController: " + mController);
        if (mController != null) {
            mController.setCaptureSource(sourceFlag);
        }

    }

    @Override
    public void setChannelMode(int modeType) {
        if (mController != null) {
            mController.setChannelMode(modeType);
        }
    }

    @Override
    public void setDisplayDpi(int dpi) {
        // A dpi of 0 or less never reaches the controller.
        if (mController != null && dpi > 0) {
            mController.setDisplayDpi(dpi);
        }
    }

    @Override
    public void setEncodeFormat(int format) {
        if (mController != null) {
            mController.setEncodeFormat(format);
        }
    }

    @Override
    public void setExpansionScreenInfo(Activity activity, View dummyMirrorView) {
        if (mController != null) {
            mController.setExpansionScreenInfo(activity, dummyMirrorView);
        }
    }

    @Override
    public void setFrameCallbackListener(IScreenCaptureCallbackListener mCallbackListener) {
        this.mCallbackListener = mCallbackListener;
        if (mController != null) {
            mController.setFrameCallbackListener(mCallbackListener);
        }
    }

    @Override
    public void setFrameInterval(int interval) {
        if (mController != null) {
            mController.setFrameInterval(interval);
        }
    }

    @Override
    public void setFrameRate(int rate) {
        if (mController != null) {
            mController.setFrameRate(rate);
        }
    }

    @Override
    public void setFullScreenMode(boolean isFullScreenMode) {
        if (mController != null) {
            mController.setFullScreenMode(isFullScreenMode);
        }
    }

    @Override
    public boolean setIsRotationMonitor(boolean isRotationMonitor) {
        // The flag is stored first so that a later service connection uses it. The result is true
        // when it was applied to a connected service (which takes priority) or to the
        // system-capture monitor, and false when it was only stored.
        this.isRotationMonitor = isRotationMonitor;
        if (mCastService != null) {
            mCastService.setRotationMonitor(isRotationMonitor);
            return true;
        } else if (mScreenRotationMonitor != null) {
            mScreenRotationMonitor.setEnabled(isRotationMonitor);
            return true;
        }
        return false;
    }

    @Override
    public void setMirrorMode(String mirrorMode) {
        if (mController != null) {
            mController.setMirrorMode(mirrorMode);
        }
    }

    @Override
    public void setMirrorType(int type) {
        if (mController != null) {
            mController.setMirrorType(type);
        }
    }

    @Override
    public void setRenderMode(int mode) {
        if (mController != null) {
            mController.setRenderMode(mode);
        }
    }

    @Override
    public void setResolution(int resolutionType, int height, int width) {
        if (mController != null) {
            mController.setResolution(resolutionType, height, width);
        }
    }

    @Override
    public void setRotation(int rotation, boolean isDirectionChange) {
        if (mController != null) {
            mController.setRotation(rotation, isDirectionChange);
        }
    }

    @Override
    public void setSampleRate(int rate) {
        if (mController != null) {
            mController.setSampleRate(rate);
        }
    }

    @Override
    public void setScreenSize(int screenWidth, int screenHeight) {
        if (mController != null) {
            mController.setScreenSize(screenWidth, screenHeight);
        }
    }


    @Override
    public void setSecondMirrorView(View mirrorView) {
        if (mController != null) {
            mController.setSecondMirrorView(mirrorView);
        }
    }

    @Override
    public void setShowPictureInterval(int time) {
        if (mController != null) {
            mController.setShowPictureInterval(time);
        }
    }

    @Override
    public void setVideoEncodeType(String encodeType) {
        // Null or empty encode types never reach the controller.
        if (!TextUtils.isEmpty(encodeType)) {
            if (mController != null) {
                mController.setVideoEncodeType(encodeType);
            }
        }
    }

    @Override
    public void setWatermarkInfo(Bitmap watermark, Rect rect, float textPaddingLeft, float textPaddingTop, int textSize) {
        if (mController != null) {
            mController.setWatermarkInfo(watermark, rect, textPaddingLeft, textPaddingTop, textSize);
        }
    }

    @Override
    public void showMirrorScreen() {
        if (mController != null) {
            mController.showMirrorScreen();
        }
    }


    /**
     * 启动镜像
     * Start mirror service
     *
     * @param intent 屏幕采集授权结果，可为空
     *               Screen capture permission result, may be null
     */
    @Override
    public boolean startCapture(Intent intent) {
        // init must have run, since mController is used here directly. An external video source
        // needs no projection or service, so capture starts at once with a null projection.
        if (mController.isExternalVideoSource()) {
            return mController.startProjectionCapture(null);
        }
        // This logic is used in scenarios where you capture system screens
        if (intent == null && !isSysAppStartService) {
            // The monitor is created and started once and then reused on later calls; this
            // instance is registered with it on every call.
            if (mScreenRotationMonitor == null) {
                mScreenRotationMonitor = new ScreenRotationMonitor();
                mScreenRotationMonitor.start(ModuleLinker.getInstance().getContext());
            }
            mScreenRotationMonitor.register(this);
            CLog.i(TAG, "system capture ...");
            // Captures the system screen directly, with no MediaProjection and no service.
            return mController.startProjectionCapture(null);
        }
        // Otherwise start and bind the capture service
        CLog.i(TAG, "startCapture");
        Intent serviceIntent = new Intent(mContext, ScreenCaptureService.class);
        // Each service-path start builds a new connection that carries the permission intent,
        // which onServiceConnected later passes to the service's startCapture.
        serviceConn = new ScreenServiceConn(intent);
        serviceIntent.putExtra("notification_channel", isUseDefaultNotification);
        // 针对android 8.0 notification channel做处理
        // Handle android 8.0 notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isUseDefaultNotification) {
            // On Android 8.0+, a service started with startForegroundService has to call
            // startForeground shortly after it starts.
            mContext.startForegroundService(serviceIntent);
        } else {
            mContext.startService(serviceIntent);
        }
        // Capture itself begins only later, in onServiceConnected; the true returned means a start
        // was requested, and it is returned even when bindService fails.
        isBind = mContext.bindService(serviceIntent, serviceConn, Context.BIND_AUTO_CREATE);
        return true;
    }

    @Override
    public synchronized boolean stopCapture() {
        CLog.i(TAG, "====== stopCapture");
        if (mScreenRotationMonitor != null) {
            mScreenRotationMonitor.stop();
            mScreenRotationMonitor = null;
        }
        if (mCastService != null) {
            mCastService.release();
            mCastService = null;
        }
        if (mController != null) {
            // The listener is detached from the old controller before it stops, while this class
            // keeps its own reference for the next init.
            mController.setFrameCallbackListener(null);
            mController.stopCapture();
        }
        // If unbindService throws, the exception is logged and the bound flag, notification
        // creator and pid keep their values, but the controller is still dropped below.
        try {
            if (isBind) {
                mContext.unbindService(serviceConn);
            }
            isBind = false;
            mNotificationCreator = null;
            mPid = 0;
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        // From here on every forwarding method does nothing until init runs again.
        mController = null;
        return true;
    }

    @Override
    public void stopRecord() {
        if (mController != null) {
            mController.stopRecord();
        }
    }

    @Override
    public void switchExpansionScreen(boolean isEnable) {
        if (mController != null) {
            mController.switchExpansionScreen(isEnable);
        }
    }

    @Override
    public void updatePCMData(int channel, int samplingRate, int samplingBit, byte[] pcmData, int offset, int len) {
        if (mController != null) {
            mController.updatePCMData(channel, samplingRate, samplingBit, pcmData, offset, len);
        }
    }

    @Override
    public void updateVideoData(byte[] data, int width, int height) {
        if (mController != null) {
            mController.updateVideoData(data, width, height);
        }
    }

    @Override
    public void userPause() {
        if (mController != null) {
            mController.userPause();
        }
    }

    @Override
    public void watermarkInvisible() {
        if (mController != null) {
            mController.watermarkInvisible();
        }
    }

    @Override
    public void watermarkVisible() {
        if (mController != null) {
            mController.watermarkVisible();
        }
    }

    @Override
    public void resetEncoder(String mimeType, int width, int height) {
        if (mController != null) {
            mController.resetEncoder(mimeType, width, height);
        }
    }

    @Override
    public void resize() {
        if (mController != null) {
            mController.resize();
        }
    }

    /**
     * Bridges the asynchronous bind by carrying the permission intent from startCapture to the
     * service once its binder arrives.
     */
    public class ScreenServiceConn implements ServiceConnection {

        public Intent serviceIntent;

        public ScreenServiceConn(Intent intent) {
            serviceIntent = intent;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (ScreenCaptureImpl.this) {
                // The cast relies on the binder coming from ScreenCaptureService, which
                // startCapture binds by its explicit class.
                mCastService = ((ScreenCaptureService.ScreenBinder) service).getService();
                CLog.i(TAG, "onServiceConnected," + "mCastService:" + mCastService);
                if (mCastService != null) {
                    // The notification settings from init are handed over first; the service is
                    // then initialised and told to capture with this instance, the permission
                    // intent and the current rotation-monitor flag.
                    mCastService.setNotification(mNotificationCreator, mPid);
                    mCastService.init();
                    mCastService.startCapture(ScreenCaptureImpl.this, serviceIntent, isRotationMonitor);
                }
                // Marked as bound even when the service reference is null, so stopCapture still
                // unbinds.
                isBind = true;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ScreenCaptureImpl.this) {
                CLog.i(TAG, "onServiceDisconnected");
                // Clears only the local references; the controller and any rotation monitor are
                // left running until stopCapture.
                mCastService = null;
                isBind = false;
            }
        }
    }
}
