// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): its entry point. This machine has
// no cast receiver, so a search finds no device, a connect fails with "device offline", and a log upload
// reports failure; the results reach the listeners on the main thread, as the SDK delivers them.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context;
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

    /** Searches the network for receivers: none is here, so the listener gets an empty result. */
    public void startBrowse(boolean useLelink, boolean useDlna) {
        browsing = true;
        mainHandler.post(() -> {
            if (browsing && browseListener != null) {
                browseListener.onBrowse(BROWSE_SUCCESS, new ArrayList<>());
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

    /** No receiver answers on this machine, so the connect ends as a disconnect with "device offline". */
    public void connect(LelinkServiceInfo serviceInfo) {
        mainHandler.post(() -> {
            if (connectListener != null) {
                connectListener.onDisconnect(serviceInfo, CONNECT_ERROR_FAILED, CONNECT_ERROR_DEVICE_OFFLINE);
            }
        });
    }

    /** Whether a receiver takes play lists; no receiver here has told its features, so none does. */
    public boolean isSupportPlayList(LelinkServiceInfo serviceInfo) {
        return false;
    }

    public boolean disconnect(LelinkServiceInfo serviceInfo) {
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

    /** Mirroring needs a connected receiver; there is none, so it stops at once. */
    public void startMirror(LelinkPlayerInfo playerInfo) {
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

    public void stopPlay() {
        if (playerListener != null) {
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
