/*
 * Wraps a native streaming engine reached through JNI handles. init checks the user config,
 * creates the native live engine and media player engine, acquires the shared GL context, then
 * creates and initializes the native engine with a callback handle. prepareAsync runs once: it
 * binds the given TextureViewRenderer to a native render track and to a SurfaceTextureHelper that
 * forwards texture frames to the view. start, pause, mute and the send methods pass the stored
 * handle to native code, so they act on whatever handle init left (0 before init or after
 * destroy). destroy frees native objects first, then GL resources on the helper's thread, then the
 * view and render track.
 */
package com.vallenix.engine.sdk.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.client.command.CommandClientConfig;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.NativeRenderTrack;
import com.vallenix.engine.render.VideoRenderTrack;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.FrameBufferCache;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.sdk.api.LiveConfig;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.StreamingEngineCallback;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceTextureHelperInterface;
import org.webrtc.TextureViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoRenderer;

/**
 * @brief stream play engine impl，only be used inner
 *
 */
public class StreamingEngineImpl {
    private final String TAG = "StreamingEngine";

    /**
     * Handle returned by nativeCreate; 0 means none, and destroy resets it so a repeated destroy
     * skips nativeDestroy.
     */
    private long nativeStreamingEngine = 0;
    /**
     * Handle from createNativeStreamingCallback, given to nativeInit and released in destroy.
     */
    private long nativeStreamingEngineCallback = 0;
    private DeviceEngineImpl deviceEngine;
    private MediaPlayerEngineImpl mediaPlayerEngine;
    private StreamingEngineCallback callback;
    /**
     * Set by the first prepareAsync and never cleared here, so every later call returns -1, even
     * after destroy.
     */
    private boolean isPrepared = false;
    private NativeRenderTrack nativeRenderTrack;
    private VideoRenderTrack track;
    private TextureViewRenderer view;
    private SurfaceTextureHelper surfaceTextureHelper;
    /**
     * True from the GLRenderContext.acquire in init until destroy, so each acquire is matched by
     * one release.
     */
    private boolean glContextAcquired = false;

    private static native long nativeCreate(long nativeLiveEngine);
    private static native int nativeInit(long engine, CommandClientConfig config, String serverUrl,
                                         long nativeLiveClient, long engineCallback);
    private static native int nativePrepareAsync(long engine, String[] url, long nativeRenderTrackPtr,
                                                 SurfaceTextureHelper surfaceTextureHelper);
    private static native int nativeStart(long engine);
    private static native int nativePause(long engine);
    private static native int nativeMute(long engine, boolean mute);
    private static native boolean nativeIsMute(long engine);
    private static native void nativeDestroy(long engine);

    private static native int nativeSendRadioData(long nativePtr, byte[] data);
    private static native int nativeSendUserData(long nativePtr, byte[] data);

    public StreamingEngineImpl(StreamingEngineCallback callback) {
        this.callback = callback;
    }

    /**
     * The helper's thread uses GLRenderContext's shared context; each frame it reports is cast to
     * Frame and handed to target with 0 as the second argument.
     */
    private SurfaceTextureHelper generateSurfaceTextureHelper(IRenderTarget target){
        SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("streaming_player_render", GLRenderContext.getSharedContext());
        surfaceTextureHelper.startListening(new SurfaceTextureHelperInterface.OnTextureFrameAvailableListener() {
            @Override
            public void onTextureFrameAvailable(Object o) {
                // With a null target, frames are dropped.
                if (target != null) {
                    target.newFrameReady((Frame) o, 0);
                }
            }
        });
        return surfaceTextureHelper;
    }

    public void destroy() {
        if (nativeStreamingEngine != 0) {
            nativeDestroy(nativeStreamingEngine);
            nativeStreamingEngine = 0;
        }
        if (mediaPlayerEngine != null) {
            mediaPlayerEngine.destroyPlayerEngine();
            mediaPlayerEngine = null;
        }

        // Runs unconditionally with whatever handle is stored, then clears it, as does
        // deleteNativeEngine for the live engine.
        EngineManager.getInstance().getEngineCallback().destroyNativeStreamingCallback(nativeStreamingEngineCallback);
        nativeStreamingEngineCallback = 0;
        LiveEngine.getInstance().deleteNativeEngine();

        if (surfaceTextureHelper != null) {
            // The field is cleared before disposal so a second destroy cannot dispose the same
            // helper again.
            final SurfaceTextureHelper helper = surfaceTextureHelper;
            surfaceTextureHelper = null;
            // Captured because the field is reset before the runnable runs on the helper's thread.
            final boolean releaseContext = glContextAcquired;
            glContextAcquired = false;
            // Frame delivery stops before the cache, helper and context are disposed.
            helper.stopListening();
            // Disposal runs on the helper's own handler, the thread that owns its GL resources.
            ThreadUtils.executeOnThread(helper.getHandler(), new Runnable() {
                @Override
                public void run() {
                    FrameBufferCache.getInstance().dispose();
                    helper.dispose();
                    if (releaseContext) {
                        GLRenderContext.release();
                    }
                }
            });
        } else if (glContextAcquired) {
            glContextAcquired = false;
            GLRenderContext.release();
        }

        if (view != null) {
            view.release();
            view = null;
        }
        track = null;
        // Destroyed after the view and track are dropped, since it wraps that track.
        if (nativeRenderTrack != null) {
            nativeRenderTrack.destroy();
            nativeRenderTrack = null;
        }
    }

