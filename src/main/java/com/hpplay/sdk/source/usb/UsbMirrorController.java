/*
 * Coordinates USB screen mirroring through one shared controller. init registers a receiver for
 * USB broadcasts. A connected USB state, UsbNotifyActivity or the sender task's onConnected then
 * calls startUsbMirror, which on the main thread replaces any previous UsbDataSenderTask and
 * starts a rotation monitor. The sender task reports through usbStateListener: onMirrorStart reads
 * the sink's JSON settings, configures mirrorDataCallbackListener and starts mirroring through
 * LelinkSdkManager. Encoded audio and video then come back through that listener and are queued on
 * the sender task. release ends a session, and stopUsbMirror stops the controller reacting to
 * broadcasts.
 */
package com.hpplay.sdk.source.usb;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.hpplay.sdk.source.api.MirrorDataCallbackListener;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.OptionCentral;
import com.hpplay.sdk.source.log.SourceLog;
import com.hpplay.sdk.source.process.LelinkSdkManager;
import com.hpplay.sdk.source.utils.Feature;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil;

public class UsbMirrorController {
    private static UsbMirrorController mUsbMirrorController;
    private static String TAG = "UsbMirrorController";
    private final String USB_STATE_ACTION = "android.hardware.usb.action.USB_STATE";
    private final String APPID_HUOLI_SINK = "22767";
    /**
     * UsbNotifyActivity sets this before it schedules a start, so a connected USB_STATE broadcast
     * does not schedule a second one; release clears it.
     */
    public boolean isActivityStart;
    public ScreenRotationMonitor rotationMonitor;
    private Context mContext;
    private UsbManager mUsbManager;
    private UsbDataSenderTask mUsbDataSenderTask;
    private static final String ACTION_USB_PERMISSION = "com.hpplay.sdk.mirror.USB_PERMISSION";
    /**
     * Starts and toasts run on the main thread through this handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MirrorDataCallbackListener mirrorDataCallbackListener;
    /**
     * Gates startUsbMirror and makes init register the receiver only once; stopUsbMirror clears
     * it.
     */
    private volatile boolean isInit = false;

    /**
     * Creates the shared instance on first use; synchronized so concurrent first calls get the
     * same one.
     */
    public static synchronized UsbMirrorController getInstance() {
        if (mUsbMirrorController == null) {
            mUsbMirrorController = new UsbMirrorController();
        }
        return mUsbMirrorController;
    }

    public UsbMirrorController() {
        timeStart = System.currentTimeMillis();
        isActivityStart = false;
        mirrorDataCallbackListener = new MirrorDataCallbackListener() {
            @Override
            public void onInfo(int type, String info) {

            }

            @Override
            public void onAudioDataCallback(byte[] bytes, int sampleRate, int channelCount, int sampleBits) {

                // 4-byte audio marker, 16-byte timestamp, then the audio payload
                byte[] data = new byte[4 + 16 + bytes.length];
                // For a 100-byte audio chunk the packet is 120 bytes: the marker at 0-3, the
                // timestamp at 4-19 and the audio from 20.
                data[0] = 1;
                data[1] = 2;
                data[2] = 1;
                data[3] = 2;
                byte[] time = TimeStampBytes.getTimeBytesB();
                System.arraycopy(time, 0, data, 4, time.length);
                System.arraycopy(bytes, 0, data, 4 + time.length, bytes.length);
                // Audio is queued as a byte array with a null buffer, and video as a buffer with a
                // null array.
                mUsbDataSenderTask.enqueue(null, data);
            }

            @Override
            public void onVideoDataCallback(ByteBuffer byteBuffer, int size, int position, int flags, long ts) {
                // Logs the buffer size at most once every three seconds and rewinds the buffer on
                // those frames; every frame is still queued.
                if (System.currentTimeMillis() - timeStart > 3 * 1000) {
                    timeStart = System.currentTimeMillis();
                    Log.i(TAG, "================onAudioDataCallback====" + byteBuffer.remaining());
                    byteBuffer.rewind();
                }
                if (mUsbDataSenderTask != null) {
                    mUsbDataSenderTask.enqueue(byteBuffer, null);
                }
            }

            @Override
            public void onPermissionReject() {
                Log.i(TAG, " ==== onPermissionReject ====");
                // A refused permission ends the session.
                release();
            }

            @Override
            public void onScreenshot(int code) {

            }

            @Override
            public void onStart(int code) {
                // Start and stop are passed on to the remote USB play listener with an empty
                // CastBean; a RemoteException is only logged.
                if (LelinkSdkManager.getInstance().mUsbPlayListener != null) {
                    try {
                        CastBean castBean = new CastBean();
                        LelinkSdkManager.getInstance().mUsbPlayListener.onStart(castBean);
                    } catch (RemoteException e) {
                        SourceLog.w(TAG, e);
                    }
                }
            }

            @Override
            public void onStop(int code) {
                if (LelinkSdkManager.getInstance().mUsbPlayListener != null) {
                    try {
                        CastBean castBean = new CastBean();
                        LelinkSdkManager.getInstance().mUsbPlayListener.onStop(castBean);
                    } catch (RemoteException e) {
                        SourceLog.w(TAG, e);
                    }
                }
            }
        };
    }

