/*
 * Drives one live session through the engine SDK and passes engine events on to registered
 * listeners. init tears down any previous session, stores the new Ticket and calls
 * createLiveEngine. That builds a main-looper Handler, wraps it in LiveEngineCallbackImpl,
 * registers the callback with Hollywood, starts Hollywood and enters the room; stop later leaves
 * the room and stops Hollywood. Messages reaching the Handler go to handleLiveMessage, which walks
 * a copy of the weakly held callback list and lets notifyCallback turn each message code into a
 * listener method. Audio and video calls fetch track info from an optional AVTrackInfoProvider and
 * use ticket.userId for local send and capture.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.api.TvPlayerConfig;
import com.vallenix.zebra.live.Hollywood;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.StreamKey;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallbackAgent;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.room.AVTrackInfoProvider;
import com.bramenia.android.common.configuration.Config;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.ArrayUtils;

public abstract class BaseLiveController implements ILiveEngineCtrl {
    /**
     * Passed to the engine in place of a null microphone list in startRecordingMicrophone; one
     * shared instance is enough because an empty array cannot change.
     */
    private static final long[] EMPTY_LONG_ARRAY = {};
    /**
     * Set by init and null until then. audioStartSend and audioStopSend read ticket.userId without
     * a null check.
     */
    public Ticket ticket;
    public Handler handler;
    /**
     * Set true on a connected message, and false on disconnect messages and in stop. The
     * message-driven updates happen in notifyCallback, which runs once per registered live
     * listener.
     */
    public boolean isConnected = false;
    /**
     * Created lazily by addCallBack. Weak references let listeners be garbage-collected without
     * unregistering, and cleared entries are pruned whenever the list is walked.
     */
    public List<WeakReference<ILiveControllerCallback>> callbackList;
    /**
     * Optional. Without it every track lookup returns null, and that null is what the engine calls
     * receive.
     */
    private AVTrackInfoProvider avTrackInfoProvider;
    public ICLogger debugLogger;
    public LiveType liveType;
    public ILiveEngineCallback liveEngineCallback;
    /**
     * Render target that startVideo passes to the engine for received video.
     */
    public View videoView;

    public BaseLiveController(LiveType liveType) {
        this.liveType = liveType;
        // getDebugLogger runs here, before any subclass field initializers, so an override must
        // not rely on subclass instance fields.
        this.debugLogger = getDebugLogger();
    }

    /**
     * Stops receiving each video track the provider reports, using the StreamKey's user id and the
     * track's type. Does nothing without a provider or when the map is empty.
     */
    private void closeAllVideo() {
        if (avTrackInfoProvider != null) {
            Map<StreamKey, com.vallenix.engine.sdk.api.VideoTrackInfo> videoTrackInfoMap = avTrackInfoProvider.getClonedEngineUserIdVideoMap();
            if (!ArrayUtils.isMapEmpty(videoTrackInfoMap)) {
                for (Map.Entry<StreamKey, com.vallenix.engine.sdk.api.VideoTrackInfo> entry : videoTrackInfoMap.entrySet()) {
                    closeVideo(entry.getKey().getUserId(), entry.getValue().getTrackType());
                }
            }
        }
    }

    private com.vallenix.engine.sdk.api.AudioTrackInfo getAudioTrackInfo(int userId) {
        if (avTrackInfoProvider == null) {
            return null;
        }
        return avTrackInfoProvider.getEngineAudioTrackInfo(userId);
    }

    private com.vallenix.engine.sdk.api.VideoTrackInfo getVideoTrackInfo(int userId, int trackType) {
        if (avTrackInfoProvider == null) {
            return null;
        }
        return avTrackInfoProvider.getEngineVideoTrackInfo(userId, trackType);
    }

    @Override
    public void addAVTrackInfoProvider(AVTrackInfoProvider avTrackInfoProvider) {
        this.avTrackInfoProvider = avTrackInfoProvider;
    }

    @Override
    public void addCallBack(ILiveControllerCallback callback) {
        // Purges cleared references while scanning, and adds the callback only if the same
        // instance is not already present, so registering twice keeps one entry.
        if (callbackList == null) {
            callbackList = new ArrayList<>();
        }
        Iterator<WeakReference<ILiveControllerCallback>> iterator = callbackList.iterator();
        boolean hasCallback = false;
        while (iterator.hasNext()) {
            WeakReference<ILiveControllerCallback> callbackRef = iterator.next();
            ILiveControllerCallback callbackReference = callbackRef.get();
            if (callbackReference == null)
                iterator.remove();
            else if (callbackReference == callback)
                hasCallback = true;
        }
        if (!hasCallback)
            callbackList.add(new WeakReference<>(callback));
    }

    @Override
    public int audioStartReceive(int userId) {
        // Only negative results are logged; zero and positive results pass through silently.
        int ret = LiveEngine.audioStartReceive(getAudioTrackInfo(userId));
        if (ret < 0) {
            debugLogger.i("engine", "audioStartReceive", ret);
        }
        return ret;
    }

    @Override
    public int audioStartRecordAndSend() {
        return LiveEngine.audioStartRecordAndSend();
    }

    @Override
    public int audioStartSend() {
        // Sends the local user's audio, so init must have set ticket first.
        int ret = LiveEngine.audioStartSend(getAudioTrackInfo(ticket.userId));
        if (ret < 0) {
            debugLogger.i("engine", "audioStartSend", ret);
        }
        return ret;
    }

    @Override
    public int audioStopReceive(int userId) {
        return LiveEngine.audioStopReceive(getAudioTrackInfo(userId));
    }

    @Nullable
    @Override
    public RecordingMicrophoneInfo audioStopRecordAndSend() {
        return LiveEngine.audioStopRecordAndSend();
    }

    @Override
    public int audioStopSend() {
        return LiveEngine.audioStopSend(getAudioTrackInfo(ticket.userId));
    }

    @Override
    public void closeVideo(int userId, int trackType) {
        // Any nonzero result is logged, unlike audioStartReceive, which logs only negative
        // results.
        int ret = LiveEngine.videoStopReceive(getVideoTrackInfo(userId, trackType));
        if (ret != 0) {
            debugLogger.i("engine", "videoStopReceive", ret);
        }
    }

    public void createLiveEngine() {
        // Without a ticket there is no room config, so the method logs and leaves the engine
        // uncreated.
        if (ticket == null) {
            debugLogger.e("createLiveEngine", "ticket", "null");
            return;
        }
        // Bound to the main looper, so posted messages reach handleLiveMessage on the main thread
        // whichever thread sends them.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleLiveMessage(msg);
            }
        };
        // The same callback object is registered with Hollywood and passed to enterLiveRoom. Both
        // steps come after the handler exists, so the callback can be built around it.
        liveEngineCallback = new LiveEngineCallbackImpl(handler);
        Hollywood.engineCallback(liveEngineCallback);
        Hollywood.start();
        EngineSdk.enterLiveRoom(ticket.getLiveConfig(), liveEngineCallback);
    }

    public void destroyLiveEngine() {
        // Logs episode id 0 when no ticket is set.
        debugLogger.i("destroyLiveEngine",
                "episodeId", ticket != null ? ticket.id : 0);
        // Audio and video are stopped while ticket and provider still describe the old session;
        // then the room is left and the media player agent singleton is released.
        stopAudio();
        closeAllVideo();
        EngineSdk.leaveLiveRoom();
        MediaPlayerEngineCallbackAgent.getInstance().release();
    }

    @Override
    public void enableBeautify(boolean enable, double whitenLevel, double smoothLevel) {
        LiveEngine.enableBeautify(enable, whitenLevel, smoothLevel);
    }

    @Override
    public int getSpeechInputLevel() {
        return DeviceEngine.getSpeechInputLevel();
    }

    @Override
    public int getSpeechOutputLevel(int userId) {
        return DeviceEngine.getSpeechOutputLevel(userId);
    }

    public void handleLiveMessage(Message msg) {
        LogUtils.i("handle message : " + msg);
        // With no list yet the message is dropped, including connection changes that
        // notifyCallback would otherwise record in isConnected.
        if (callbackList == null)
            return;
        // Iterating a copy avoids a ConcurrentModificationException when stale references are
        // removed from callbackList, or when listeners add or remove callbacks during dispatch.
        Iterator<WeakReference<ILiveControllerCallback>> iterator = new ArrayList<>(callbackList).iterator();
        while (iterator.hasNext()) {
            try {
                WeakReference<ILiveControllerCallback> callbackRef = iterator.next();
                ILiveControllerCallback callbackReference = callbackRef.get();
                if (callbackReference == null)
                    callbackList.remove(callbackRef);
                else {
                    notifyCallback(callbackReference, msg);
                }
            } catch (Throwable t) {
                // In test configuration the error propagates and stops dispatch to the remaining
                // listeners; otherwise it is logged and the loop continues.
                if (Config.isTest()) {
                    throw t;
                } else {
                    LogUtils.e("error", t);
                }
            }
        }
    }

    @Override
    public void init(Ticket ticket) {
        // ticket must not be null, because its id is read before anything else.
        LogUtils.i("live init " + ticket.id);
        // Runs before the new ticket is stored, so stopAudio and the log in destroyLiveEngine act
        // on the previous ticket, if there is one.
        destroyLiveEngine();
        this.ticket = ticket;
        createLiveEngine();
    }

    @Override
    public boolean isConnected() {
        return this.isConnected;
    }

    public abstract ICLogger getDebugLogger();

    public void notifyCallback(ILiveControllerCallback callback, Message msg) {
        // Runs once per live listener, so state changes here repeat per listener with the same
        // result. For example, CALLBACK_ON_CONNECTED with two listeners sets isConnected to true
        // twice and calls onConnected on each.
        switch (msg.what) {
            case ILiveEngineCallback.CALLBACK_ON_CONNECTED:
                this.isConnected = true;
                if (callback != null) {
                    callback.onConnected();
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_ENTER_ROOM:
                // msg.obj carries the enter-room result as a Boolean. False is reported as
                // onError(-100, 0); true triggers nothing.
                if (!(Boolean) msg.obj && callback != null) {
                    callback.onError(-100, 0);
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_VIDEO_FRAME_RECEIVED:
                if (callback != null) {
                    // arg1 and arg2 are forwarded unchanged as the two onVideoKeyframeReceived
                    // arguments.
                    callback.onVideoKeyframeReceived(msg.arg1, msg.arg2);
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_USER_DATA:
                if (callback != null) {
                    callback.onUserData((IUserData) msg.obj);
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_SERVER_TIMESTAMP_OFFSET:
                if (callback != null) {
                    callback.onServerTimestampOffset((Long) msg.obj);
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_COMMAND_CONNECTED:
                if (callback != null) {
                    callback.onTCPConnected();
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_COMMAND_CONNECTING:
                if (callback != null) {
                    callback.onTCPConnecting();
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_COMMAND_RECONNECTIONG:
                // Command reconnection is only logged; no listener method is called.
                debugLogger.e("engine",
                        "reconnecting", "command");
                break;
            case ILiveEngineCallback.CALLBACk_ON_COMMAND_DISCONNECTED:
            // Both disconnect codes share this path. arg1 is the error code and arg2 the kick
            // reason; both go to onError after isConnected is cleared.
            case ILiveEngineCallback.CALLBACK_ON_MEDIA_DISCONNECTED: {
                isConnected = false;
                int errorCode = msg.arg1;
                int kickReason = msg.arg2;
                debugLogger.e("engine",
                        "errorCode", errorCode,
                        "kickReason", kickReason);
                if (callback != null) {
                    callback.onError(errorCode, kickReason);
                }
                break;
            }
            case ILiveEngineCallback.CALLBACk_ON_MEDIA_CONNECTED:
                if (callback != null) {
                    callback.onUDPConnected();
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_MEDIA_CONNECTING:
                if (callback != null) {
                    callback.onUDPConnecting();
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_MEDIA_RECONNECTING:
                debugLogger.e("engine",
                        "reconnecting", "media");
                break;
            case ILiveEngineCallback.CALLBACK_ON_RADIO:
                if (callback != null) {
                    callback.onRadio((IUserData) msg.obj);
                }
                break;
            //player
            case ILiveEngineCallback.CALLBACK_ON_TV_PREPARED:
                if (callback != null) {
                    callback.onPrepared();
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_TV_VIDEO_FRAME_RECEIVED:
                if (callback != null) {
                    callback.onVideoKeyframeReceived((Long) msg.obj);
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_TV_BUFFER_BEGIN:
                if (callback != null) {
                    callback.onBufferingBegin((Integer) msg.obj);
                }
                break;
            case ILiveEngineCallback.CALLBACK_ON_TV_BUFFER_END:
                if (callback != null) {
                    callback.onBufferingEnd();
                }
                break;
            // Unknown codes are ignored.
            default:
                break;
        }
    }

    @Override
    public void openVideo(@NotNull int[] userIdList, @NotNull TvPlayerConfig tvPlayerConfig, @org.jetbrains.annotations.Nullable View videoView) {

    }

    @Override
    public void pauseAudio() {
        stopAudio();
    }

    @Override
    public void removeCallBack(ILiveControllerCallback callback) {
        // Removes the given callback, matched by identity, and prunes cleared references in the
        // same pass. A null list means nothing was ever added.
        if (callbackList == null)
            return;
        Iterator<WeakReference<ILiveControllerCallback>> iterator = callbackList.iterator();
        while (iterator.hasNext()) {
            WeakReference<ILiveControllerCallback> callbackRef = iterator.next();
            ILiveControllerCallback callbackReference = callbackRef.get();
            if (callbackReference == null || callbackReference == callback)
                iterator.remove();
        }
    }

    @Override
    public void setSpatialVideoAdjustParams(int adjustType, int adjustValue) {

    }

    public boolean sendUserData(byte[] data) {
        // Returns false only when the engine result is exactly -1; any other value, including
        // other negative values, counts as sent.
        return LiveEngine.sendUserData(data) != -1;
    }

    @Override
    public int setCaptureDevice(boolean captureDevice) {
        return DeviceEngine.setCaptureDevice(captureDevice);
    }

    @Override
    public void startAudio() {
        // Receives the teacher's audio rather than the local user's, and logs the result whatever
        // it is.
        int ret = LiveEngine.audioStartReceive(getAudioTrackInfo(ticket.teacherId));
        debugLogger.i("engine", "audioStartReceive", ret);
    }

    @Override
    public int startRecordingMicrophone(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo info, @NonNull MicrophoneRecordingCallback callback,
                                        @Nullable long[] mics) {
        // A null track info selects device-level recording. Otherwise the engine records that
        // track, with a null mics list replaced by EMPTY_LONG_ARRAY.
        if (info == null) {
            return DeviceEngine.startRecordingMicrophone(callback);
        }
        return LiveEngine.audioStartRecording(info, callback, mics == null ? EMPTY_LONG_ARRAY : mics);
    }

    @Override
    public int startRenderLocalVideo(int trackType, View videoView, CameraEventsHandler cameraEventsHandler) {
        // -1 signals that no session has been set up yet.
        if (ticket == null) {
            return -1;
        }
        return LiveEngine.videoStartCapture(getVideoTrackInfo(ticket.userId, trackType), videoView, cameraEventsHandler, false);
    }

    public void startVideo(int userId, int trackType) {
        // Renders into the current videoView field; nonzero results are logged.
        int ret = LiveEngine.videoStartReceive(getVideoTrackInfo(userId, trackType), videoView);
        if (ret != 0) {
            debugLogger.i("engine", "videoStartReceive", ret);
        }
    }

    @Override
    public void stop() {
        LogUtils.i("live stop");
        // The flag is cleared first. Then the room is left and resources released before Hollywood
        // stops, the reverse of the order in which createLiveEngine started them.
        isConnected = false;
        destroyLiveEngine();
        Hollywood.stop();
    }

    public void stopAudio() {
        // Does nothing before init. Both send and receive are stopped for the teacher's track, and
        // only the receive result is logged.
        if (this.ticket != null) {
            LiveEngine.audioStopSend(getAudioTrackInfo(ticket.teacherId));
            int ret = LiveEngine.audioStopReceive(getAudioTrackInfo(ticket.teacherId));
            debugLogger.i("engine", "audioStopReceive", ret);
        }
    }

    /**
     * Calls onStop on each live listener, with the same snapshot iteration, stale-reference
     * pruning and test-only rethrow as handleLiveMessage.
     */
    public void stopCallbacks() {
        LogUtils.i("stopCallbacks");
        if (callbackList == null)
            return;
        Iterator<WeakReference<ILiveControllerCallback>> iterator = new ArrayList<>(callbackList).iterator();
        while (iterator.hasNext()) {
            try {
                WeakReference<ILiveControllerCallback> callbackRef = iterator.next();
                ILiveControllerCallback callbackReference = callbackRef.get();
                if (callbackReference == null)
                    callbackList.remove(callbackRef);
                else {
                    callbackReference.onStop();
                }
            } catch (Throwable t) {
                if (Config.isTest()) {
                    throw t;
                } else {
                    LogUtils.e("error", t);
                }
            }
        }
    }

    @Nullable
    @Override
    public RecordingMicrophoneInfo stopRecordingMicrophone(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo info) {
        // Mirrors startRecordingMicrophone: a null info stops device-level recording and returns
        // its info, while stopping a track recording returns null.
        if (info == null) {
            return DeviceEngine.stopRecordingMicrophone();
        }
        LiveEngine.audioStopRecording(info);
        return null;
    }

    @Override
    public int stopRenderLocalVideo(int trackType) {
        if (ticket == null) {
            return -1;
        }
        // Stops capturing the local user's track of the given type and returns the engine's
        // result.
        int ret = LiveEngine.videoStopCapture(getVideoTrackInfo(ticket.userId, trackType));
        return ret;
    }

    @Override
    public void syncClock() {
        LiveEngine.syncClock();
    }

    /**
     * Session kind, fixed at construction.
     */
    public enum LiveType {
        TV, LECTURE, SELL, AI_ORAL
    }
}
