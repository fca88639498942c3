/*
 * Wraps a native replay engine behind a handle: enterRoom stores it, and most other instance
 * methods forward to a native call only while it is non-zero, so calls before entering or after
 * leaving do nothing. Native callbacks reach the Internal wrapper classes, which copy any
 * ByteBuffer data on the calling thread and then post the event to one Handler. That Handler is
 * bound to the constructing thread's looper, or else to the main looper. For video, each stream
 * has a NativeRenderTrack and a listener wrapper, kept in one of two sets of maps chosen once by a
 * source flag. leaveRoom stops the engine, drops pending posts and destroys or releases everything
 * in the active set.
 */
package com.vallenix.engine.replay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vallenix.engine.render.NativeRenderTrack;
import com.vallenix.engine.render.VideoRenderTrack;
import com.velvovan.engine.utils.YLSourceFlag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.TextureViewRenderer;
import org.webrtc.VideoRenderer;

public class YLReplayEngine {
    /**
     * Native handle returned by nativeEnterRoom; 0 means no room, and the checks against it turn
     * most public calls into no-ops.
     */
    private long nativeEngine = 0;
    /**
     * Legacy video path state, keyed by the caller's YLReplayBizInfo; these maps are filled only
     * while enableVideoRefactor is false.
     */
    private Map<YLReplayBizInfo, NativeRenderTrack> trackMap = new HashMap<>();
    private Map<YLReplayBizInfo, InternalVideoListener> videoListenerMap = new HashMap<>();
    /**
     * Read once per instance, so it fixes which set of maps videoStartReceive, videoStopReceive
     * and leaveRoom use for the engine's whole life.
     */
    private final boolean enableVideoRefactor = YLSourceFlag.isEnable("replayVideoRefactor20251118", true);
    /**
     * Keyed by a YLReplayBizInfoInternal built from the caller's info on each call, so a lookup
     * finds an entry only when the new key's equals and hashCode match the stored one.
     */
    private final Map<YLReplayBizInfoInternal, NativeRenderTrack> trackMapNew = new HashMap<>();
    /**
     * Renderer currently attached to each stream's track, kept so it can be released when it is
     * replaced, stopped or cleared in leaveRoom.
     */
    private final Map<YLReplayBizInfoInternal, TextureViewRenderer> viewRendererMapNew = new HashMap<>();
    private final Map<YLReplayBizInfoInternal, InternalVideoListener> videoListenerMapNew = new HashMap<>();

    /**
     * Every wrapper posts here; it is null only when neither the current nor the main looper
     * exists, and then wrapped callbacks are dropped.
     */
    private Handler handler;
    /**
     * Passed to nativeEnterRoom; leaveRoom replaces it but carries its target listener over.
     */
    private InternalListener listener;

    /**
     * Values for setSpatialAudioPosition: L2, L1, CENTER, R1 and R2 are numbered 0 to 4, and the
     * outer L3 and R3 follow as 5 and 6.
     */
    public static final int SPATIAL_AUDIO_POSITION_L2 = 0;
    public static final int SPATIAL_AUDIO_POSITION_L1 = 1;
    public static final int SPATIAL_AUDIO_POSITION_CENTER = 2;
    public static final int SPATIAL_AUDIO_POSITION_R1 = 3;
    public static final int SPATIAL_AUDIO_POSITION_R2 = 4;
    public static final int SPATIAL_AUDIO_POSITION_L3 = 5;
    public static final int SPATIAL_AUDIO_POSITION_R3 = 6;

