/*
 * Wraps a native player core reached through JNI: construction creates the native handle and gives
 * it a render track and a TextureRender that receive decoded frames, and most control and query
 * methods pass that handle to a native call under the object's monitor. Native code reports events
 * through the two static postEventFromNative entry points, which either post lambdas or send
 * messages to EventHandler, so the notify callbacks run on the looper captured at construction.
 * Video output takes one of two routes, chosen once per instance by a source flag: the Surface
 * goes straight to the native core, or frames are drawn through a GLRenderEngine swap chain or
 * TextureViewRenderer. On the second route the engine is locked while such a target is held and
 * unlocked when it is released. destroy tears all of this down and zeroes the handle.
 */
package com.vallenix.engine.playerv2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.ImageWriter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.GLRenderEngine;
import com.vallenix.engine.render.NativeRenderTrack;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.view.DisplaySurfaceInterface;
import com.vallenix.engine.sdk.impl.LiveEngine;
import com.velvovan.engine.utils.YLSourceFlag;

import org.webrtc.TextureViewRenderer;
import org.webrtc.VideoRenderer;

public class YLPlayer extends YLPlayerAbstract implements DisplaySurfaceInterface {
    /**
     * Handle returned by nativeSetup and passed as the first argument of every instance native
     * call. A value of 0 means the core is not created or is already destroyed, and
     * setSurfaceInternal returns early in that case.
     */
    private long native_PlayerCore = 0;
    /**
     * Holds the native render track registered with the core. Its render callback is switched
     * between the view, a swap-chain callback and null as output targets come and go.
     */
    private NativeRenderTrack nativeTrack;
    private TextureRender textureRender;
    private ImageWriter imageWriter;

    /**
     * Built on the looper captured in initPlayer. It is null if no looper was found, and destroy
     * sets it back to null.
     */
    private EventHandler ylEventHandler;
    private YLPlayerDataSource ylPlayerDataSource;
    private YLPlayerOptions ylPlayerOptions;

    /**
     * Event codes compared against the what argument of postEventFromNative, so they have to match
     * the values native code sends.
     */
    private static final int NATIVE_CALLBACK_ERROR = 1;
    private static final int NATIVE_CALLBACK_PREPARED = 2;
    private static final int NATIVE_CALLBACK_COMPLETED = 3;
    private static final int NATIVE_CALLBACK_STOPPED = 4;
    private static final int NATIVE_CALLBACK_BUFFING_START = 5;
    private static final int NATIVE_CALLBACK_BUFFING_UPDATE = 6;
    private static final int NATIVE_CALLBACK_BUFFING_END = 7;
    private static final int NATIVE_CALLBACK_VIDEO_SIZE_CHANGED = 8;
    private static final int NATIVE_CALLBACK_FIRST_VIDEO_FRAME_RENDERED = 9;
    private static final int NATIVE_CALLBACK_FIRST_AUDIO_FRAME_RENDERED = 10;
    private static final int NATIVE_CALLBACK_INFO = 11;
    private static final int NATIVE_CALLBACK_SEEK_COMPLETED = 12;
    private static final int NATIVE_CALLBACK_TOTAL_DURATION_CHANGED = 13;
    private static final int NATIVE_CALLBACK_CURRENT_SEGMENT_CHANGED = 14;
    private static final int NATIVE_CALLBACK_SEGMENT_COMPLETED = 15;
    private static final int NATIVE_CALLBACK_VIDEO_POINT_HIT = 16;
    private static final int NATIVE_CALLBACK_SUBTITLE_DATA = 17;
    private static final int NATIVE_CALLBACK_SUBTITLE_FAILED = 18;
    private static final int NATIVE_CALLBACK_TRACK_INFO = 19;
    private static final int NATIVE_CALLBACK_TRACK_SWITCH_COMPLETED = 20;
    /**
     * View used only by the older render path. While it is set, the engine lock taken in setView
     * stays held until destroy releases it.
     */
    private TextureViewRenderer renderView;
    private GLRenderEngine.SwapChain swapChain;
    /**
     * hashCode of the Surface or SurfaceTexture attached last. detachFromCode tears down only when
     * the object being detached hashes to this value, and 0 means nothing is recorded.
     */
    private int currentAttachedSurfaceCode = 0;
    /**
     * Latest size and sample aspect ratio parsed in postEventFromNative. EventHandler reads these
     * fields when it dispatches the size-changed message, not values carried in the message.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private int videoSarNum = 0;
    private int videoSarDen = 0;
    private int videoRotate = 0;
    /**
     * True keeps the swap chain across surface changes and only resets or releases its surface.
     * False destroys the swap chain and creates a new one. Read from a source flag in initPlayer.
     */
    private boolean enableReleaseSurfaceOnly = true;

