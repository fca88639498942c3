/*
 * Sets up a replay session and passes engine events on to registered listeners on the main thread.
 * createReplayEngine builds a main-looper Handler and wraps it in ReplayEngineCallbackImpl. It
 * gives that callback to Hollywood and EngineSdk, starts Hollywood and registers the media player
 * agent. Each message that reaches the handler goes to every listener in callbackList that is
 * still alive, through notifyCallback, which picks the listener method by msg.what. Listeners are
 * held by weak references, and collected ones are pruned during dispatch. Audio receive and voice
 * adjustment forward to ReplayEngine; the two send methods only return -1.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.zebra.live.Hollywood;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngine;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallbackAgent;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public abstract class BaseReplayController implements IReplayEngineCtrl {
    /**
     * Created anew on each createReplayEngine call; the same instance is handed to both Hollywood
     * and EngineSdk.
     */
    public IReplayEngineCallback replayEngineCallback;
    /**
     * Not created by this class; while it is null, handler messages are dropped. Entries whose
     * referent has been collected are removed during the next dispatch.
     */
    public List<WeakReference<IReplayControllerCallback>> callbackList;
    public IReplayDurationFrog replayDurationFrog;

    public void createReplayEngine() {
        // Bound to the main looper, so listener methods run on the UI thread whichever thread
        // sends the message.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (callbackList == null) {
                    return;
                }

                // An explicit Iterator is used so cleared references can be removed with
                // iterator.remove() during the loop without a ConcurrentModificationException.
                for (Iterator<WeakReference<IReplayControllerCallback>> iterator = callbackList.iterator(); iterator.hasNext();) {
                    WeakReference<IReplayControllerCallback> control = iterator.next();
                    IReplayControllerCallback callback = control.get();
                    if (callback == null) {
                        iterator.remove();
                        continue;
                    }
                    notifyCallback(callback, msg);
                }
            }
        };
        // The handler must exist before the callback is built, and the callback is given to
        // Hollywood before start() and to EngineSdk when entering the replay room.
        replayEngineCallback = new ReplayEngineCallbackImpl(handler);
        Hollywood.engineCallback(replayEngineCallback);
        Hollywood.start();
        EngineSdk.enterReplayRoom(replayEngineCallback);
        MediaPlayerEngine.registerCallback(MediaPlayerEngineCallbackAgent.getInstance());
    }

    public void destroyReplayEngine() {
        // Only leaves the replay room; Hollywood is stopped through stop(), and the media player
        // callback is not unregistered here.
        EngineSdk.leaveReplayRoom();
    }

    /**
     * Chooses the listener method from msg.what and reads its arguments from msg.obj or arg1/arg2;
     * for example CALLBACK_ON_ERROR with arg1=5 and arg2=7 calls onError(5, 7). Codes not listed
     * are ignored, and each cast assumes the sender put the matching type in obj.
     */
    public void notifyCallback(IReplayControllerCallback callback, Message msg) {
        switch (msg.what) {
            case IReplayEngineCallback.CALLBACK_ON_USER_DATA:
                if (callback != null) {
                    callback.onUserData((IUserData) msg.obj);
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_ERROR:
                if (callback != null) {
                    callback.onError(msg.arg1, msg.arg2);
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_VIDEO_FRAME_RECEIVED:
                if (callback != null) {
                    callback.onVideoKeyframeReceived(msg.arg1, msg.arg2);
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_RADIO:
                if (callback != null) {
                    callback.onRadio((IUserData) msg.obj);
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_SYNC_MEDIA:
                if (callback != null) {
                    callback.onSyncMedia();
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_SROOM:
                if (callback != null) {
                    callback.onSimulatedRoom((List<IUserData>) msg.obj);
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_SROOM_RADIO:
                if (callback != null) {
                    callback.onSimulatedRoomRadio((List<IUserData>) msg.obj);
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_REPLAY_LOADING_STATUS:
                if (callback != null) {
                    // The Boolean is unboxed for onReplayLoadingStatus(boolean), so a null obj for
                    // this code throws NullPointerException.
                    callback.onReplayLoadingStatus((Boolean) msg.obj);
                }
                break;
            case IReplayEngineCallback.CALLBACK_ON_MEDIA_INFO:
                if (callback != null) {
                    callback.onMediaInfo((MediaInfo) msg.obj);
                }
                break;
        }
    }

    /**
     * Receives playback timing events; an implementation is supplied through
     * setReplayDurationFrog.
     */
    public interface IReplayDurationFrog {
        void start();
        void stop(long duration);
        void play(long duration);
        void pause(long duration);
        void seek(long duration);
    }

    @Override
    public void setSpatialVideoAdjustParams(int adjustType, int adjustValue) {
        ReplayEngine.setReplayVoiceAdjustParameters(adjustType, adjustValue);
    }

    /**
     * Stops Hollywood only; leaving the replay room is done by destroyReplayEngine.
     */
    @Override
    public void stop() {
        Hollywood.stop();
    }

    @Override
    public int audioStartReceive(int cameraId) {
        return ReplayEngine.audioStartPlay(cameraId);
    }

    /**
     * Sending audio is not supported in replay: -1 is returned without calling the engine, as in
     * audioStopSend.
     */
    @Override
    public int audioStartSend() {
        return -1;
    }

    @Override
    public int audioStopReceive(int cameraId) {
        return ReplayEngine.audioStopPlay(cameraId);
    }

    @Override
    public int audioStopSend() {
        return -1;
    }
}