    /**
     * @brief 获取设备引擎实例
     */
    public DeviceEngineImpl getDeviceEngine() {
        return deviceEngine;
    }

    /**
     * @brief 获取mediaplayer引擎实例
     */
    public MediaPlayerEngineImpl getMediaPlayerEngine() {
        return mediaPlayerEngine;
    }

    /**
     * @brief 流播放引擎初始化
     *
     * @param config: 流播放引擎相关配置
     * @param serverUrl: 远程服务器地址
     * @return 错误码，0 success,otherwise fail
     */
    public int init(LiveConfig config, String serverUrl, LiveClient liveClient) {
        // The scheduler host is read from this config further down, so it must be present.
        if (EngineManager.getInstance().getUserConfig() == null) {
            Logger.e(TAG, "userConfig is null when init");
            return -1;
        }
        if (LiveEngine.getInstance().createNativeEngine() < 0) {
            Logger.e(TAG, "create native engine fail");
            return -1;
        }

        // If initNative fails, the live engine and this instance stay assigned; destroy later
        // frees both.
        mediaPlayerEngine = new MediaPlayerEngineImpl();
        if (mediaPlayerEngine.initNative() < 0) {
            Logger.e(TAG, "mediaPlayerEngine init failed!");
            return -1;
        }

        // Acquired only after every early return, so a failed init never holds the context.
        GLRenderContext.acquire();
        glContextAcquired = true;
        deviceEngine = new DeviceEngineImpl();
        // Built on the native live engine created above.
        this.nativeStreamingEngine = nativeCreate(LiveEngine.getInstance().getNativeLiveEngine());
        this.nativeStreamingEngineCallback = EngineManager.getInstance().getEngineCallback()
                .createNativeStreamingCallback(this.callback);
        CommandClientConfig commandClientConfig = CommandClientConfig.createConfig(config, EngineManager.getInstance().getUserConfig().getSchedulerHost());
        // The result of nativeInit is returned as is; liveClient must be non-null because it is
        // dereferenced here.
        return nativeInit(this.nativeStreamingEngine, commandClientConfig, serverUrl, liveClient.getNativeLiveClient(), this.nativeStreamingEngineCallback);
    }

    /**
     * @brief 从远程获取stream
     *
     * @param urls: 远程服务器地址
     * @param videoView: 用于显示的textureview
     * @return 错误码，0 success,otherwise fail
     */
    public int prepareAsync(String[] urls, View videoView) {
        if (isPrepared) {
            Logger.e(TAG, "prepare fail, already prepared");
            return -1;
        }
        // The flag is set before the cast, so a view of the wrong type throws ClassCastException
        // and still blocks later calls.
        isPrepared = true;
        // videoView must be a TextureViewRenderer that also implements VideoRenderer.Callbacks and
        // IRenderTarget.
        view = (TextureViewRenderer) videoView;
        view.init();
        // The view is reached by two paths: the render track's native pointer and the helper's
        // frame listener.
        track = new VideoRenderTrack((VideoRenderer.Callbacks) view);
        nativeRenderTrack = new NativeRenderTrack(track);
        surfaceTextureHelper = generateSurfaceTextureHelper((IRenderTarget) view);
        return nativePrepareAsync(nativeStreamingEngine, urls, nativeRenderTrack.getNativeRenderTrack(), surfaceTextureHelper);
    }

    /**
     * @brief 注册mediaplayer相关的回调函数
     * @param playerCallback: 播放回调函数
     * @param callback: 播放首帧时回调函数
     * @return 错误码，0 success,otherwise fail
     */
    public int registerPlayerCallback(MediaPlayerCallback playerCallback, MediaPlayerFirstFrameCallback callback) {
        // Throws NullPointerException before init creates mediaPlayerEngine; otherwise always
        // returns 0.
        mediaPlayerEngine.registerCallback(playerCallback, callback);
        return 0;
    }

    /**
     * @brief 开始播放
     * @return 错误码，0 success,otherwise fail
     */
    public int start() {
        // A 0 handle before init is passed to native code unchanged.
        return nativeStart(nativeStreamingEngine);
    }

    /**
     * @brief 暂停播放
     * @return 错误码，0 success,otherwise fail
     */
    public int pause() {
        return nativePause(nativeStreamingEngine);
    }

    /**
     * @brief 设置静音状态
     * @return 错误码，0 success,otherwise fail
     */
    public int mute(boolean mute) {
        return nativeMute(nativeStreamingEngine, mute);
    }

    /**
     * @brief 检查当前是否静音
     * @return 是否静音
     */
    public boolean isMute() {
        return nativeIsMute(nativeStreamingEngine);
    }

    /**
     * @brief 发送电台音频数据
     * @param data: 发送的具体数据
     * @return 错误码，0 success,otherwise fail
     */
    public int sendRadioData(@NonNull byte[] data) {
        // The byte array goes to native code without any length check.
        return nativeSendRadioData(nativeStreamingEngine, data);
    }

    /**
     * @brief 发送业务数据
     * @param data: 发送的具体数据
     * @return 错误码，0 success,otherwise fail
     */
    public int sendUserData(@NonNull byte[] data) {
        return nativeSendUserData(nativeStreamingEngine, data);
    }
}