    /**
     * Source-only marker for the position parameter; it lists no values and does no checking at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpatialAudioPosition {
    }

    public YLReplayEngine() {
        // Callbacks return to the creating thread when that thread has a looper, such as a UI
        // thread; a thread without one falls back to the main looper.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                handler = new Handler(looper);
            } else {
                handler = null;
            }
        }
        // Created before any room exists, so setListener already works before enterRoom.
        listener = new InternalListener(handler);
    }

    public YLReplayEngineState getState() {
        // Without a room, a default state is returned: idle, rate 1.0, zero position and empty
        // stream arrays.
        if (0 == nativeEngine) {
            return new YLReplayEngineState();
        }

        // A null from native is also replaced by a default, so callers never receive null.
        YLReplayEngineState state = nativeGetState(nativeEngine);
        return state == null ? new YLReplayEngineState() : state;
    }

    public boolean enterRoom(YLReplayRoomInfo roomInfo) {
        // The handle is stored as returned; a 0 result leaves the engine without a room, so later
        // calls do nothing.
        nativeEngine = nativeEnterRoom(roomInfo, listener);
        return 0 != nativeEngine;
    }

    public void leaveRoom() {
        if (0 != nativeEngine) {
            nativeLeaveRoom(nativeEngine);
            nativeEngine = 0;
        }
        // Removes every callback this engine's handler still has queued, so events posted before
        // leaving are not delivered.
        handler.removeCallbacksAndMessages(null);
        // A fresh wrapper keeps the caller's target, so setListener and a later enterRoom still
        // work.
        InternalListener previous = listener;
        listener = new InternalListener(handler);
        listener.setListener(previous.listener);
        // Only the active path's maps can hold entries, since the flag is fixed for the instance.
        if (!enableVideoRefactor) {
            // The native engine has already been left above before any legacy track is destroyed
            // here.
            for (Map.Entry<YLReplayBizInfo, NativeRenderTrack> entry : trackMap.entrySet()) {
                NativeRenderTrack track = entry.getValue();
                if (track != null) {
                    track.destroy();
                }
            }
            trackMap.clear();
            videoListenerMap.clear();
        } else {
            for (NativeRenderTrack nativeRenderTrack : trackMapNew.values()) {
                if (nativeRenderTrack != null) {
                    nativeRenderTrack.destroy();
                }
            }
            trackMapNew.clear();
            // Each renderer was initialised in videoStartReceiveNew, so it is released here before
            // the map is cleared.
            for (TextureViewRenderer renderer : viewRendererMapNew.values()) {
                if (renderer != null) {
                    renderer.release();
                }
            }
            viewRendererMapNew.clear();
            videoListenerMapNew.clear();
        }
    }

    public void play() {
        if (0 != nativeEngine) {
            nativePlay(nativeEngine);
        }
    }

    public void pause() {
        if (0 != nativeEngine) {
            nativePause(nativeEngine);
        }
    }

    public void seekTo(long offset, OnSeekCompletedListener listener) {
        if (0 != nativeEngine) {
            nativeSeekTo(nativeEngine, offset, new InternalOnSeekCompletedListener(handler, listener));
        }
    }

    public void setPlayRate(float speed) {
        if (0 != nativeEngine) {
            nativeSetPlayRate(nativeEngine, speed);
        }
    }

    public void setSpatialAudioPosition(YLReplayBizInfo info, @SpatialAudioPosition int position) {
        if (0 != nativeEngine) {
            nativeSetSpatialAudioPosition(nativeEngine, info, position);
        }
    }

    public void setMute(boolean isMute) {
        if (0 != nativeEngine) {
            nativeSetMute(nativeEngine, isMute);
        }
    }

    public void videoStartReceive(YLReplayBizInfo info, View view, VideoListener listener) {
        if (enableVideoRefactor) {
            videoStartReceiveNew(info, view, listener);
            return;
        }
        if (0 != nativeEngine) {
            // An existing track is destroyed before its replacement is stored. Its native receive
            // is stopped first, so native code no longer renders into it.
            if (trackMap.containsKey(info)) {
                nativeVideoStopReceive(nativeEngine, info);
                NativeRenderTrack track = trackMap.get(info);
                if (track != null) {
                    track.destroy();
                }
            }
            // The view is cast both to TextureViewRenderer and to VideoRenderer.Callbacks, so it
            // must be both, or a ClassCastException is thrown.
            TextureViewRenderer renderer = (TextureViewRenderer) view;
            renderer.init();

            VideoRenderTrack track = new VideoRenderTrack((VideoRenderer.Callbacks) view);
            NativeRenderTrack nativeRenderTrack = new NativeRenderTrack(track);
            trackMap.put(info, nativeRenderTrack);
            // A new wrapper is made for each start; put replaces any earlier wrapper for the same
            // info.
            InternalVideoListener l = new InternalVideoListener(handler, listener);
            videoListenerMap.put(info, l);
            // Native receive starts only after the track and listener are stored.
            nativeVideoStartReceive(nativeEngine, info, nativeRenderTrack.getNativeRenderTrack(), l);
        }
    }

    private void videoStartReceiveNew(YLReplayBizInfo info, View view, VideoListener listener) {
        if (0 != nativeEngine) {
            YLReplayBizInfoInternal internalInfo = new YLReplayBizInfoInternal(info);
            // The track is reused across repeated starts for the same stream; only its render
            // callback changes.
            NativeRenderTrack nativeRenderTrack = trackMapNew.get(internalInfo);
            if (nativeRenderTrack == null) {
                nativeRenderTrack = new NativeRenderTrack();
                trackMapNew.put(internalInfo, nativeRenderTrack);
            }
            // Detaching first leaves the track with no callback while the previous renderer is
            // released and the new one is initialised.
            nativeRenderTrack.setRenderCallback(null);
            TextureViewRenderer textureViewRenderer = viewRendererMapNew.get(internalInfo);
            // If the same view is passed again, it is released here and initialised again below.
            if (textureViewRenderer != null) {
                textureViewRenderer.release();
            }
            TextureViewRenderer renderer = (TextureViewRenderer) view;
            renderer.init();
            nativeRenderTrack.setRenderCallback(renderer);
            viewRendererMapNew.put(internalInfo, renderer);
            InternalVideoListener l = new InternalVideoListener(handler, listener);
            // Unlike the legacy path, no native stop comes first, so a repeated start reaches
            // native with the same track handle.
            nativeVideoStartReceive(nativeEngine, info, nativeRenderTrack.getNativeRenderTrack(), l);
            videoListenerMapNew.put(internalInfo, l);
        }
    }

    public void videoStopReceive(YLReplayBizInfo info) {
        if (enableVideoRefactor) {
            videoStopReceiveNew(info);
            return;
        }
        if (0 != nativeEngine) {
            // Native receive stops before the track is destroyed, the same order used when
            // videoStartReceive replaces a track.
            nativeVideoStopReceive(nativeEngine, info);
            NativeRenderTrack nativeRenderTrack = trackMap.get(info);
            if (nativeRenderTrack != null) {
                nativeRenderTrack.destroy();
            }
            trackMap.remove(info);
            videoListenerMap.remove(info);
        }
    }

    private void videoStopReceiveNew(YLReplayBizInfo bizInfo) {
        if (0 != nativeEngine) {
            YLReplayBizInfoInternal info = new YLReplayBizInfoInternal(bizInfo);
            // The caller's original info goes to native; the internal wrapper serves only as the
            // map key.
            nativeVideoStopReceive(nativeEngine, bizInfo);
            NativeRenderTrack removed = trackMapNew.remove(info);
            if (removed != null) {
                removed.destroy();
            }
            TextureViewRenderer removedRenderer = viewRendererMapNew.remove(info);
            if (removedRenderer != null) {
                removedRenderer.release();
            }
            videoListenerMapNew.remove(info);
        }
    }

    public void audioStartReceive(YLReplayBizInfo info) {
        audioStartReceive(info, null);
    }

    public void audioStartReceive(YLReplayBizInfo info, YLReplayActionStatusListener listener) {
        if (0 != nativeEngine) {
            // With no listener, native receives null rather than a wrapper around nothing.
            InternalActionStatusListener l = null;
            if (listener != null) {
                l = new InternalActionStatusListener(handler, listener);
            }
            nativeAudioStartReceive(nativeEngine, info, l);
        }
    }

    public void audioStopReceive(YLReplayBizInfo info) {
        if (0 != nativeEngine) {
            nativeAudioStopReceive(nativeEngine, info);
        }
    }

    public int getSpeechOutputLevel(YLReplayBizInfo info) {
        if (0 != nativeEngine) {
            // Returns 0 when there is no room, so a 0 result alone does not show whether a room is
            // active.
            return nativeGetSpeechOutputLevel(nativeEngine, info);
        }
        return 0;
    }

    /**
     * Needs no instance and takes a raw handle without a zero check; the value goes straight to
     * native code.
     */
    public static int getSpeechOutputLevelLegacy(long nativeEngine) {
        return nativeGetSpeechOutputLevelLegacy(nativeEngine);
    }