    /**
     * Fixed in initPlayer. When true, surfaces go straight to the native core and setView hands
     * the view this object as its display source.
     */
    private boolean enableV5RenderEngine = false;

    private final String TAG = "YLPlayer";

    static {
        // A load failure is printed instead of rethrown, so class initialisation completes either
        // way.
        try {
            System.loadLibrary("engine_jni");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs message-based native events on its looper and maps each code to the player's matching
     * notify method. Codes that postEventFromNative handles on its own, such as info, subtitle and
     * track events, never reach this handler.
     */
    public static class EventHandler extends Handler {
        private final YLPlayer player;

        public EventHandler(@NonNull YLPlayer mp, Looper looper) {
            super(looper);
            player = mp;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NATIVE_CALLBACK_ERROR: {
                    // arg1 and arg2 are forwarded unchanged as the two numbers the native side
                    // sent with the error.
                    player.notifyOnError(msg.arg1, msg.arg2);
                    break;
                }
                case NATIVE_CALLBACK_PREPARED: {
                    player.notifyOnPrepared();
                    break;
                }
                case NATIVE_CALLBACK_COMPLETED: {
                    player.notifyOnCompleted();
                    break;
                }
                case NATIVE_CALLBACK_BUFFING_START: {
                    player.notifyOnBufferingStart();
                    break;
                }
                case NATIVE_CALLBACK_BUFFING_UPDATE: {
                    player.notifyOnBufferingUpdated(msg.arg1);
                    break;
                }
                case NATIVE_CALLBACK_BUFFING_END: {
                    player.notifyOnBufferingEnd();
                    break;
                }
                case NATIVE_CALLBACK_VIDEO_SIZE_CHANGED: {
                    // The dimensions are read from the player's fields at dispatch time. If a
                    // second size event was parsed before this message ran, the newer values are
                    // reported.
                    player.notifyOnVideoSizeChanged(player.videoWidth, player.videoHeight, player.videoSarNum, player.videoSarDen);
                    break;
                }
                case NATIVE_CALLBACK_FIRST_VIDEO_FRAME_RENDERED: {
                    player.notifyOnFirstVideoFrameRendered();
                    break;
                }
                case NATIVE_CALLBACK_FIRST_AUDIO_FRAME_RENDERED: {
                    player.notifyOnFirstAudioFrameRendered();
                    break;
                }
                case NATIVE_CALLBACK_CURRENT_SEGMENT_CHANGED: {
                    player.notifyOnCurrentSegmentChanged(msg.arg1);
                    break;
                }
                case NATIVE_CALLBACK_SEGMENT_COMPLETED: {
                    // There is no break here, so control falls into default, which only breaks.
                    player.notifyOnSegmentCompleted(msg.arg1);
                }

                default: {
                    break;
                }
            }
        }
    }

    /**
     * Receives decoded frames from native code (registered through nativeSetTextureRender) and
     * routes them to the current render target. With no target, a frame is either returned to the
     * engine cache or, when buffering is on, kept so that a target set later can show it at once.
     * All methods share the instance lock, so a frame hand-off and a target change never
     * interleave.
     */
    public static class TextureRender {
        private IRenderTarget renderer;
        private ImageWriter imageWriter;
        private boolean bufferFrame = false;

        private Frame bufferedFrame;


        public TextureRender(IRenderTarget renderer) {
            this.renderer = renderer;
        }

        public TextureRender(ImageWriter imageWriter) {
            this.imageWriter = imageWriter;
        }

        public TextureRender(boolean bufferFrame) {
            this.bufferFrame = bufferFrame;
        }

        /**
         * frameInfo must be a DisposableFrame or the cast throws. Only payloads that are Frame
         * instances are handled, and syncFrame is copied onto the frame only when a target exists.
         */
        public synchronized void onFrame(Object frameInfo, boolean syncFrame) {
            YLPlayerVideoDecoderMediaCodec.DisposableFrame disposableFrame = (YLPlayerVideoDecoderMediaCodec.DisposableFrame) frameInfo;
            Object frame = disposableFrame.getFrame();

            if (renderer != null && frame instanceof Frame) {
                ((Frame) frame).syncFrame = syncFrame;
                renderer.newFrameReady((Frame) frame, 0);
            } else if (frame instanceof Frame) {
                if (bufferFrame) {
                    // At most one frame is kept. For frames A then B arriving with no target, A is
                    // handed back to the cache when B replaces it, and B stays buffered.
                    if (bufferedFrame != null) {
                        GLRenderEngine.getInstance().cacheFrame(bufferedFrame, false);
                    }
                    bufferedFrame = (Frame) frame;
                } else {
                    GLRenderEngine.getInstance().cacheFrame((Frame) frame, false);
                }
            }
        }

        /**
         * Returns any buffered frame to the engine cache so it is not held after the player is
         * torn down.
         */
        public synchronized void release() {
            if (bufferedFrame != null) {
                GLRenderEngine.getInstance().cacheFrame(bufferedFrame, false);
                bufferedFrame = null;
            }
        }

        public synchronized void setImageWriter(ImageWriter imageWriter) {
            this.imageWriter = imageWriter;
        }

        public synchronized void setRenderTarget(IRenderTarget target) {
            renderer = target;
            // A non-null target receives the buffered frame at once and the buffer is emptied.
            // Passing null only detaches the target, so later frames are cached or buffered again.
            if (bufferedFrame != null && target != null) {
                renderer.newFrameReady(bufferedFrame, 0);
                bufferedFrame = null;
            }
        }
    }

    @Deprecated
    public static void CheckAndRemoveCache(String cacheDirRoot, long maxCacheSize, float sizeRatioThreshold) {
        // Static wrapper around the native cache trim. It needs no player instance or handle.
        nativeCheckAndRemoveCache(cacheDirRoot, maxCacheSize, sizeRatioThreshold);
    }

    public static String getVersion() {
        return nativeGetVersion();
    }

    @Deprecated
    public static void globalInit() {
        nativeGlobalInit();
    }

    public YLPlayer(Context context) {
        this(context, false);
    }

    public YLPlayer(Context context, boolean a2iSupport) {
        // a2iSupport is forwarded to nativeSetup as its enableA2i argument.
        initPlayer(context, a2iSupport);
    }

    private void initPlayer(Context context, boolean a2iSupport) {
        // The calling thread's looper is preferred so that callbacks return to the constructing
        // thread. A thread without a looper falls back to the main looper.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            ylEventHandler = new EventHandler(this, looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                ylEventHandler = new EventHandler(this, looper);
            } else {
                ylEventHandler = null;
            }
        }
        // This read is paired with the YLSourceFlag.unlock call in destroy, which uses the same
        // key.
        enableV5RenderEngine = YLSourceFlag.isEnableAndTryLock("enableV5RenderEngine20251104");
        // The core receives this object, and postEventFromNative casts its first argument back to
        // YLPlayer.
        native_PlayerCore = nativeSetup(this, a2iSupport);

