// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): its entry point. This machine has
// no cast receiver on its network, so a search finds no device, a connect fails with "device offline", and a log
// upload reports failure; the results reach the listeners on the main thread, as the SDK delivers them. Only a test's
// own call (addReceiver) puts a receiver on the network: then a search finds it, a connect to it succeeds, and a
// mirror to it runs the SDK's screen capture (ScreenCaptureImpl, in the tree) on this device's screen, as a system
// app may (no permission prompt), until the play is stopped.
package com.hpplay.sdk.source.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.common.screencupture.INotificationCreator;
import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.modulelinker.api.ModuleLinker;
import com.hpplay.component.screencapture.ScreenCaptureImpl;
import com.hpplay.sdk.source.bean.CastBean;

import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LelinkSourceSDK {
    public static final int BROWSE_SUCCESS = 1;
    public static final int CONNECT_ERROR_FAILED = 212010;
    public static final int CONNECT_ERROR_DEVICE_OFFLINE = 212018;
    public static final int OPTION_RELEVANT_INFO_LISTENER = 1179650;
    public static final int RELEVANT_INFO_LOG_UPLOAD = 1179655;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Object[]> options = new HashMap<>();
    private IBindSdkListener bindSdkListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private INewPlayerListener playerListener;
    private IMirrorNotifyCreator notifyCreator;
    private Context context;
    private String appId;
    private String appSecret;
    private boolean bound;
    private boolean browsing;
    private boolean logCache;
    private int permissionMode;
    private String permissionValue;
    private final List<LelinkServiceInfo> receivers = new ArrayList<>();
    private LelinkServiceInfo connectedReceiver;
    private ScreenCaptureImpl mirrorCapture;
    private long mirroredBytes;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context;
        if (context != null) {
            ModuleLinker.getInstance().setContext(context);
        }
        this.appId = appId;
        this.appSecret = appSecret;
        return this;
    }

    /** Binding needs only the init info; it reports whether a context was given. */
    public void bindSdk() {
        bound = context != null;
        if (bindSdkListener != null) {
            bindSdkListener.onBindCallback(bound);
        }
    }

    public void enableLogCache(boolean enable) {
        logCache = enable;
    }

    public void setPermissionMode(int mode, String value) {
        permissionMode = mode;
        permissionValue = value;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    /** A receiver joins this device's network (a test's own call: there is no network to find one on). */
    public synchronized void addReceiver(LelinkServiceInfo receiver) {
        receivers.add(receiver);
    }

    /** Searches the network for receivers: the listener gets those on it (none, unless a test added one). */
    public void startBrowse(boolean useLelink, boolean useDlna) {
        browsing = true;
        List<LelinkServiceInfo> found;
        synchronized (this) {
            found = new ArrayList<>(receivers);
        }
        mainHandler.post(() -> {
            if (browsing && browseListener != null) {
                browseListener.onBrowse(BROWSE_SUCCESS, found);
            }
        });
    }

    public void startBrowse(BrowserConfigBean config) {
        startBrowse(config.useLelink, config.useDlna);
    }

    public void startBrowse() {
        startBrowse(true, true);
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    /** A receiver on the network answers (connect type 1, Lelink); any other connect ends as "device offline". */
    public void connect(LelinkServiceInfo serviceInfo) {
        LelinkServiceInfo receiver = findReceiver(serviceInfo);
        mainHandler.post(() -> {
            if (receiver != null) {
                connectedReceiver = receiver;
                if (connectListener != null) {
                    connectListener.onConnect(serviceInfo, 1);
                }
            } else if (connectListener != null) {
                connectListener.onDisconnect(serviceInfo, CONNECT_ERROR_FAILED, CONNECT_ERROR_DEVICE_OFFLINE);
            }
        });
    }

    private synchronized LelinkServiceInfo findReceiver(LelinkServiceInfo serviceInfo) {
        if (serviceInfo == null) {
            return null;
        }
        for (LelinkServiceInfo receiver : receivers) {
            if (Objects.equals(receiver.getIp(), serviceInfo.getIp()) && Objects.equals(receiver.getName(), serviceInfo.getName())) {
                return receiver;
            }
        }
        return null;
    }

    /** Whether a receiver takes play lists; no receiver here has told its features, so none does. */
    public boolean isSupportPlayList(LelinkServiceInfo serviceInfo) {
        return false;
    }

    public boolean disconnect(LelinkServiceInfo serviceInfo) {
        if (serviceInfo != null && connectedReceiver == findReceiver(serviceInfo)) {
            if (stopMirror()) {
                endMirror();
            }
            connectedReceiver = null;
        }
        return serviceInfo != null;
    }

    public void setPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    public void setCustomNotification(IMirrorNotifyCreator creator) {
        notifyCreator = creator;
    }

    /**
     * Mirrors this device's screen to the connected receiver: the screen capture starts (virtual display and video
     * encoder) and its encoded frames go to the receiver. Without a connected receiver it stops at once.
     */
    public void startMirror(LelinkPlayerInfo playerInfo) {
        LelinkServiceInfo receiver = playerInfo != null ? findReceiver(playerInfo.getLelinkServiceInfo()) : null;
        if (receiver == null || receiver != connectedReceiver || context == null) {
            endMirror();
            return;
        }
        stopMirror();
        ParamsMap params = ParamsMap.create();
        if (notifyCreator != null) {
            IMirrorNotifyCreator creator = notifyCreator;
            params.putParam("notification", new INotificationCreator() {
                @Override
                public NotificationChannel createNotifyChannel() {
                    return creator.createNotifyChannel();
                }

                @Override
                public Notification createNotification() {
                    return creator.createNotification();
                }
            });
            params.putParam("use_default_notification", false);
        }
        mirroredBytes = 0;
        ScreenCaptureImpl capture = new ScreenCaptureImpl();
        capture.setFrameCallbackListener(new IScreenCaptureCallbackListener() {
            @Override
            public void onStart(int code) {
                if (playerListener != null) {
                    playerListener.onStart(new CastBean());
                }
            }

            @Override
            public void onStop(int code) {
                mainHandler.post(LelinkSourceSDK.this::stopPlay);
            }

            @Override
            public void onVideoDataCallback(ByteBuffer data, int width, int height, int type, long timeUs) {
                mirroredBytes += data != null ? data.remaining() : 0;
            }

            @Override
            public void onAudioDataCallback(byte[] data, int offset, int size, int type) {
                mirroredBytes += size;
            }

            @Override
            public void onInfo(int code, String info) {
            }

            @Override
            public void onScreenshot(int code) {
            }
        });
        capture.init(context, params);
        capture.setFullScreenMode(playerInfo.isFullScreen());
        mirrorCapture = capture;
        if (!capture.startCapture(null)) {
            stopPlay();
        }
    }

    /** Whether this device's screen is being captured for a receiver. */
    public boolean isMirroring() {
        return mirrorCapture != null && mirrorCapture.isRunning();
    }

    private boolean stopMirror() {
        ScreenCaptureImpl capture = mirrorCapture;
        mirrorCapture = null;
        return capture != null && capture.stopCapture();
    }

    private void endMirror() {
        if (notifyCreator != null) {
            notifyCreator.onMirrorStop();
        }
        if (playerListener != null) {
            playerListener.onStop(null);
        }
    }

    /** Casting media needs a connected receiver; there is none, so playback stops at once. */
    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        if (playerListener != null) {
            playerListener.onStop(null);
        }
    }

    /** Nothing plays on this machine, so pause, resume and seek have nothing to act on. */
    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(int position) {
    }

    /** Stops what plays on the receiver: a running mirror ends (capture and encoders stop). */
    public void stopPlay() {
        if (stopMirror()) {
            endMirror();
        } else if (playerListener != null) {
            playerListener.onStop(null);
        }
    }

    public void setOption(int option, Object... values) {
        options.put(option, values);
    }

    /** There is no log server to upload to, so the relevant-info listener hears a failure ("0"). */
    public void uploadLog(String url, String id) {
        Object[] values = options.get(OPTION_RELEVANT_INFO_LISTENER);
        if (values != null && values.length > 0 && values[0] instanceof IRelevantInfoListener) {
            IRelevantInfoListener listener = (IRelevantInfoListener) values[0];
            mainHandler.post(() -> listener.onReverseInfoResult(RELEVANT_INFO_LOG_UPLOAD, "0"));
        }
    }
}