    public void fetchUserData(long start, long end, OnFetchFinishedListener callback) {
        if (0 != nativeEngine) {
            // The wrapper copies every chunk before posting, so the callback gets its own buffers.
            InternalOnFetchFinishedListener listener = new InternalOnFetchFinishedListener(handler, callback);
            nativeFetchUserData(nativeEngine, start, end, listener);
        }
    }

    public void fetchRadioData(long start, long end, OnFetchFinishedListener callback) {
        if (0 != nativeEngine) {
            // Same flow as fetchUserData, through a separate native call.
            InternalOnFetchFinishedListener listener = new InternalOnFetchFinishedListener(handler, callback);
            nativeFetchRadioData(nativeEngine, start, end, listener);
        }
    }

    /**
     * The target is kept across leaveRoom and a later enterRoom.
     */
    public void setListener(Listener listener) {
        // Sets the target on the current wrapper; events already posted keep the target they were
        // posted with.
        this.listener.setListener(listener);
    }

    /**
     * Each non-static native method takes the handle from nativeEnterRoom; listener arguments are
     * the Internal wrappers, which post to handler from whatever thread native code calls them on.
     */
    private native long nativeEnterRoom(YLReplayRoomInfo roomInfo, Listener listener);
    private native void nativeLeaveRoom(long nativeEngine);
    private native void nativePlay(long nativeEngine);
    private native void nativePause(long nativeEngine);
    private native void nativeSeekTo(long nativeEngine, long offset, OnSeekCompletedListener listener);
    private native void nativeSetPlayRate(long nativeEngine, float speed);
    private native void nativeSetSpatialAudioPosition(long nativeEngine, YLReplayBizInfo info, @SpatialAudioPosition int position);
    private native void nativeSetMute(long nativeEngine, boolean isMute);
    private native void nativeVideoStartReceive(long nativeEngine, YLReplayBizInfo info, long renderTrack, VideoListener listener);
    private native void nativeVideoStopReceive(long nativeEngine, YLReplayBizInfo info);
    private native void nativeAudioStartReceive(long nativeEngine, YLReplayBizInfo info, YLReplayActionStatusListener listener);
    private native void nativeAudioStopReceive(long nativeEngine, YLReplayBizInfo info);
    private native int nativeGetSpeechOutputLevel(long nativeEngine, YLReplayBizInfo info);
    private static native int nativeGetSpeechOutputLevelLegacy(long nativeEngine);
    private native void nativeFetchUserData(long nativeEngine, long start, long end, OnFetchFinishedListener listener);
    private native void nativeFetchRadioData(long nativeEngine, long start, long end, OnFetchFinishedListener listener);
    private native YLReplayEngineState nativeGetState(long nativeEngine);

