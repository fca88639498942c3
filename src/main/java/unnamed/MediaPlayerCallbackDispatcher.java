/*
 * Acts as one shared receiver for a native media engine's callbacks and passes each one on to
 * registered listeners. Player events go to mediaCallbacks, recording start goes to
 * localEngineCallbacks, and audio device errors go to audioDeviceErrorCallbacks. The lists are
 * copy-on-write, so each loop walks a snapshot and listeners may register or unregister during
 * dispatch. start boots the local engine, initialises the native player and registers this object
 * for callbacks; onDestroy clears the media listeners and stops the engine.
 */
package unnamed;

import android.app.Activity;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.engine.sdk.api.AudioDeviceErrorCallback;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.LocalEngineCallback;
import com.vallenix.engine.sdk.api.MediaPlayerEngine;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.MediaPlayerEngineImpl;
import com.zebra.android.service.mediaplayer.MediaplayerConfigManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaPlayerCallbackDispatcher implements LocalEngineCallback, FirstFrameMediaPlayerListener, MediaEngineManager, AudioDeviceErrorCallback {

    /**
     * Single shared dispatcher; start passes this object to the engine more than once.
     */
    @NotNull
    public static final MediaPlayerCallbackDispatcher INSTANCE = new MediaPlayerCallbackDispatcher();

    /**
     * Player-event listeners; the field is final, and onDestroy empties the list.
     */
    @NotNull
    public static final CopyOnWriteArrayList<FirstFrameMediaPlayerListener> mediaCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Recording listeners, reached only from onAudioRecordingStart. The field is not final, so the
     * whole list can be replaced, and onDestroy leaves it untouched.
     */
    @NotNull
    public static CopyOnWriteArrayList<LocalEngineCallback> localEngineCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Fed only by onAudioDeviceRuntimeError; like localEngineCallbacks, this list is not cleared
     * by onDestroy.
     */
    @NotNull
    public static CopyOnWriteArrayList<AudioDeviceErrorCallback> audioDeviceErrorCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void OnFirstAudioFrameRendered(int i) {
        // Every forwarding method uses this loop. Listeners run in registration order on the
        // calling thread, and an exception thrown by one listener skips the rest.
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().OnFirstAudioFrameRendered(i);
        }
    }

    @Override
    public void OnFirstVideoFrameRendered(int i) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().OnFirstVideoFrameRendered(i);
        }
    }

    /**
     * Stream type changes are accepted but reach no listener.
     */
    @Override
    public void audioStreamTypeChanged(int i) {
    }

    /**
     * These three state queries return false whatever the engine is doing.
     */
    public boolean isPaused() {
        return false;
    }

    public boolean isPrepared() {
        return false;
    }

    public boolean isRecording() {
        return false;
    }

    @Override
    public void onAudioDeviceRuntimeError(int code, int what) {
        Iterator<AudioDeviceErrorCallback> it = audioDeviceErrorCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onAudioDeviceRuntimeError(code, what);
        }
    }

    @Override
    public void onAudioRecordingStart() {
        Iterator<LocalEngineCallback> it = localEngineCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onAudioRecordingStart();
        }
    }

    /**
     * Recording stop reaches no listener, unlike recording start.
     */
    @Override
    public void onAudioRecordingStop() {
    }

    @Override
    public void onBellEnd(int arg1) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onBellEnd(arg1);
        }
    }

    @Override
    public void onCompletion(int arg1) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onCompletion(arg1);
        }
    }

    @Override
    public void onDecodingOneFrameElapsed(int arg1, int arg2) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onDecodingOneFrameElapsed(arg1, arg2);
        }
    }

    @Override
    public void onDestroy() {
        Logger4.tag("ZBMediaEngineManager").i("onDestory");
        // Media listeners are dropped before the engine stops, so player callbacks raised during
        // shutdown find an empty list.
        mediaCallbacks.clear();
        EngineSdk.stopLocalEngine();
        // A new MediaPlayerEngineImpl is created only to call destroyPlayerEngine; no instance is
        // kept between start and onDestroy.
        new MediaPlayerEngineImpl().destroyPlayerEngine();
    }

    @Override
    public void onError(int arg1, int arg2, int arg3) {
        SlsClog.Companion companion = SlsClog.INSTANCE;
        // arg2 and arg3 are logged as what and extra before listeners see the error; arg1 is only
        // forwarded.
        Pair[] pairArr = {new Pair("what", String.valueOf(arg2)), new Pair("extra", String.valueOf(arg3))};
        SlsClog.Companion.logToConan("engineSDK/mediaPlayOnError", pairArr);
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onError(arg1, arg2, arg3);
        }
    }

    @Override
    public void onInfo(int arg1, int arg2, int arg3) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onInfo(arg1, arg2, arg3);
        }
    }

    @Override
    public void onOpenFileFailed(int arg1, @Nullable String arg2) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onOpenFileFailed(arg1, arg2);
        }
    }

    @Override
    public void onPrepared(int arg1) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onPrepared(arg1);
        }
    }

    /**
     * Record errors and record-file notifications reach no listener.
     */
    @Override
    public void onRecordError(int arg1, int arg2) {
    }

    @Override
    public void onRecordFileReady(@Nullable String arg1) {
    }

    @Override
    public void onSeekComplete(int arg1, int arg2) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onSeekComplete(arg1, arg2);
        }
    }

    @Override
    public void onVideoFrameReceived(int arg1, int arg2) {
        Iterator<FirstFrameMediaPlayerListener> it = mediaCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onVideoFrameReceived(arg1, arg2);
        }
    }

    @Override
    public void playBell(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Rings the bell file with 1.0 as the second argument, then logs the path.
        MediaPlayerEngine.ringBell(path, 1.0d);
        Logger4.tag("ZBMediaPlayer").i(ComposeUtils.concat("play di File ", path));
    }

    @Override
    public final void start(@Nullable Activity activity, boolean enableRecorder) {
        Logger4.tag("ZBMediaEngineManager").i("onStart");
        // The config flag picks the engine entry point. On either path, enableRecorder adds the
        // arguments 2 and this, which passes this object a second time.
        if (MediaplayerConfigManager.INSTANCE.getConfig().getUseEngineSdkCreateEngine()) {
            if (enableRecorder) {
                EngineSdk.startLocalEngine(this, 0, 2, this);
            } else {
                EngineSdk.startLocalEngine(this, 0);
            }
        } else if (enableRecorder) {
            EngineManager.getInstance().createLocalEngine(this, 0, 2, this);
        } else {
            EngineManager.getInstance().createLocalEngine(this, 0);
        }
        // Native player setup and callback registration run after the engine has been started on
        // either path.
        new MediaPlayerEngineImpl().initNative();
        // Registers this dispatcher in both callback roles, so engine events arrive in the methods
        // above and are passed on from there.
        MediaPlayerEngine.registerCallback(this, this);
    }
}