    /**
     * Ends one session: reports stop, stops the rotation monitor, clears isActivityStart so a
     * later broadcast can start again, and releases the sender task. The broadcast receiver stays
     * registered.
     */
    private void release() {
        SourceLog.i(TAG, ">>> release ");
        if (LelinkSdkManager.getInstance().mUsbPlayListener != null) {
            try {
                CastBean castBean = new CastBean();
                LelinkSdkManager.getInstance().mUsbPlayListener.onStop(castBean);
            } catch (RemoteException e) {
                SourceLog.w(TAG, e);
            }
        }
        if (rotationMonitor != null)
            rotationMonitor.stopMonitor();
        isActivityStart = false;
        if (mUsbDataSenderTask != null) {
            mUsbDataSenderTask.release();
        }

    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without extras is ignored whatever its action. Of the registered actions,
            // only accessory detach and a connected USB_STATE are acted on; the second starts
            // mirroring after 500 ms unless the activity has already scheduled a start.
            if (intent.getExtras() == null) {
                return;
            }
            boolean connected = intent.getExtras().getBoolean("connected");
            SourceLog.i(TAG, "=====onReceive======" + intent.getAction() + " connected " + connected + "  isStaticStart " + isActivityStart);
            if (TextUtils.equals(intent.getAction(), UsbManager.ACTION_USB_ACCESSORY_DETACHED)) {
                release();
            }
            if (TextUtils.equals(USB_STATE_ACTION, intent.getAction()) && connected) {
                if (!isActivityStart) {
                    startUsbMirror(500);
                }
            }
        }
    };
    public ScreenRotationMonitor.RotationListener screenRotationMonitor = new ScreenRotationMonitor.RotationListener() {
        @Override
        public void onRotationChanged(int rotation) {
            LogUtil.logInfo(" onRotation >>>>>>>>>> ", rotation, TAG);
            // Each display rotation is passed to the sender task as its sequence value.
            mUsbDataSenderTask.setSequence(rotation);
        }
    };

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public void init(Context context) {
        // The context is replaced on every call, but the receiver is registered only on the first
        // call after construction or after stopUsbMirror.
        mContext = context;
        SourceLog.d(TAG, "usb init ... " + isInit);
        if (!isInit) {
            isInit = true;
            IntentFilter intentFilter = new IntentFilter(ACTION_USB_PERMISSION);
            intentFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
            intentFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
            intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            intentFilter.addAction(USB_STATE_ACTION);
            // From API 26 the receiver is registered with RECEIVER_NOT_EXPORTED; older versions
            // use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mBroadcastReceiver, intentFilter);
            }
        }
    }

    public void startUsbMirror(long delayMillis) {
        SourceLog.d(TAG, " startUsbMirror  >> " + delayMillis + " isInit" + isInit);
        if (isInit) {
            // Clearing the handler first means only the latest request runs, e.g. a 500 ms
            // broadcast start followed by a 1000 ms activity start leaves only the second. It also
            // drops any toast still queued.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any earlier sender task is released before the new monitor and task are
                    // built.
                    if (mUsbDataSenderTask != null) {
                        mUsbDataSenderTask.release();
                    }
                    rotationMonitor = new ScreenRotationMonitor(mContext, screenRotationMonitor);
                    rotationMonitor.startMonitor();
                    mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
                    mUsbDataSenderTask = new UsbDataSenderTask(mContext, mUsbManager, usbStateListener);
                    mUsbDataSenderTask.start();

                }
            }, delayMillis);
        }
    }

    /**
     * Time of the last video-size log line, used for the three-second limit.
     */
    private long timeStart;
    /**
     * Passed to each new UsbDataSenderTask as the target of its callbacks.
     */
    private UsbStateListener usbStateListener = new UsbStateListener() {
        @Override
        public void onReceive(byte[] content, int len) {
            SourceLog.i(TAG, "================onReceive====" + new String(content));
        }

        @Override
        public void onMirrorStart(String msg) {
            SourceLog.d(TAG, "  onMirrorStart : " + msg);
            try {
                JSONObject jsonObject = new JSONObject(msg);
                String sinkAppId = jsonObject.optString("sink-appid");
                if (Feature.isHuoli() && !TextUtils.equals(sinkAppId, APPID_HUOLI_SINK) && !TextUtils.equals(sinkAppId, "14")) {
                    SourceLog.i(TAG, "  failed to matching with contoso usb sink ");
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "设备不匹配!", Toast.LENGTH_LONG).show();
                        }
                    });
                    release();
                    return;
                }


                // optInt gives 0 for a missing key. The frame rate is 60 only when the width is
                // above 1920, e.g. 2560 gives 60 and 1920 gives 30. The bitrate is fixed at
                // 10000000, and video is encoded as AVC at the sink's width and height.
                int width = jsonObject.optInt("width");
                int height = jsonObject.optInt("height");
                mirrorDataCallbackListener.bitrate = 10000000;
                mirrorDataCallbackListener.frameRate = (width > 1920 ? 60 : 30);
                mirrorDataCallbackListener.type = 9;
                OptionCentral.isMirrorVForceRatio = false;
                OptionCentral.isMirrorHForceRatio = false;
                mirrorDataCallbackListener.encodeType = MediaFormat.MIMETYPE_VIDEO_AVC;
                mirrorDataCallbackListener.sinkWidth = width;
                mirrorDataCallbackListener.sinkHeight = height;
                LelinkSdkManager.getInstance().startMirrorByUSB(mirrorDataCallbackListener);
            } catch (JSONException e) {
                SourceLog.w(TAG, e);
                SourceLog.i(TAG, " proto parse failed ");
                release();
                return;
            }
        }

        @Override
        public void onNoDevice(String msg) {
            // Shown through mHandler, so the toast is created on the main looper whatever thread
            // reports this.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "未找到有效设备", Toast.LENGTH_LONG).show();
                }
            });
        }


        @Override
        public void onConnected() {
            SourceLog.i(TAG, "onConnected");
            // Restarts at once: the posted runnable releases the current sender task and builds a
            // new one with a new rotation monitor.
            startUsbMirror(0);
        }

        @Override
        public void onDisconnected() {
            SourceLog.i(TAG, "onDisconnected");
            // Mirroring is stopped through the SDK; any exception is logged and not rethrown.
            try {
                LelinkSdkManager.getInstance().stopMirrorByUSB();
            } catch (Exception e) {
                SourceLog.w(TAG, e);
            }
        }
    };

    /**
     * Makes later starts do nothing and lets init register the receiver again. The receiver must
     * still be registered, because unregisterReceiver throws IllegalArgumentException otherwise,
     * as on a second call in a row.
     */
    public void stopUsbMirror() {
        isInit = false;
        if (mContext != null)
            mContext.unregisterReceiver(mBroadcastReceiver);
    }

}
