/*
 * Bridges Java listeners to native callback objects. Each public create method passes its listener
 * to a native method and returns the long handle it yields. The matching destroy method takes that
 * handle back to the native side. The class holds no state, so the caller keeps every handle and
 * decides when to release it; each listener kind here has both a create and a destroy method. The
 * public methods only forward to private natives of similar names.
 */
package com.vallenix.engine.sdk.impl;

import com.vallenix.engine.sdk.api.ActionStatusCallback;
import com.vallenix.engine.sdk.api.AudioDeviceErrorCallback;
import com.vallenix.engine.sdk.api.AudioProcessStatusCallback;
import com.vallenix.engine.sdk.api.AudioProcessedDataCallback;
import com.vallenix.engine.sdk.api.AudioSingingTimeCallback;
import com.vallenix.engine.sdk.api.AudioVadStatusCallback;
import com.vallenix.engine.sdk.api.LivePlayEngineCallback;
import com.vallenix.engine.sdk.api.LocalEngineCallback;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.OnDeviceErrorListener;
import com.vallenix.engine.sdk.api.OnDeviceEventListener;
import com.vallenix.engine.sdk.api.ReplayEngineCallback;
import com.vallenix.engine.sdk.api.StreamingEngineCallback;
import com.vallenix.engine.sdk.api.TvEngineCallback;

import java.nio.ByteBuffer;

public class EngineCallback {
    /**
     * Replay listener in, native handle out; release it with destroyNativeReplayCallback.
     */
    public long createNativeReplayCallback(ReplayEngineCallback callback) {
        return createReplayCallback(callback);
    }

    public void destroyNativeReplayCallback(long handler){
        destroyReplayCallback(handler);
    }

    /**
     * Streaming events handle; pair it with destroyNativeStreamingCallback, since each kind has
     * its own native release.
     */
    public long createNativeStreamingCallback(StreamingEngineCallback callback) {
        return createStreamingCallback(callback);
    }

    public void destroyNativeStreamingCallback(long handler){
        destroyStreamingCallback(handler);
    }

    /**
     * Singing-time listener; the handle goes back through destroyNativeSingingTimeCallback.
     */
    public long createNativeSingingTimeCallback(AudioSingingTimeCallback callback) {
        return createSingingTimeCallback(callback);
    }

    public void destroyNativeSingingTimeCallback(long handler) {
        destroySingingTimeCallback(handler);
    }

    /**
     * Processed-audio-data listener, released by destroyNativeAudioProcessedDataCallback.
     */
    public long createNativeAudioProcessedDataCallback(AudioProcessedDataCallback callback) {
        return createAudioProcessedDataCallback(callback);
    }

    public void destroyNativeAudioProcessedDataCallback(long handler) {
        destroyAudioProcessedDataCallback(handler);
    }

    /**
     * Takes the RecordEngineImpl itself rather than a listener interface, so the native side
     * receives that engine object.
     */
    public long createNativeAudioRecordingCallback(RecordEngineImpl recordEngine){
        return createAudioRecordingCallback(recordEngine);
    }

    public void destroyNativeAudioRecordingCallback(long handler){
        destroyAudioRecordingCallback(handler);
    }

    /**
     * Shares its listener type with the mix variant below and with
     * createNativeMicRecordingCallback, but each has its own native create and destroy; destroy
     * each handle with its own method.
     */
    public long createNativeMicRecordingCallbackFromAudioRecording(MicrophoneRecordingCallback callback) {
        return createMicRecordingCallbackFromAudioRecording(callback);
    }

    public void destroyNativeMicRecordingCallbackFromAudioRecording(long handler) {
        this.destroyMicRecordingCallbackFromAudioRecording(handler);
    }

    /**
     * Mix variant taking a MicrophoneRecordingCallback; release it with
     * destroyNativeAudioRecordingMixCallbackFromAudioRecording.
     */
    public long createNativeAudioRecordingMixCallbackFromAudioRecording(MicrophoneRecordingCallback callback) {
        return createAudioRecordingMixCallbackFromAudioRecording(callback);
    }