        nativeSetApplicationContext(context.getApplicationContext());
        // The same buffering choice is passed to both the native track and the TextureRender, so
        // the two frame paths are configured alike.
        boolean enableBufferFrame = !LiveEngine.getSourceFlag("disableBufferFrameInPlayerRender");
        nativeTrack = new NativeRenderTrack(enableBufferFrame);
        nativeSetRenderTrack(native_PlayerCore, nativeTrack.getNativeRenderTrack());

        textureRender = new TextureRender(enableBufferFrame);
        nativeSetTextureRender(native_PlayerCore, textureRender);

        // Read once here, and then consulted by setSurfaceInternal and detachFromCode on every
        // surface change.
        enableReleaseSurfaceOnly = !LiveEngine.getSourceFlag("disableReleaseSurfaceOnly");
    }

    @Deprecated
    @Override
    public void setView(View view) {
        // The view must be a TextureViewRenderer or the cast throws. On the older path the engine
        // is locked only for the first view; a replaced view is released instead. One lock is
        // therefore held however many views are set, and destroy unlocks it once.
        Logger.i(TAG, "setView");
        if (enableV5RenderEngine) {
            TextureViewRenderer renderView = (TextureViewRenderer) view;
            renderView.setDisplaySource(this);
        } else {
            if (this.renderView == null) {
                GLRenderEngine.getInstance().lock();
            } else {
                this.renderView.release();
            }
            this.renderView = (TextureViewRenderer) view;

            // The view gets the engine's shared context before init, so the frames passed in by
            // both sinks below can be drawn in it.
            this.renderView.setSharedContext(GLRenderEngine.getInstance().getSharedContext());
            this.renderView.init();

            nativeTrack.setRenderCallback(this.renderView);
            textureRender.setRenderTarget(this.renderView);
        }
    }

    @Override
    public synchronized long getIOSpeedInBytesPerSecond() {
        return nativeGetIOSpeedInBytesPerSecond(native_PlayerCore);
    }

    /**
     * Entry point called by native code. Info events are delivered directly on the calling thread.
     * Video point, subtitle and track events are turned into objects and posted as lambdas. Every
     * other code, including size changes after parsing, becomes a message for EventHandler.
     */
    private static void postEventFromNative(Object weakThiz, Object obj, int what,
                                            int arg1, int arg2) {
        if (weakThiz == null) {
            return;
        }

        YLPlayer player = (YLPlayer) weakThiz;
        if (what == NATIVE_CALLBACK_INFO) {
            player.notifyOnInfo(arg1, arg2, (String) obj);
            return;
        } else if (what == NATIVE_CALLBACK_VIDEO_POINT_HIT) {
            String _obj = (String) obj;
            // The payload is segmentIndex;pos;autoPause;useVideo. For example, "2;15000;1;0" gives
            // segment 2, position 15000, autoPause true and useVideo false. Any flag value other
            // than 1 reads as false.
            String[] ss = _obj.split(";");
            YLPlayerVideoPoint videoPoint = new YLPlayerVideoPoint();
            videoPoint.segmentIndex = Integer.parseInt(ss[0]);
            videoPoint.pos = Long.parseLong(ss[1]);
            int _autoPause = Integer.parseInt(ss[2]);
            int _useVideo = Integer.parseInt(ss[3]);
            if (_autoPause == 1) {
                videoPoint.autoPause = true;
            } else {
                videoPoint.autoPause = false;
            }

            if (_useVideo == 1) {
                videoPoint.useVideo = true;
            } else {
                videoPoint.useVideo = false;
            }
            player.ylEventHandler.post(() -> player.notifyOnVideoPointHit(videoPoint));
            return;
        } else if (what == NATIVE_CALLBACK_VIDEO_SIZE_CHANGED) {
            String _obj = (String) obj;
            String[] ss = _obj.split(";");
            // Only a four-field width;height;sarNum;sarDen string updates the fields. For example,
            // "1920;1080;1;1" stores width 1920, height 1080 and ratio 1:1. Other strings keep the
            // old values, and the message is still sent afterwards.
            if (ss.length == 4) {
                player.videoWidth = Integer.parseInt(ss[0]);
                player.videoHeight = Integer.parseInt(ss[1]);
                player.videoSarNum = Integer.parseInt(ss[2]);
                player.videoSarDen = Integer.parseInt(ss[3]);
            }
        } else if (what == NATIVE_CALLBACK_SUBTITLE_DATA) {
            YLPlayerSubtitleData subtitle = new YLPlayerSubtitleData();
            subtitle.text = (String) obj;
            // arg1 equal to 1 shows the subtitle text; any other value hides it.
            subtitle.show = (arg1 == 1);
            player.ylEventHandler.post(() -> {
                player.notifyOnSubtitleData(subtitle);
            });
            return;
        } else if (what == NATIVE_CALLBACK_SUBTITLE_FAILED) {
            player.ylEventHandler.post(() -> player.notifyOnSubtitleFailed(arg1));
            return;
        } else if (what == NATIVE_CALLBACK_TRACK_INFO) {
            // obj must be a YLPlayerTrackInfo array here. The array is passed to the listener as
            // received.
            YLPlayerTrackInfo[] trackInfos = (YLPlayerTrackInfo[]) obj;
            player.ylEventHandler.post(() -> player.notifyOnTrackInfo(trackInfos));
            return;
        }

        // After destroy the handler is null, so messages for these codes are dropped instead of
        // dispatched.
        if (player.ylEventHandler != null) {
            Message m = player.ylEventHandler.obtainMessage(what, arg1, arg2, obj);
            player.ylEventHandler.sendMessage(m);
        }
    }

    /**
     * Overload for events whose values need long range: seek completion, total duration and track
     * switch. Any other code is ignored.
     */
    private static void postEventFromNative(Object weakThiz, int what, long arg1, long arg2) {
        if (weakThiz == null) {
            return;
        }

        YLPlayer player = (YLPlayer) weakThiz;
        if (what == NATIVE_CALLBACK_SEEK_COMPLETED) {
            player.ylEventHandler.post(() -> {
                player.notifyOnSeekCompleted(arg1, arg2);
            });
        } else if (what == NATIVE_CALLBACK_TOTAL_DURATION_CHANGED) {
            player.ylEventHandler.post(() -> {
                // arg2 is narrowed to int, so only its low 32 bits reach the listener.
                player.notifyOnTotalDurationChanged(arg1, (int) arg2);
            });
        } else if (what == NATIVE_CALLBACK_TRACK_SWITCH_COMPLETED) {
            player.ylEventHandler.post(() -> {
                player.notifyOnTrackSwitchCompleted(arg1);
            });
        }
    }

    @Override
    public synchronized YLPlayerDataSource[] getDataSources() {
        return nativeGetDataSources(native_PlayerCore);
    }

    @Override
    public synchronized void setDataSources(YLPlayerDataSource[] source, boolean use_android_async_reader) {
        nativeSetDataSources(native_PlayerCore, source, use_android_async_reader);
    }

    @Override
    public synchronized void setDataSource(YLPlayerDataSource dataSource, boolean use_android_async_reader) {
        // A one-element array lets a single source use the same native entry point as
        // setDataSources.
        YLPlayerDataSource[] _source = new YLPlayerDataSource[1];
        _source[0] = dataSource;
        nativeSetDataSources(native_PlayerCore, _source, use_android_async_reader);
    }

    @Override
    @Deprecated
    public void setDataSourceAndOptions(YLPlayerDataSource dataSource, YLPlayerOptions options) {
        // The options are only stored here. They reach the native core when prepare is called.
        ylPlayerOptions = options;
        setDataSource(dataSource, false);
    }

    @Override
    public synchronized void setExternalDataSource(YLPlayerExternalDataSource source) {
        nativeSetExternalDataSource(native_PlayerCore, source.getNativeExternalDataSource());
    }

    @Override
    public synchronized boolean setMute(boolean _mute) {
        return nativeSetMute(native_PlayerCore, _mute);
    }

    @Override
    public synchronized void setPreferredResolution(int maxWidth, int maxHeight) {
        nativeSetPreferredResolution(native_PlayerCore, maxWidth, maxHeight);
    }

    @Override
    public synchronized boolean play() {
        return nativePlay(native_PlayerCore);
    }

    @Override
    public synchronized boolean pause() {
        return nativePause(native_PlayerCore);
    }

    @Override
    public synchronized boolean setBlind(boolean _blind) {
        return nativeSetBlind(native_PlayerCore, _blind);
    }

    @Override
    public synchronized boolean setPlayRate(float rate) {
        return nativeSetPlayRate(native_PlayerCore, rate);
    }

    @Override
    public synchronized boolean seekTo(long msec) {
        return nativeSeekTo(native_PlayerCore, msec);
    }

    @Override
    public synchronized boolean seekTo(long msec, long seekId) {
        return nativeSeekToWithSeekId(native_PlayerCore, msec, seekId);
    }

    @Override
    public synchronized boolean seekToSegment(int segmentIdx, long msec) {
        return nativeSeekToSegment(native_PlayerCore, segmentIdx, msec);
    }

    @Override
    public synchronized boolean seekToSegment(int segmentIdx, long msec, long seekId) {
        return nativeSeekToSegmentWithSeekId(native_PlayerCore, segmentIdx, msec, seekId);
    }

    @Override
    public synchronized boolean prepare() {
        // Passes whatever options were stored last by setOptions or setDataSourceAndOptions, or
        // null if neither was called.
        return nativePrepare(native_PlayerCore, ylPlayerOptions);
    }

    @Override
    public synchronized boolean destroy() {
        // Native destroy runs first. Pending handler work is then removed so no queued notify runs
        // after teardown, and the handle is zeroed. Each engine lock taken for a view or a swap
        // chain is matched by one unLock below.
        boolean res = nativeDestroy(native_PlayerCore);
        if (ylEventHandler != null) {
            // A null token removes every queued message and posted runnable on this handler.
            ylEventHandler.removeCallbacksAndMessages(null);
        }
        native_PlayerCore = 0;
        ylEventHandler = null;
        if (nativeTrack != null) {
            nativeTrack.destroy();
            nativeTrack = null;
        }
        if (textureRender != null) {
            textureRender.release();
        }
        if (renderView != null) {
            renderView.release();
            GLRenderEngine.getInstance().unLock();
            renderView = null;
        }
        if (swapChain != null) {
            GLRenderEngine.getInstance().destroySwapChain(swapChain);
            GLRenderEngine.getInstance().unLock();
            swapChain = null;
        }
        if (imageWriter != null) {
            imageWriter.close();
            imageWriter = null;
        }

        // Releases the flag key read with isEnableAndTryLock in initPlayer.
        YLSourceFlag.unlock("enableV5RenderEngine20251104");

        return res;
    }

    @Override
    public synchronized boolean markVideoPoint(YLPlayerVideoPoint videoPoint) {
        return nativeMarkVideoPoint(native_PlayerCore, videoPoint);
    }

    @Override
    public synchronized boolean setLooping(boolean looping) {
        return nativeSetLooping(native_PlayerCore, looping);
    }

    @Override
    @NonNull
    public synchronized YLPlayerPlaybackStatus getPlaybackStatus() {
        return nativeGetPlaybackStatus(native_PlayerCore);
    }

    @Override
    public synchronized long getId() {
        return nativeGetId(native_PlayerCore);
    }

    @Override
    public synchronized int getVideoFPS() {
        return nativeGetVideoFPS(native_PlayerCore);
    }

    @Override
    public synchronized int getVideoWidth() {
        return nativeGetVideoWidth(native_PlayerCore);
    }

    @Override
    public synchronized int getVideoHeight() {
        return nativeGetVideoHeight(native_PlayerCore);
    }

    @Override
    public synchronized int getVideoSarNum() {
        return nativeGetVideoSarNum(native_PlayerCore);
    }

    @Override
    public synchronized int getVideoSarDen() {
        return nativeGetVideoSarDen(native_PlayerCore);
    }

    @Override
    public synchronized int getVideoRotate() {
        return nativeGetVideoRotate(native_PlayerCore);
    }

    @Override
    public synchronized long getDuration() {
        return nativeGetDuration(native_PlayerCore);
    }

    @Override
    public synchronized int getSegmentNum() {
        return nativeGetSegmentNum(native_PlayerCore);
    }

    @Override
    public synchronized long getDuration(int segmentIdx) {
        return nativeGetDurationOfSegment(native_PlayerCore, segmentIdx);
    }

    @Override
    public synchronized int getCurrentIndex() {
        return nativeGetCurrentIndex(native_PlayerCore);
    }

    @Override
    public synchronized long getCurrentPosition() {
        return nativeGetCurrentPosition(native_PlayerCore);
    }

    @Override
    public synchronized long getPlayablePosition() {
        return nativeGetPlayablePosition(native_PlayerCore);
    }


    @Override
    public synchronized void setDisplaySurface(Surface surface, DisplayConfig displayConfig) {
        // The hash is recorded after setSurfaceInternal, because that method sets the code to 0
        // when it reuses an existing swap chain.
        setSurfaceInternal(surface, displayConfig);
        currentAttachedSurfaceCode = surface.hashCode();
    }

    @Override
    public synchronized void setDisplaySurfaceTexture(SurfaceTexture surfaceTexture, DisplayConfig displayConfig) {
        // A new Surface wraps the texture, but the recorded code is the SurfaceTexture's hash.
        // Detaching therefore has to pass the same SurfaceTexture to detachFromSurfaceTexture, not
        // the wrapper Surface.
        Surface surface = new Surface(surfaceTexture);
        setSurfaceInternal(surface, displayConfig);
        currentAttachedSurfaceCode = surfaceTexture.hashCode();
    }

    public synchronized void setDisplaySurface(Surface surface) {
        // Convenience overload using a default DisplayConfig. It records the code in the same way
        // as the two-argument form.
        setSurfaceInternal(surface, new DisplayConfig());
        currentAttachedSurfaceCode = surface.hashCode();
    }

    public synchronized void setDisplaySurfaceTexture(SurfaceTexture surfaceTexture) {
        setSurfaceInternal(new Surface(surfaceTexture), new DisplayConfig());
        currentAttachedSurfaceCode = surfaceTexture.hashCode();
    }

    @Override
    public synchronized boolean insertSegment(YLPlayerDataSource source, int index) {
        return nativeInsertSegment(native_PlayerCore, source, index);
    }

    @Override
    public synchronized boolean deleteSegment(int index) {
        return nativeDeleteSegment(native_PlayerCore, index);
    }

    @Override
    public synchronized boolean setVolume(float left, float right) {
        return nativeSetVolume(native_PlayerCore, left, right);
    }

    /**
     * Not synchronized. It only stores a reference that prepare reads later.
     */
    @Override
    public void setOptions(YLPlayerOptions options) {
        ylPlayerOptions = options;
    }

    @Override
    public synchronized void switchTrack(int trackIndex, boolean precise, long targetMs) {
        nativeSwitchTrack(native_PlayerCore, trackIndex, precise, targetMs);
    }

    /**
     * Synchronized like the other native calls, so it does not run alongside destroy.
     */
    @Override
    public synchronized void setSubtitles(YLPlayerDataSource[] subtitle) {
        nativeSetSubtitles(native_PlayerCore, subtitle);
    }

    @Override
    public synchronized void setSubtitle(YLPlayerDataSource subtitle) {
        YLPlayerDataSource[] stdArray = new YLPlayerDataSource[1];
        stdArray[0] = subtitle;
        nativeSetSubtitles(native_PlayerCore, stdArray);
    }

    @Override
    public synchronized void switchVideoTrackWithPreferredResolution(int maxWidth, int maxHeight, boolean precise, long targetMs) {
        nativeSwitchVideoTrackWithPreferredResolution(native_PlayerCore, maxWidth, maxHeight, precise, targetMs);
    }

    @Override
    public boolean setLazyLoad(boolean lazyLoad) {
        return false;
    }

    @Override
    public synchronized boolean setSegmentAutoPlay(boolean autoPlay) {
        return nativeSetSegmentAutoPlay(native_PlayerCore, autoPlay);
    }

    /**
     * Acts only when the code matches the last attached surface, so a detach for a surface that
     * has since been replaced does nothing. In release-only mode the swap chain and engine lock
     * are kept for the next surface. Otherwise both are dropped. The frame sinks are cleared so
     * later frames go back to the cache or buffer.
     */
    private void detachFromCode(int code) {
        synchronized (this) {
            if (swapChain != null && currentAttachedSurfaceCode == code) {
                if (enableReleaseSurfaceOnly) {
                    GLRenderEngine.getInstance().releaseSwapChainSurface(swapChain);
                } else {
                    GLRenderEngine.getInstance().destroySwapChain(swapChain);
                    swapChain = null;
                    GLRenderEngine.getInstance().unLock();
                }

                // Clearing both sinks stops frames from reaching the swap-chain callbacks set in
                // setSurfaceInternal.
                nativeTrack.setRenderCallback(null);
                textureRender.setRenderTarget(null);

                currentAttachedSurfaceCode = 0;
            }
            // On this path no swap chain is created, so the block above is skipped and the
            // recorded code still holds the hash needed for this comparison.
            if (enableV5RenderEngine) {
                if (currentAttachedSurfaceCode == code) {
                    nativeClearSurface(native_PlayerCore);
                }
            }
        }
    }

    public void detachFromSurface(Surface oldSurface) {
        detachFromCode(oldSurface.hashCode());
    }

    @Override
    public void detachFromSurfaceTexture(SurfaceTexture oldSurface) {
        detachFromCode(oldSurface.hashCode());
    }

    public void setRenderCallback(VideoRenderer.Callbacks callback) {
        nativeTrack.setRenderCallback(callback);
    }

    //renderer是做渲染的组件
    public void setRenderTarget(IRenderTarget renderer) {
        textureRender.setRenderTarget(renderer);
    }

    /**
     * On the older path, a new swap chain takes one engine lock. Reusing an existing one either
     * resets its surface or recreates it without locking again. The callbacks installed below read
     * the swapChain field each time a frame arrives, so frames that arrive after the field becomes
     * null are given back instead of drawn.
     */
    private void setSurfaceInternal(Surface surface, DisplayConfig displayConfig) {
        if (enableV5RenderEngine) {
            setSurfaceInternalNew(surface, displayConfig);
            return;
        }
        if (native_PlayerCore == 0) {
            return;
        }
        if (swapChain != null) {
            if (enableReleaseSurfaceOnly) {
                GLRenderEngine.getInstance().resetSwapChainSurface(swapChain, surface);
            } else {
                GLRenderEngine.getInstance().destroySwapChain(swapChain);
                swapChain = GLRenderEngine.getInstance().createSwapChain(surface);
            }
            // Reset so that, until the caller records the new surface's hash, a detach for the
            // previous surface no longer matches.
            currentAttachedSurfaceCode = 0;
        } else {
            GLRenderEngine.getInstance().lock();
            swapChain = GLRenderEngine.getInstance().createSwapChain(surface);
        }
        // Replaced on every call, so the latest DisplayConfig applies to a reused swap chain too.
        swapChain.config = displayConfig;

        if (nativeTrack != null) {
            nativeTrack.setRenderCallback(new VideoRenderer.Callbacks() {
                @Override
                public void renderFrame(VideoRenderer.I420Frame frame) {
                    if (swapChain != null) {
                        GLRenderEngine.getInstance().renderFrame(swapChain, frame);
                    } else {
                        // With no swap chain the frame is still marked done, so it is handed back
                        // instead of kept.
                        VideoRenderer.renderFrameDone(frame);
                    }
                }
            });
        }
        if (textureRender != null) {
            textureRender.setRenderTarget(new IRenderTarget() {
                @Override
                public void newFrameReady(Frame frame, int streamId) {
                    if (swapChain != null) {
                        // The Frame is wrapped as an I420Frame so texture frames use the same
                        // renderFrame path as the native track's frames.
                        GLRenderEngine.getInstance().renderFrame(swapChain, new VideoRenderer.I420Frame(frame));
                    } else {
                        GLRenderEngine.getInstance().cacheFrame(frame, false);
                    }
                }

                @Override
                public int nextAvailableFrameIndex() {
                    // Always reports slot 0.
                    return 0;
                }
            });
        }
    }

    private void setSurfaceInternalNew(Surface surface, DisplayConfig displayConfig) {
        // Hands the surface and config straight to the native core. No swap chain or engine lock
        // is involved, and the handle is passed as it stands.
        nativeSetSurface(native_PlayerCore, surface, displayConfig);
    }

    /**
     * Implemented in the engine_jni library loaded above. The instance methods take the handle
     * held in native_PlayerCore.
     */
    private static native String nativeGetVersion();

    private static native void nativeGlobalInit();

    private native long nativeSetup(Object player, boolean enableA2i);

    private native boolean nativeSetTextureRender(long nativeHandle, TextureRender render);

    private native YLPlayerDataSource[] nativeGetDataSources(long nativeHandle);

    private native boolean nativeSetDataSources(long nativeHandle, YLPlayerDataSource[] source, boolean use_android_async_reader);

    private native boolean nativeSetExternalDataSource(long nativeHandle, long nativeExternalDataSource);

    private native boolean nativeSetMute(long nativeHandle, boolean _mute);

    private native void nativeSetPreferredResolution(long nativeHandle, int maxWidth, int maxHeight);

    private native boolean nativePlay(long nativeHandle);

    private native boolean nativePause(long nativeHandle);

    private native boolean nativeSetBlind(long nativeHandle, boolean _blind);

    private native boolean nativeSetPlayRate(long nativeHandle, float rate);

    private native boolean nativeSeekTo(long nativeHandle, long msec);

    private native boolean nativeSeekToWithSeekId(long nativeHandle, long msec, long seekId);

    private native boolean nativeSeekToSegment(long nativeHandle, int segmentIdx, long msec);

    private native boolean nativeSeekToSegmentWithSeekId(long nativeHandle, int segmentIdx, long msec, long seekId);

    private native boolean nativeMarkVideoPoint(long nativeHandle, YLPlayerVideoPoint videoPoint);

    private native boolean nativeSetLooping(long nativeHandle, boolean looping);

    private native YLPlayerPlaybackStatus nativeGetPlaybackStatus(long nativeHandle);

    private native long nativeGetId(long nativeHandle);

    private native int nativeGetVideoFPS(long nativeHandle);

    private native int nativeGetVideoWidth(long nativeHandle);

    private native int nativeGetVideoHeight(long nativeHandle);

    private native int nativeGetVideoSarNum(long nativeHandle);

    private native int nativeGetVideoSarDen(long nativeHandle);

    private native int nativeGetVideoRotate(long nativeHandle);

    private native long nativeGetDuration(long nativeHandle);

    private native long nativeGetIOSpeedInBytesPerSecond(long nativeHandle);

    private native int nativeGetSegmentNum(long nativeHandle);

    private native long nativeGetDurationOfSegment(long nativeHandle, int segmentIdx);

    private native int nativeGetCurrentIndex(long nativeHandle);

    private native long nativeGetCurrentPosition(long nativeHandle);

    private native long nativeGetPlayablePosition(long nativeHandle);

    private native boolean nativeInsertSegment(long nativeHandle, YLPlayerDataSource source, int index);

    private native boolean nativeDeleteSegment(long nativeHandle, int index);

    private native boolean nativeSetVolume(long nativeHandle, float left, float right);

    private native boolean nativeSetRenderTrack(long nativeHandler, long nativeRenderTrack);

    private native boolean nativePrepare(long nativeHandle, YLPlayerOptions options);

    private native boolean nativeDestroy(long nativeHandle);

    private native void nativeSwitchTrack(long nativeHandle, int trackIndex, boolean precise, long targetMs);

    private native boolean nativeSetSubtitles(long nativeHandler, YLPlayerDataSource[] subtitles);

    private native void nativeSwitchVideoTrackWithPreferredResolution(long nativeHandle, int maxWidth, int maxHeight, boolean precise, long targetMs);

    private native boolean nativeSetSegmentAutoPlay(long nativeHandle, boolean autoPlay);

    private static native void nativeCheckAndRemoveCache(String cacheDirRoot, long maxCacheSize, float sizeRatioThreshold);

    private static native void nativeSetApplicationContext(Context context);

    private native void nativeSetSurface(long nativeHandle, Surface surface, DisplayConfig displayConfig);

    private native void nativeClearSurface(long nativeHandle);
}
