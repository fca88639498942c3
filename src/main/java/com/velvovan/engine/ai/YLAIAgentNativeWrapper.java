/*
 * Implements YLAIAgent on top of a native agent identified by a long handle, and also acts as a
 * display source for a VideoView. The factory builds it with a nonzero handle, and on destroy
 * calls release, which sets the handle to 0. Each interface method passes the handle to a matching
 * private native method. Only the two surface-texture callbacks check for a zero handle first.
 * publishCamera registers this object as the preview view's display source, and through the
 * DisplaySurfaceInterface callbacks the preview surface reaches the native side.
 */
package com.velvovan.engine.ai;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.playerv2.DisplayConfig;
import com.vallenix.engine.render.filter.CenterStageFilter;
import com.vallenix.engine.render.view.DisplaySurfaceInterface;
import com.vallenix.engine.render.view.VideoView;
import com.vallenix.engine.sdk.api.FaceDetectCallback;
import com.vallenix.engine.sdk.api.HandActionCallback;
import com.velvovan.engine.api.YLAIActionCallback;
import com.velvovan.engine.api.YLAIAgent;
import com.velvovan.engine.api.YLAIAudioPlayStatusCallback;

public class YLAIAgentNativeWrapper implements YLAIAgent, DisplaySurfaceInterface {

    /**
     * The handle is nonzero from the factory and 0 after release. Callers must stop using the
     * agent once the factory has destroyed it, because only the surface callbacks guard against
     * the zero value.
     */
    private long mNativeHandle;