    public void destroyNativeAudioRecordingMixCallbackFromAudioRecording(long handler) {
        this.destroyAudioRecordingMixCallbackFromAudioRecording(handler);
    }

    /**
     * Live-play listener handle, paired with destroyNativeLivePlayCallback.
     */
    public long createNativeLivePlayCallback(LivePlayEngineCallback callback){
        return createLivePlayCallback(callback);
    }

    public void destroyNativeLivePlayCallback(long handler){
        destroyLivePlayCallback(handler);
    }

    /**
     * Action-status listener handle, paired with destroyNativeActionStatusCallback.
     */
    public long createNativeActionStatusCallback(ActionStatusCallback callback){
        return createActionStatusCallback(callback);
    }

    public void destroyNativeActionStatusCallback(long handler){
        destroyActionStatusCallback(handler);
    }

    /**
     * VAD status listener, released by destroyNativeVadStatsCallback.
     */
    public long createNativeVadStatsCallback(AudioVadStatusCallback callback){
        return createVadStatsCallback(callback);
    }

    public void destroyNativeVadStatsCallback(long handler){
        destroyVadStatsCallback(handler);
    }

    /**
     * Audio-process-status listener, released by
     * destroyNativeAudioProcessStatusCallbackFromAudioRecording.
     */
    public long createNativeAudioProcessStatusCallbackFromAudioRecording(AudioProcessStatusCallback callback){
        return createAudioProcessStatusCallbackFromAudioRecording(callback);
    }

    public void destroyNativeAudioProcessStatusCallbackFromAudioRecording(long handler){
        destroyAudioProcessStatusCallbackFromAudioRecording(handler);
    }

    /**
     * Plain microphone-recording handle, distinct from the two FromAudioRecording variants above.
     */
    public long createNativeMicRecordingCallback(MicrophoneRecordingCallback callback){
        return createMicRecordingCallback(callback);
    }

    public void destroyNativeMicRecordingCallback(long handler){
        destroyMicRecordingCallback(handler);
    }

    /**
     * TV listener, released by destroyNativeTvCallback.
     */
    public long createNativeTvCallback(TvEngineCallback callback){
        return createTvCallback(callback);
    }

    public void destroyNativeTvCallback(long handler){
        destroyTvCallback(handler);
    }

    /**
     * MixCallback listener handle, released by destroyNativeMixCallback.
     */
    public long createNativeMixCallback(MixCallback callback){
        return createMixCallback(callback);
    }

    public void destroyNativeMixCallback(long handler){
        destroyMixCallback(handler);
    }

    /**
     * The buffer is handed to native code with the listener; JNI exposes a memory address only for
     * a direct buffer, so a heap buffer would give native code no address.
     */
    public long createNativeAudioRenderCallback(YLAudioRenderModuleCallbackInternal callback, ByteBuffer directBuffer){
        return createAudioRenderCallback(callback, directBuffer);
    }

    public void destroyNativeAudioRenderCallback(long handler){
        destroyAudioRenderCallback(handler);
    }

    /**
     * The one-argument form passes null for the first-frame listener.
     */
    public long createNativeMediaPlayerCallback(MediaPlayerCallback callback){
        return createMediaPlayerCallback(callback, null);
    }

    public long createNativeMediaPlayerCallback(MediaPlayerCallback callback, MediaPlayerFirstFrameCallback firstFrameCallback){
        return createMediaPlayerCallback(callback, firstFrameCallback);
    }

    /**
     * Releases handles from either createNativeMediaPlayerCallback overload.
     */
    public void destroyNativeMediaPLayerCallback(long handler){
        destroyMediaPlayerCallback(handler);
    }

