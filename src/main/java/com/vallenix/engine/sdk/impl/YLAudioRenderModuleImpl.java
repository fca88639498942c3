/*
 * Plays 16-bit PCM through a native render module in one of two modes. In pull mode the native
 * side fills 10 ms buffers through a callback that shares a direct ByteBuffer with the Java side.
 * In push mode the caller hands in PCM of up to 500 ms per call. Each init first releases any
 * existing module, then creates a new one with nativeCreate and sets initialized only if the
 * native init succeeds. clearPushedAudioData, getSpaceCanPushInBytes, pushAudioData, start and
 * stop all return -1 until then. release frees the native handles and clears the flag.
 */
package com.vallenix.engine.sdk.impl;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.api.YLAudioRenderModuleCallback;

import java.nio.ByteBuffer;

/**
 * 音频渲染模块, 支持拉数据模式和推数据模式
 * 只支持16位采样
 */
public class YLAudioRenderModuleImpl {
    ////////////////////////////////////////////////////////////////////////////////////
    // Member variables.
    ////////////////////////////////////////////////////////////////////////////////////
    private static final String TAG = "YLAudioRenderModule";
    /**
     * Pull mode works in 10 ms buffers (1000 / 100).
     */
    private static final int PULL_BUFFERS_PER_SECOND = 100;
    private static final int CALLBACK_BUFFER_SIZE_MS = 1000 / PULL_BUFFERS_PER_SECOND;
    /**
     * Push mode sizes its staging buffer to 500 ms of audio (1000 / 2).
     */
    private static final int PUSH_BUFFERS_PER_SECOND = 2;
    private static final int PUSH_BUFFER_SIZE_MS = 1000 / PUSH_BUFFERS_PER_SECOND;
    private static final int BITS_PER_SAMPLE = 16;

    /**
     * Native handle; 0 means no module exists, which release and both init methods test.
     */
    private long nativeAudioRenderModule = 0;
    /**
     * Only initPullMode sets this, so after a push-mode init it stays 0.
     */
    private long nativeAudioRenderModuleCallback = 0;
    /**
     * Set only after native init returns a non-negative result, and cleared by release.
     */
    private boolean initialized = false;
    /**
     * Direct buffer sized per mode: shared with the native pull callback, or used as the copy area
     * for heap buffers in pushAudioData.
     */
    private ByteBuffer byteBuffer = null;
    private YLAudioRenderModuleCallbackInternal callbackInternal = null;

    ////////////////////////////////////////////////////////////////////////////////////
    // Public methods in alphabetical order.
    ////////////////////////////////////////////////////////////////////////////////////
    // 通过push接口推进去但尚未播放的pcm clear掉
    public int clearPushedAudioData() {
        if (!initialized) {
            Logger.e(TAG, "clearPushedAudioData failed, not init");
            return -1;
        }

        return nativeClearPushedAudioData(nativeAudioRenderModule);
    }

    // 当前还能push多大的buffer, < 0 代表错误码, 否则返回值不超过byteBuffer.capacity()
    public int getSpaceCanPushInBytes() {
        if (!initialized) {
            Logger.e(TAG, "stop failed, not init");
            return -1;
        }

        // The result is capped at the staging buffer's capacity, because a heap-buffer push larger
        // than that is rejected. For example, at 48000 Hz stereo the capacity is 96000 bytes, so a
        // native answer of 150000 returns 96000.
        int spaceInBytes = nativeGetSpaceCanPushInBytes(nativeAudioRenderModule);
        if (spaceInBytes < 0) {
            return spaceInBytes;
        }
        if (spaceInBytes >= byteBuffer.capacity()) {
            return byteBuffer.capacity();
        }

        return spaceInBytes;
    }

    /**
     * 初始化拉模式.
     *
     * @param sampleRateInHz         采样率
     * @param channels               声道数
     * @param delayMs                延时时间(毫秒)
     * @param externalRenderCallback 拉取音频数据的回调
     * @return 0代表成功, -1代表失败
     */
    public int initPullMode(int sampleRateInHz, int channels, int delayMs, @NonNull YLAudioRenderModuleCallback externalRenderCallback) {
        // Re-init tears down the old module first, so its handles are freed before being
        // overwritten.
        if (nativeAudioRenderModule != 0) {
            Logger.w(TAG, "audio render is initialized when init is called, reinit.");
            release();
        }

        // 初始化javaDirect内存
        int byteBufferSizeInBytes = sampleRateInHz * channels * (BITS_PER_SAMPLE / 8) / PULL_BUFFERS_PER_SECOND;
        byteBuffer = ByteBuffer.allocateDirect(byteBufferSizeInBytes);

        callbackInternal = new YLAudioRenderModuleCallbackInternal(externalRenderCallback, byteBuffer);

        nativeAudioRenderModule = nativeCreate(LiveEngine.getInstance().getNativeLiveEngine());
        // The native callback gets the same buffer as callbackInternal, so data written natively
        // is read from that shared memory.
        nativeAudioRenderModuleCallback = EngineManager.getInstance().getEngineCallback().createNativeAudioRenderCallback(callbackInternal, byteBuffer);
        int result = nativeInitPullMode(nativeAudioRenderModule, sampleRateInHz, channels, delayMs, nativeAudioRenderModuleCallback);

        // On failure initialized stays false, but the handles stay set, so the next init or
        // release still frees them.
        if (result < 0) {
            Logger.e(TAG, "nativeInit failed " + result);
            return -1;
        }

        initialized = true;
        return 0;
    }