    public YLAIAgentNativeWrapper(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    /**
     * YLAIAgentFactory.destroyInstance reads this to decide whether a native instance still needs
     * freeing.
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * The int is the native side's status and is returned unchanged. The same holds for the other
     * forwarding methods below.
     */
    @Override
    public int start() {
        return nativeStart(mNativeHandle);
    }

    @Override
    public int stop() {
        return nativeStop(mNativeHandle);
    }

    @Override
    public int updateConfig(YLAIAgentConfig aiAgentConfig) {
        return nativeUpdateConfig(mNativeHandle, aiAgentConfig);
    }

    @Override
    public int sendMessage(AIAgentMessage message) {
        return nativeSendMessage(mNativeHandle, message);
    }

    @Override
    public YLAIAgentConnectionState getConnectionState() {
        // The native int is treated as an enum ordinal. For example, a native 1 gives values()[1],
        // while -1 or any value at or above the number of constants falls back to INIT.
        int  connState = nativeGetConnectionState(mNativeHandle);
        if (connState >= 0 && connState < YLAIAgentConnectionState.values().length) {
            return YLAIAgentConnectionState.values()[connState];
        }
        return YLAIAgentConnectionState.INIT;
    }

    @Override
    public long getServerClockDiff() {
        return nativeGetServerClockDiff(mNativeHandle);
    }

    /**
     * The two overloads use separate native entry points. This one also hands the pre-audio data
     * provider to the native side.
     */
    @Override
    public int startListening(YLAIAgent.YLAIAgentPreAudioDataProvider provider) {
        return nativeStartListeningWithProvider(mNativeHandle, provider);
    }

    @Override
    public int startListening() {
        return nativeStartListening(mNativeHandle);
    }

    @Override
    public int stopListening() {
        return nativeStopListening(mNativeHandle);
    }

    @Override
    public int publishCamera(YLAIAgent.YLAIAgentCameraConfig yLAIAgentCameraConfig) {
        // The native publish runs first and its result is returned, but the preview view is
        // attached whatever that result is. A null previewView skips the display hookup, and a
        // null config throws NullPointerException at the field read after the native call.
        int ret = nativePublishCamera(mNativeHandle, yLAIAgentCameraConfig);
        VideoView previewView = yLAIAgentCameraConfig.previewView;
        if (previewView != null) {
            previewView.setDisplaySource(this);
        }
        return ret;
    }

    @Override
    public int unpublishCamera() {
        return nativeUnpublishCamera(mNativeHandle);
    }

    @Override
    public int switchCamera(boolean isFrontCamera) {
        return nativeSwitchCamera(mNativeHandle, isFrontCamera);
    }

    /**
     * The unregister counterpart takes only the handle, so the Java side keeps no reference to the
     * registered callback.
     */
    @Override
    public int registerActionCallback(@NonNull YLAIActionCallback actionCallback) {
        return nativeRegisterActionCallback(mNativeHandle, actionCallback);
    }

    @Override
    public int unregisterActionCallback() {
        return nativeUnRegisterActionCallback(mNativeHandle);
    }

    /**
     * Both levels come straight from native, and their scale is set there.
     */
    @Override
    public int getUserAudioLevel() {
        return nativeGetUserAudioLevel(mNativeHandle);
    }

    @Override
    public int getAIAudioLevel() {
        return nativeGetAIAudioLevel(mNativeHandle);
    }

    @Override
    public int registerAudioPlayStatusCallback(@NonNull YLAIAudioPlayStatusCallback audioPlayStatusCallback) {
        return nativeRegisterAudioPlayStatusCallback(mNativeHandle, audioPlayStatusCallback);
    }

    @Override
    public int unregisterAudioPlayStatusCallback() {
        return nativeUnRegisterAudioPlayStatusCallback(mNativeHandle);
    }

    /**
     * The mute flags are forwarded as given, and this class keeps no copy of the mute state.
     */
    @Override
    public int setMicrophoneSendMute(boolean isMute) {
        return nativeSetMicrophoneSendMute(mNativeHandle, isMute);
    }

    @Override
    public int setAIPlayoutMute(boolean isMute) {
        return nativeSetAIPlayoutMute(mNativeHandle, isMute);
    }

    /**
     * The caller allocates the condition object and passes it along with the handle. The int
     * returned is the native status.
     */
    @Override
    public int getCommandNetworkCondition(@NonNull YLCommandNetworkCondition commandNetworkCondition) {
        return nativeGetCommandNetworkCondition(mNativeHandle, commandNetworkCondition);
    }

    @Override
    public int getSenderMediaNetworkCondition(@NonNull YLMediaNetworkCondition senderMediaNetworkCondition) {
        return nativeGetSenderMediaNetworkCondition(mNativeHandle, senderMediaNetworkCondition);
    }

    @Override
    public int getMediaNetworkCondition(@NonNull YLMediaNetworkCondition mediaNetworkCondition) {
        return nativeGetMediaNetworkCondition(mNativeHandle, mediaNetworkCondition);
    }

    @Override
    public int getMediaNetworkConditionByUser(long userId, @NonNull YLMediaNetworkCondition mediaNetworkCondition) {
        return nativeGetMediaNetworkConditionByUser(mNativeHandle, userId, mediaNetworkCondition);
    }

    @Nullable
    @Override
    public YLPingNetworkCondition getPingNetworkCondition() {
        // Single-element arrays act as out-parameters for native. Only a native return of 0 builds
        // a result: for example, ret 0 with rtt[0]=40 and lossRate[0]=2 gives a condition with rtt
        // 40 and lossRate 2. Any other return gives null, and the array contents are dropped.
        int[] rtt = new int[1];
        int[] lossRate = new int[1];
        int ret = nativeGetPingNetworkCondition(mNativeHandle, rtt, lossRate);
        if (ret == 0) {
            YLAIAgent.YLPingNetworkCondition cond = new YLAIAgent.YLPingNetworkCondition();
            cond.rtt = rtt[0];
            cond.lossRate = lossRate[0];
            return cond;
        }
        return null;
    }

    /**
     * Null is accepted. The native call returns nothing, so the caller gets no status for this
     * registration.
     */
    @Override
    public void registerFaceDetectCallback(@Nullable FaceDetectCallback faceDetectCallback) {
        nativeRegisterFaceDetectCallback(mNativeHandle, faceDetectCallback);
    }

    @Override
    public int enableBeauty(boolean enable) {
        return nativeEnableBeauty(mNativeHandle, enable);
    }

    /**
     * Center stage is switched here, while its parameters go separately through
     * updateCenterStageConfig.
     */
    @Override
    public int enableCenterStage(boolean enable) {
        return nativeEnableCenterStage(mNativeHandle, enable);
    }

    @Override
    public int updateCenterStageConfig(@NonNull CenterStageFilter.CenterStageConfig centerStageConfig) {
        return nativeUpdateCenterStageConfig(mNativeHandle, centerStageConfig);
    }

    /**
     * Hand-action checking runs between this call and stopHandActionCheck, with the callback
     * handed to native.
     */
    @Override
    public int startHandActionCheck(@NonNull HandActionCallback handActionCallback) {
        return nativeStartHandActionCheck(mNativeHandle, handActionCallback);
    }

    @Override
    public int stopHandActionCheck() {
        return nativeStopHandActionCheck(mNativeHandle);
    }

    /**
     * Reached through DisplaySurfaceInterface once publishCamera has made this the preview view's
     * source. The surface goes to native only while the handle is nonzero, so after release the
     * call does nothing.
     */
    @Override
    public void setDisplaySurfaceTexture(SurfaceTexture surface, DisplayConfig displayConfig) {
        if (mNativeHandle != 0) {
            nativeSetPreviewSurfaceTexture(mNativeHandle, surface);
        }
    }

    /**
     * Detaching passes null instead of the given surface, which clears the native preview target
     * for this handle.
     */
    @Override
    public void detachFromSurfaceTexture(SurfaceTexture surface) {
        if (mNativeHandle != 0) {
            nativeSetPreviewSurfaceTexture(mNativeHandle, null);
        }
    }

    /**
     * This only zeroes the Java handle. The native instance is freed by
     * YLAIAgentFactory.destroyInstance, which calls this just before nativeDestroyInstance.
     */
    public void release() {
        mNativeHandle = 0;
    }

    /**
     * Every native method takes the factory-issued handle as its first argument.
     */
    private native int nativeStart(long nativeHandle);
    private native int nativeStop(long nativeHandle);
    private native int nativeUpdateConfig(long nativeHandle, YLAIAgentConfig aiAgentConfig);
    private native int nativeSendMessage(long nativeHandle, AIAgentMessage message);
    private native int nativeGetConnectionState(long nativeHandle);
    private native long nativeGetServerClockDiff(long nativeHandle);
    private native int nativeStartListeningWithProvider(long nativeHandle, YLAIAgent.YLAIAgentPreAudioDataProvider provider);
    private native int nativeStartListening(long nativeHandle);
    private native int nativeStopListening(long nativeHandle);
    private native int nativePublishCamera(long nativeHandle, YLAIAgent.YLAIAgentCameraConfig cameraConfig);
    private native int nativeUnpublishCamera(long nativeHandle);
    private native int nativeSwitchCamera(long nativeHandle, boolean isFrontCamera);
    private native int nativeRegisterActionCallback(long nativeHandle, com.velvovan.engine.api.YLAIActionCallback actionCallback);
    private native int nativeUnRegisterActionCallback(long nativeHandle);
    private native int nativeGetUserAudioLevel(long nativeHandle);
    private native int nativeGetAIAudioLevel(long nativeHandle);
    private native int nativeRegisterAudioPlayStatusCallback(long nativeHandle, com.velvovan.engine.api.YLAIAudioPlayStatusCallback audioPlayStatusCallback);
    private native int nativeUnRegisterAudioPlayStatusCallback(long nativeHandle);
    private native int nativeSetMicrophoneSendMute(long nativeHandle, boolean isMute);
    private native int nativeSetAIPlayoutMute(long nativeHandle, boolean isMute);
    private native int nativeGetCommandNetworkCondition(long nativeHandle, YLAIAgent.YLCommandNetworkCondition commandNetworkCondition);
    private native int nativeGetSenderMediaNetworkCondition(long nativeHandle, YLAIAgent.YLMediaNetworkCondition senderMediaNetworkCondition);
    private native int nativeGetMediaNetworkCondition(long nativeHandle, YLAIAgent.YLMediaNetworkCondition mediaNetworkCondition);
    private native int nativeGetMediaNetworkConditionByUser(long nativeHandle, long userId, YLAIAgent.YLMediaNetworkCondition mediaNetworkCondition);
    private native int nativeGetPingNetworkCondition(long nativeHandle, int[] rtt, int[] lossRate);
    private native void nativeRegisterFaceDetectCallback(long nativeHandle, FaceDetectCallback faceDetectCallback);
    private native int nativeEnableBeauty(long nativeHandle, boolean enable);
    private native int nativeEnableCenterStage(long nativeHandle, boolean enable);
    private native int nativeUpdateCenterStageConfig(long nativeHandle, CenterStageFilter.CenterStageConfig centerStageConfig);
    private native int nativeStartHandActionCheck(long nativeHandle, HandActionCallback handActionCallback);
    private native int nativeStopHandActionCheck(long nativeHandle);
    private native void nativeSetPreviewSurfaceTexture(long nativeHandle, SurfaceTexture surface);
}