    /**
     * Registers two listeners, engine events and audio device errors, under a single handle for
     * destroyNativeLocalCallback.
     */
    public long createNativeLocalCallback(LocalEngineCallback localEngineCallback, AudioDeviceErrorCallback deviceErrorCallback){
        return createLocalCallback(localEngineCallback, deviceErrorCallback);
    }

    public void destroyNativeLocalCallback(long handler){
        destroyLocalCallback(handler);
    }

    /**
     * Takes a handle from createNativeDeviceErrorCallback below.
     */
    public void destroyNativeDeviceErrorCallback(long handler) {
        destroyDeviceErrorCallback(handler);
    }

    public long createNativeDeviceErrorCallback(OnDeviceErrorListener listener){
        return createDeviceErrorCallback(listener);
    }

    /**
     * Takes a handle from createNativeDeviceEventCallback below.
     */
    public void destroyNativeDeviceEventCallback(long handler) {
        destroyDeviceEventCallback(handler);
    }

    public long createNativeDeviceEventCallback(OnDeviceEventListener listener){
        return createDeviceEventCallback(listener);
    }

    /**
     * Instance natives, so each also receives this EngineCallback object; their return values are
     * the handles the public methods pass through.
     */
    private native long createReplayCallback(ReplayEngineCallback callback);

    private native long createStreamingCallback(StreamingEngineCallback callback);

    private native long createSingingTimeCallback(AudioSingingTimeCallback callback);

    private native long createAudioProcessedDataCallback(AudioProcessedDataCallback callback);

    private native long createAudioRecordingCallback(RecordEngineImpl recordEngine);

    private native long createMicRecordingCallbackFromAudioRecording(MicrophoneRecordingCallback callback);

    private native long createAudioRecordingMixCallbackFromAudioRecording(MicrophoneRecordingCallback callback);

    private native long createTvCallback(TvEngineCallback callback);

    private native long createLivePlayCallback(LivePlayEngineCallback callback);

    private native long createActionStatusCallback(ActionStatusCallback callback);

    private native long createVadStatsCallback(AudioVadStatusCallback callback);

    private native long createAudioProcessStatusCallbackFromAudioRecording(AudioProcessStatusCallback callback);

    private native long createMicRecordingCallback(MicrophoneRecordingCallback callback);

    private native long createMixCallback(MixCallback callback);

    private native long createAudioRenderCallback(YLAudioRenderModuleCallbackInternal callback, ByteBuffer directBuffer);

    private native long createMediaPlayerCallback(MediaPlayerCallback callback, MediaPlayerFirstFrameCallback firstFrameCallback);

    private native long createLocalCallback(LocalEngineCallback localEngineCallback, AudioDeviceErrorCallback deviceErrorCallback);

    private native long createDeviceErrorCallback(OnDeviceErrorListener listener);

    private native long createDeviceEventCallback(OnDeviceEventListener listener);

    /**
     * Native releases, one per create kind; each takes only the handle.
     */
    private native void destroyReplayCallback(long handler);

    private native void destroySingingTimeCallback(long handler);

    private native void destroyAudioProcessedDataCallback(long handler);

    private native void destroyAudioRecordingCallback(long handler);

    private native void destroyMicRecordingCallbackFromAudioRecording(long handler);

    private native void destroyAudioRecordingMixCallbackFromAudioRecording(long handler);

    private native void destroyLivePlayCallback(long handler);

    private native void destroyActionStatusCallback(long handler);

    private native void destroyVadStatsCallback(long handler);

    private native void destroyAudioProcessStatusCallbackFromAudioRecording(long handler);

    private native void destroyMicRecordingCallback(long handler);

    private native void destroyStreamingCallback(long handler);

    private native void destroyTvCallback(long handler);

    private native void destroyMixCallback(long handler);

    private native void destroyAudioRenderCallback(long handler);

    private native void destroyMediaPlayerCallback(long handler);

    private native void destroyLocalCallback(long handler);

    private native void destroyDeviceErrorCallback(long handler);

    private native void destroyDeviceEventCallback(long handler);

}