    public interface OnSeekCompletedListener {
        void onSeekCompleted();
    }

    /**
     * Posts the completion to handler; it is dropped if the handler or the wrapped listener is
     * null.
     */
    public static class InternalOnSeekCompletedListener implements OnSeekCompletedListener {
        private Handler handler;
        private OnSeekCompletedListener listener;

        public InternalOnSeekCompletedListener(Handler handler, OnSeekCompletedListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onSeekCompleted() {
            if (handler != null && listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSeekCompleted();
                    }
                });
            }
        }
    }

    /**
     * Delivered to YLReplayActionStatusListener; extraData there is the copy made by
     * InternalActionStatusListener, with position 0.
     */
    public static class ActionStatus {
        public int actionType;
        public int durationMs;
        public ByteBuffer extraData;
    }

    /**
     * One fetched chunk; data is a copy with position 0 and its limit at the end of the copied
     * bytes.
     */
    public static class ChunkData {
        public ByteBuffer data;
        public long npt;
    }

    public interface OnFetchFinishedListener {
        void onFetchFinished(boolean success, ChunkData[] datas);
    }

    public static class InternalOnFetchFinishedListener implements OnFetchFinishedListener {
        private Handler handler;
        private OnFetchFinishedListener listener;

        public InternalOnFetchFinishedListener(Handler handler, OnFetchFinishedListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onFetchFinished(boolean success, ChunkData[] datas) {
            // Copies are made on the calling thread before posting, even when nothing is posted. A
            // source with capacity 16 and limit 10 yields a copy with capacity 16, limit 10 and
            // position 0.
            ChunkData[] copy = new ChunkData[datas.length];
            for (int i = 0; i < datas.length; i++) {
                ByteBuffer buffer = ByteBuffer.allocate(datas[i].data.capacity());
                // Rewinding first copies from index 0 wherever the source position was; rewinding
                // after puts the source back at 0, since put moved it to the limit.
                datas[i].data.rewind();
                buffer.put(datas[i].data);
                datas[i].data.rewind();
                // flip sets the copy's limit to the bytes written and its position to 0, ready for
                // reading.
                buffer.flip();
                copy[i] = new ChunkData();
                copy[i].data = buffer;
                copy[i].npt = datas[i].npt;
            }
            if (handler != null && listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFetchFinished(success, copy);
                    }
                });
            }
        }
    }

    public static class InternalActionStatusListener implements YLReplayActionStatusListener {
        private Handler handler;
        private YLReplayActionStatusListener listener;

        public InternalActionStatusListener(Handler handler, YLReplayActionStatusListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onActionStatus(ActionStatus status) {
            // Same copy as the fetch chunks: the source's capacity, bytes 0 to its limit, and the
            // source left rewound.
            ByteBuffer buffer = ByteBuffer.allocate(status.extraData.capacity());
            status.extraData.rewind();
            buffer.put(status.extraData);
            status.extraData.rewind();
            buffer.flip();

            final ActionStatus copy = new ActionStatus();
            copy.actionType = status.actionType;
            copy.durationMs = status.durationMs;
            copy.extraData = buffer;

            if (handler != null && listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onActionStatus(copy);
                    }
                });
            }
        }
    }

    public interface YLReplayActionStatusListener {
        void onActionStatus(ActionStatus status);
    }

    public interface VideoListener {
        void onFirstFrameRendered();
        void onBufferStarted();
        void onBufferEnded();
    }

    /**
     * Each event is posted to handler and dropped if the handler or listener is null; events run
     * in the order they were posted.
     */
    public static class InternalVideoListener implements VideoListener {
        private Handler handler;
        private VideoListener listener;

        public InternalVideoListener(Handler handler, VideoListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onFirstFrameRendered() {
            if (handler != null && listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFirstFrameRendered();
                    }
                });
            }
        }

        @Override
        public void onBufferStarted() {
            if (handler != null && listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBufferStarted();
                    }
                });
            }
        }

        @Override
        public void onBufferEnded() {
            if (handler != null && listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBufferEnded();
                    }
                });
            }
        }
    }

    public interface Listener {
        void onMetaResolved();
        void onCompleted();
        void onSnapshot(ByteBuffer[] snapshots);
        void onRadioMessage(ByteBuffer content);
        void onUserData(ByteBuffer content);
        void onError(int errorCode, int subCode);
        void onBufferStarted();
        void onBufferEnded();
    }

    /**
     * Unlike the other wrappers, its target can change through setListener, so each event reads
     * the target once into a local and posts to that.
     */
    public static class InternalListener implements Listener {
        private Handler handler;
        private Listener listener;

        public InternalListener(Handler handler) {
            this.handler = handler;
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onMetaResolved() {
            // Reading listener once means a setListener after this point does not change who
            // receives this event.
            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onMetaResolved();
                    }
                });
            }
        }

        @Override
        public void onCompleted() {
            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onCompleted();
                    }
                });
            }
        }

        @Override
        public void onSnapshot(ByteBuffer[] snapshots) {
            // Each snapshot is copied like a fetch chunk: same capacity, bytes 0 to limit, and the
            // source rewound.
            ByteBuffer[] copy = new ByteBuffer[snapshots.length];
            for (int i = 0; i < snapshots.length; i++) {
                ByteBuffer buffer = ByteBuffer.allocate(snapshots[i].capacity());
                snapshots[i].rewind();
                buffer.put(snapshots[i]);
                snapshots[i].rewind();
                buffer.flip();
                copy[i] = buffer;
            }

            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onSnapshot(copy);
                    }
                });
            }
        }

        @Override
        public void onRadioMessage(ByteBuffer content) {
            // The copy happens before the target check, so the source is rewound to 0 even when no
            // event is posted.
            ByteBuffer copy = ByteBuffer.allocate(content.capacity());
            content.rewind();
            copy.put(content);
            content.rewind();
            copy.flip();

            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onRadioMessage(copy);
                    }
                });
            }
        }

        @Override
        public void onUserData(ByteBuffer content) {
            ByteBuffer copy = ByteBuffer.allocate(content.capacity());
            content.rewind();
            copy.put(content);
            content.rewind();
            copy.flip();

            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onUserData(copy);
                    }
                });
            }
        }

        @Override
        public void onError(int errorCode, int subCode) {
            // Both codes are passed through unchanged.
            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onError(errorCode, subCode);
                    }
                });
            }
        }

        @Override
        public void onBufferStarted() {
            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onBufferStarted();
                    }
                });
            }
        }

        @Override
        public void onBufferEnded() {
            final Listener target = listener;
            if (handler != null && target != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onBufferEnded();
                    }
                });
            }
        }
    }
}