    /**
     * 初始化推模式.
     *
     * @param sampleRateInHz 采样率
     * @param channels       声道数
     * @param delayMs        延时时间(毫秒)
     * @return 0代表成功, -1代表失败
     */
    public int initPushMode(int sampleRateInHz, int channels, int delayMs) {
        if (nativeAudioRenderModule != 0) {
            Logger.w(TAG, "audio render is initialized when init is called, reinit.");
            release();
        }

        // 初始化javaDirect内存
        int byteBufferSizeInBytes = sampleRateInHz * channels * (BITS_PER_SAMPLE / 8) / PUSH_BUFFERS_PER_SECOND;
        byteBuffer = ByteBuffer.allocateDirect(byteBufferSizeInBytes);

        nativeAudioRenderModule = nativeCreate(LiveEngine.getInstance().getNativeLiveEngine());
        int result = nativeInitPushMode(nativeAudioRenderModule, sampleRateInHz, channels, delayMs);

        if (result < 0) {
            Logger.e(TAG, "nativeInit failed " + result);
            return -1;
        }

        initialized = true;
        return 0;
    }

    // 失败返回-1, 否则返回native端push的结果
    public int pushAudioData(ByteBuffer byteBuffer, int audioDataLengthInBytes) {
        if (!initialized) {
            Logger.e(TAG, "pushAudioData failed, not init");
            return -1;
        }

        // A direct buffer goes to native as is, starting at its current position. It only needs at
        // least audioDataLengthInBytes remaining, and this method does not move its position.
        if (byteBuffer.isDirect()) {
            if (byteBuffer.remaining() < audioDataLengthInBytes) {
                Logger.e(TAG, "pushAudioData failed, buffer remaining " + byteBuffer.remaining() + " is smaller than " + audioDataLengthInBytes);
                return -1;
            }

            return nativePushAudioData(nativeAudioRenderModule, byteBuffer, byteBuffer.position(), audioDataLengthInBytes);
        } else {
            // A heap buffer must hold exactly the bytes to push, because all of its remaining
            // bytes are copied into the internal direct buffer.
            if (byteBuffer.remaining() != audioDataLengthInBytes) {
                Logger.e(TAG, "pushAudioData failed, buffer remaining " + byteBuffer.remaining() + " is not equal to " + audioDataLengthInBytes);
                return -1;
            }
            if (this.byteBuffer.capacity() < audioDataLengthInBytes) {
                Logger.e(TAG, "pushAudioData failed, byteBuffer capacity " + this.byteBuffer.capacity() + " is smaller than " + audioDataLengthInBytes);
                return -1;
            }

            // put moves the caller's position to its limit and the internal position to the
            // length. Resetting to 0 makes the offset passed to native 0.
            this.byteBuffer.put(byteBuffer);
            this.byteBuffer.position(0);
            int res = nativePushAudioData(nativeAudioRenderModule, this.byteBuffer, this.byteBuffer.position(), audioDataLengthInBytes);
            // Resets position and limit so the next copy starts at the beginning with full
            // capacity.
            this.byteBuffer.clear();

            return res;
        }
    }

    public void release() {
        // Does nothing if no module was ever created or it was already released, so repeated calls
        // are harmless.
        if (nativeAudioRenderModule == 0) {
            return;
        }

        nativeRelease(nativeAudioRenderModule);
        nativeAudioRenderModule = 0;
        // After a push-mode init this handle is 0 when passed here.
        EngineManager.getInstance().getEngineCallback().destroyNativeAudioRenderCallback(nativeAudioRenderModuleCallback);
        nativeAudioRenderModuleCallback = 0;
        initialized = false;
    }

    public int start() {
        if (!initialized) {
            Logger.e(TAG, "start failed, not init");
            return -1;
        }

        return nativeStart(nativeAudioRenderModule);
    }

    public int stop() {
        if (!initialized) {
            Logger.e(TAG, "stop failed, not init");
            return -1;
        }

        return nativeStop(nativeAudioRenderModule);
    }

    // Native methods.
    private static native int nativeClearPushedAudioData(long nativeAudioRenderModule);

    // 当前还能push多大的buffer, < 0 代表错误码
    private static native int nativeGetSpaceCanPushInBytes(long nativeAudioRenderModule);

    private static native int nativeStart(long nativeAudioRenderModule);

    private static native int nativeStop(long nativeAudioRenderModule);

    private static native long nativeCreate(long nativeLiveEngine);

    private static native void nativeRelease(long nativeAudioRenderModule);

    private static native int nativeInitPullMode(long nativeAudioRenderModule, int sampleRateInHz, int channels, int delayMs, long externalAudioRenderCallbackInternal);

    private static native int nativeInitPushMode(long nativeAudioRenderModule, int sampleRateInHz, int channels, int delayMs);

    private static native int nativePushAudioData(long nativeAudioRenderModule, ByteBuffer byteBuffer, int offset, int audioDataLengthInBytes);
}
