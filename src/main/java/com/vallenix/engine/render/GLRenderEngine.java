/*
 * Shares one GL render thread among video views and texture producers; the first lock() creates it
 * and the matching last unLock() stops it. Callers create SwapChains and SurfaceTextureHolders
 * through blocking calls that run on that thread. A SwapChain is an EglBase sharing the executor's
 * context plus a window surface. renderFrame hands each frame and its SwapChain to the executor,
 * whose RenderCallback draws the frame onto the chain's surface, either plainly or through an
 * alpha filter, and then releases it. SurfaceTextureHolder converts each external OES frame into a
 * 2D frame buffer from the shared FrameBufferCache, which unLock disposes before the thread stops.
 */
package com.vallenix.engine.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.view.Surface;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.playerv2.DisplayConfig;
import com.vallenix.engine.render.base.AlphaType;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.FrameBufferCache;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.render.common.ScaleUtil;
import com.vallenix.engine.render.executor.BaseRenderConfig;
import com.vallenix.engine.render.executor.GLRenderExecutor;
import com.vallenix.engine.render.filter.AlphaFilter;
import com.vallenix.engine.render.filter.ExtFilter;
import com.vallenix.engine.sdk.impl.LiveEngine;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.webrtc.ContextUtils;
import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceTextureHelperInterface;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoRenderer;

import unnamed.StringBuilderFactory;

public class GLRenderEngine {
    private static final String TAG = "GLRenderEngine";
    /**
     * Eagerly built singleton; the private constructor keeps it the only instance.
     */
    private static GLRenderEngine instance = new GLRenderEngine();
    public static GLRenderEngine getInstance() {
        return instance;
    }
    private GLRenderEngine(){}

    /**
     * Number of outstanding lock() calls; lock() creates the executor on going from 0 to 1, and
     * unLock() stops it and nulls mExecutor on going from 1 to 0.
     */
    private int mRefCount = 0;
    private GLRenderExecutor mExecutor;


    /**
     * Both default to true and are only ever switched off, by source flags read when the first
     * lock() creates the executor.
     */
    private boolean allowFirstFrameSyncRender = true;
    private boolean cacheFrameInRenderThread = true;

    /**
     * Read and changed only inside tasks run on the executor thread (createSurfaceTexture,
     * destroySurfaceTexture), so every access happens on that one thread.
     */
    private ArrayList<SurfaceTextureHolder> surfaceTextureHolders = new ArrayList<>();

    /**
     * @param needProcessAsync 是否需要在不是handleFrame线程中处理
     */
    public synchronized void cacheFrame(final Frame videoFrame, boolean needProcessAsync) {
        // In render-thread mode the unlock is posted as a task to the executor thread; otherwise
        // it happens on the calling thread, async or not per needProcessAsync.
        if (cacheFrameInRenderThread) {
            if (mExecutor != null) {
                mExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        videoFrame.unLockAsync();
                    }
                });
            }
        } else {
            if (needProcessAsync) {
                videoFrame.unLockAsync();
            } else {
                videoFrame.unLock();
            }
        }
    }

    //need check thread validity!
    public SurfaceTexture createSurfaceTexture(final int width, final int height, final SurfaceTextureHelperInterface.OnTextureFrameAvailableListener textureListener) {
        // Blocks the caller until the task has run on the executor thread. The executor's core is
        // made current first, so the OES texture the holder creates belongs to the executor's
        // context. The holder is kept in the list so destroySurfaceTexture can find it by its
        // SurfaceTexture.
        return ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Callable<SurfaceTexture>() {
            @Override
            public SurfaceTexture call() throws Exception {
                Logger.i(TAG, StringBuilderFactory.newBuilder("createSurfaceTexture: w=").append(width).append(",h=").append(height).toString());
                mExecutor.getEglCore().makeCurrent();
                SurfaceTextureHolder holder = new SurfaceTextureHolder(width, height, textureListener, mExecutor.getHandler());
                surfaceTextureHolders.add(holder);
                return holder.getSurfaceTexture();
            }
        });
    }

    public synchronized SwapChain createSwapChain(final SurfaceTexture surfaceTexture) {
        if (mExecutor == null) {
            return null;
        }
        return ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Callable<SwapChain>() {
            @Override
            public SwapChain call() throws Exception {
                Logger.i(TAG, "createSwapChain with SurfaceTexture");
                SwapChain swapChain = new SwapChain();
                // Each swap chain gets its own EglBase sharing the executor's context, so textures
                // made on the executor thread can be sampled when drawing to this surface;
                // surfaceValid true lets onDraw draw.
                swapChain.elgBase = EglBase.create(mExecutor.getEglCore().getEglBaseContext(), EglBase.CONFIG_RGBA);
                swapChain.elgBase.createSurface(surfaceTexture);
                swapChain.surfaceValid = true;
                return swapChain;
            }
        });
    }

    public synchronized SwapChain createSwapChain(final Surface surface) {
        if (mExecutor == null) {
            return null;
        }
        return ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Callable<SwapChain>() {
            @Override
            public SwapChain call() throws Exception {
                Logger.i(TAG, "createSwapChain with Surface");
                SwapChain swapChain = new SwapChain();
                // Same as the SurfaceTexture overload, but the window surface is built on a
                // Surface.
                swapChain.elgBase = EglBase.create(mExecutor.getEglCore().getEglBaseContext(), EglBase.CONFIG_RGBA);
                swapChain.elgBase.createSurface(surface);
                swapChain.surfaceValid = true;
                return swapChain;
            }
        });
    }

    //need check thread validity!
    public void destroySurfaceTexture(final SurfaceTexture surfaceTexture) {
        ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Runnable() {
            @Override
            public void run() {
                SurfaceTextureHolder surfaceTextureHolder = null;
                // Holders are matched by reference; only the first match is released and removed.
                for(SurfaceTextureHolder holder : surfaceTextureHolders) {
                    if (holder.getSurfaceTexture() == surfaceTexture) {
                        surfaceTextureHolder = holder;
                        Logger.i(TAG, "destroySurfaceTexture");
                        surfaceTextureHolder.release();
                        break;
                    }
                }
                surfaceTextureHolders.remove(surfaceTextureHolder);
            }
        });
    }

    public synchronized void destroySwapChain(final SwapChain swapChain) {
        if (mExecutor == null) {
            return;
        }
        ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG, "destroySwapChain");
                // Clearing elgBase and surfaceValid makes onDraw drop any frames still queued for
                // this chain rather than draw them.
                EglBase.release(swapChain.elgBase);
                swapChain.surfaceValid = false;
                swapChain.elgBase = null;
            }
        });
    }

    public synchronized EglBase.Context getSharedContext() {
        if (mExecutor == null) {
            return null;
        }
        // Once the executor's core exists, its context is returned directly on the calling thread;
        // only before that is the lookup run on the executor thread, blocking the caller.
        if (mExecutor.getEglCore() != null ) {
            return mExecutor.getEglCore().getEglBaseContext();
        }
        return ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Callable<EglBase.Context>() {
            @Override
            public EglBase.Context call() throws Exception {
                return mExecutor.getEglCore().getEglBaseContext();
            }
        });
    }

    /**
     * Lock目的是管理需要单独GLExecutorThread的生命周期
     * */
    public synchronized void lock() {
        if((mRefCount) == 0){

            // Acquire comes before the executor starts, because handleStart builds its EglBase on
            // GLRenderContext.getSharedContext(); the matching release is in
            // RenderCallback.onStopped.
            Logger.i(TAG, "create RenderExecutor");

            GLRenderContext.acquire();
            mExecutor = new DummyRenderExecutor();
            mExecutor.setCallback(new RenderCallback());
            mExecutor.start(null);

            if(LiveEngine.getSourceFlag("disableFirstFrameSyncRender")){
                allowFirstFrameSyncRender = false;
            }
            if(LiveEngine.getSourceFlag("disableCacheFrameInRenderThread")){
                cacheFrameInRenderThread = false;
            }
        }
        // Every call counts, including the first, so each lock() needs exactly one unLock().
        mRefCount++;
    }

    public synchronized void unLock() {
        mRefCount--;
        if(mRefCount == 0){
            //release Resource
            ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Runnable() {
                @Override
                public void run() {
                    FrameBufferCache.getInstance().dispose();
                }
            });
            Logger.i(TAG, "destroy RenderExecutor");
            mExecutor.stop();
            mExecutor = null;
        }
    }

    public synchronized void releaseSwapChainSurface(final SwapChain swapChain) {
        if (mExecutor == null) {
            return;
        }
        ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Runnable() {
            @Override
            public void run() {
                // elgBase is kept so resetSwapChainSurface can attach a new surface later;
                // surfaceValid false makes onDraw skip frames until then.
                swapChain.elgBase.releaseSurface();
                swapChain.surfaceValid = false;
            }
        });
    }

    /**
     * 释放旧的surface（如仍有效），并在新的surface上重建
     */
    public synchronized void resetSwapChainSurface(final SwapChain swapChain, final Surface surface) {
        if (mExecutor == null) {
            return;
        }
        ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Runnable() {
            @Override
            public void run() {
                // The surfaceValid check avoids releasing a surface that releaseSwapChainSurface
                // already released.
                if(swapChain.surfaceValid) {
                    swapChain.elgBase.releaseSurface();
                }
                swapChain.elgBase.createSurface(surface);
                swapChain.surfaceValid = true;
            }
        });
    }

    /**
     * syncFrame的帧在渲染线程上同步绘制，其余帧异步投递
     */
    public void renderFrame(final SwapChain swapChain, final VideoRenderer.I420Frame frame) {
        if (mExecutor != null) {
            // Sync path: the caller blocks until this frame is drawn on the executor thread, ahead
            // of queued frames, and syncFrame is then cleared on the frame. Every other frame goes
            // through frameAvailable without waiting. With disableFirstFrameSyncRender set, every
            // frame takes the async path.
            if ((frame.syncFrame) && allowFirstFrameSyncRender) {
                ThreadUtils.invokeAtFrontUninterruptibly(mExecutor.getHandler(), new Runnable() {
                    @Override
                    public void run() {
                        mExecutor.handleFrameAvailable(new RenderData(swapChain, frame));
                        frame.syncFrame = false;
                    }
                });
            } else {
                mExecutor.frameAvailable(new RenderData(swapChain, frame));
            }
        }
    }

//======================common class===============================

    public class DummyRenderExecutor extends GLRenderExecutor {

        private DummyRenderExecutor() {
        }

        @Override
        public void handleStart(BaseRenderConfig config) {
            mEglCore = EglBase.create(GLRenderContext.getSharedContext(), EglBase.CONFIG_PIXEL_RGBA_BUFFER);
            // A pbuffer surface lets the context be made current without any window, so the thread
            // can create textures and frame buffers before a swap chain exists.
            mEglCore.createDummyPbufferSurface();
            mEglCore.makeCurrent();
            ///必须在makeCurrent上执行指令才起作用，要不然就还是去拿之前一个context。
            String version = GLES20.glGetString(GLES20.GL_VERSION);
            Logger.i(TAG, "glversion:" + version);
            super.handleStart(config);
        }

        @Override
        public void handleFrameAvailable(Object data) {
            if (mCallback != null) {
                // mCallback is the RenderCallback set in lock() before start, so each frame ends
                // up in onDraw.
                mCallback.onDraw(data);
            }
            calculateFrameRate();
        }
    }
    /**
     * Pairs a frame with its target chain; it travels through the executor as Object and is cast
     * back in onDraw.
     */
    public class RenderData{
        public SwapChain swapChain;
        public VideoRenderer.I420Frame frame;
        public RenderData(SwapChain s, VideoRenderer.I420Frame f) {
            this.swapChain = s;
            this.frame = f;
        }
    }

    public class RenderCallback implements GLRenderExecutor.ExecutorCallback {
        /**
         * The uploader and drawer live as long as the executor thread and are freed in onStopped;
         * alphaFilter is created lazily on the first alpha frame.
         */
        private final RendererCommon.YuvUploader yuvUploader = new RendererCommon.YuvUploader();
        private final RendererCommon.GlDrawer glDrawer = new GlRectDrawer();
        private AlphaFilter alphaFilter;
        private int[] yuvTextures;

        /**
         * Read once when RenderCallback is built in the first lock(); enableFrameUnlockAsync
         * defaults to true.
         */
        private final boolean enableFrameUnlockAsync = LiveEngine.getSourceFlag("enableFrameUnlockAsync", true);
        private final boolean glBlendWithAlpha = !LiveEngine.getSourceFlag("disableGLBlendWithAlpha");

        private RenderCallback() {
        }

        @Override
        public long onDraw(Object data) {
            RenderData wrapperData = (RenderData) data;

            VideoRenderer.I420Frame frame = wrapperData.frame;

            // Frames for a missing, destroyed or released chain are still passed to
            // renderFrameDone, and -1 marks that nothing was drawn.
            if (wrapperData.swapChain == null || wrapperData.swapChain.elgBase == null || !wrapperData.swapChain.surfaceValid) {
                VideoRenderer.renderFrameDone(frame);
                return -1;
            }
            // All chains share one thread, so each draw binds its own surface here and detaches it
            // after drawing.
            wrapperData.swapChain.elgBase.makeCurrent();

            float[] bgColor = wrapperData.swapChain.config.backgroundColor;
            GLES20.glClearColor(bgColor[0], bgColor[1], bgColor[2], bgColor[3]);

            //clear buffer
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // Alpha path when the display config asks for it or the frame carries alpha in any
            // layout; e.g. a frame with alphaType NONE on a chain with renderWithAlpha false goes
            // to plainRender.
            if (wrapperData.swapChain.config.renderWithAlpha
                || frame.alphaType != AlphaType.NONE) {

                alphRender(frame, wrapperData);

            } else {
                //普通旋转绘制
                plainRender(frame, wrapperData);
            }


            // The frame is released only after both render paths have called swapBuffers.
            if (enableFrameUnlockAsync) {
                VideoRenderer.renderFrameDoneAsync(frame);
            } else {
                VideoRenderer.renderFrameDone(frame);
            }

            /** SwapChain有一套ElgBase，detach可以解除绑定 */
            wrapperData.swapChain.elgBase.detachCurrent();
            return 0;
        }

        private void alphRender(VideoRenderer.I420Frame frame, RenderData wrapperData) {
            if (alphaFilter == null) {
                alphaFilter = new AlphaFilter(ContextUtils.getApplicationContext());
            }
            alphaFilter.setAlphaType(frame.alphaType);

            int textureId = frame.textureId;
            int viewWidth = wrapperData.swapChain.elgBase.surfaceWidth();
            int viewHeight = wrapperData.swapChain.elgBase.surfaceHeight();

            Frame yuvFrameBuffer = null;
            // YUV frames are first converted to an RGB texture: the planes are uploaded
            // (uploadYuvData2 for a GLES 3 context) and drawn with an identity matrix into a
            // cached frame buffer of frame size. That buffer's texture then replaces
            // frame.textureId as the alpha filter's input.
            if (frame.yuvFrame) {
                yuvFrameBuffer = FrameBufferCache.getInstance().getFrameBuffer(frame.width, frame.height);
                yuvFrameBuffer.bind();
                if (wrapperData.swapChain.elgBase.getGLVersion() == 3) {
                    yuvTextures = yuvUploader.uploadYuvData2(frame.width, frame.height, frame.yuvStrides, frame.yuvPlanes);
                } else {
                    yuvTextures = yuvUploader.uploadYuvData(frame.width, frame.height, frame.yuvStrides, frame.yuvPlanes);
                }
                Matrix.setIdentityM(glDrawer.getMvpMatrix(), 0);
                glDrawer.drawYuv(yuvTextures, glDrawer.getMvpMatrix(), frame.width, frame.height,
                        0, 0, frame.width, frame.height, false, false, 0.5f, 0.5f, 0.5f);
                yuvFrameBuffer.unbind();
                textureId = yuvFrameBuffer.getTexId();
            }

            if (glBlendWithAlpha) {
                // Colour is blended over the cleared background by source alpha, while destination
                // alpha takes the source alpha unchanged (ONE, ZERO); skipped when
                // disableGLBlendWithAlpha is set.
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA,
                        GLES20.GL_ONE,
                        GLES20.GL_ZERO);
            }

            // The scale is computed for one half of the frame: ALPHA_TOP halves the height, and
            // any other alphaType, NONE included, halves the width; e.g. a 1280x720 rotated frame
            // that is not ALPHA_TOP is fitted as 640x720.
            boolean isScaleVertical = frame.alphaType == AlphaType.ALPHA_TOP;

            //render screen
            Matrix.setIdentityM(alphaFilter.getMVPMatrix(), 0);

            int width = frame.rotatedWidth();
            int height = frame.rotatedHeight();
            if (!isScaleVertical) {  //horizontal
                width = frame.rotatedWidth() / 2;
            } else {  //vertical
                height = frame.rotatedHeight() / 2;
            }

            // scaleXYXY holds the x and y scale at [0] and [1] and the x and y offset at [2] and
            // [3].
            float[] scaleXYXY = ScaleUtil.getScaleRatio(wrapperData.swapChain.config.scaleType, viewWidth, viewHeight,
                    width, height, frame.sarNum, frame.sarDen);

            //先scale再translate，与plainRender中的调用顺序相反
            Matrix.scaleM(alphaFilter.getMVPMatrix(), 0, scaleXYXY[0], scaleXYXY[1], 1f);
            // With scale applied to the matrix first, a vertex maps to S·v + S·t, so the offset is
            // multiplied by the scale; plainRender's order maps it to S·v + t.
            Matrix.translateM(alphaFilter.getMVPMatrix(), 0, scaleXYXY[2], scaleXYXY[3], 0f);

            // Only the frame's own rotationDegree is used; unlike plainRender, the display
            // config's rotation is not added here.
            float[] texMatrix = RendererCommon.rotateTextureMatrix(
                    frame.samplingMatrix, frame.rotationDegree);

            alphaFilter.setTexMatrix(texMatrix);
            alphaFilter.draw(textureId, 0, 0, viewWidth, viewHeight);

            GlUtils.checkGlError("onDraw");
            wrapperData.swapChain.elgBase.swapBuffers();
            // The cached YUV conversion buffer is given back only after swapBuffers has submitted
            // the draw that read it.
            if (yuvFrameBuffer != null) {
                yuvFrameBuffer.unLockAsync();
            }
        }

        private void plainRender(VideoRenderer.I420Frame frame, RenderData wrapperData) {
            //叠加显示配置中的旋转角度
            frame.rotationDegree += wrapperData.swapChain.config.rotation;

            Matrix.setIdentityM(glDrawer.getMvpMatrix(), 0);

            int viewWidth = wrapperData.swapChain.elgBase.surfaceWidth();
            int viewHeight = wrapperData.swapChain.elgBase.surfaceHeight();
            float[] scaleXYXY = ScaleUtil.getScaleRatio(wrapperData.swapChain.config.scaleType, viewWidth, viewHeight,
                    frame.rotatedWidth(), frame.rotatedHeight(), frame.sarNum, frame.sarDen);

            Matrix.translateM(glDrawer.getMvpMatrix(), 0, scaleXYXY[2], scaleXYXY[3], 0f);
            Matrix.scaleM(glDrawer.getMvpMatrix(), 0, scaleXYXY[0], scaleXYXY[1], 1f);

            float[] texMatrix = RendererCommon.rotateTextureMatrix(
                    frame.samplingMatrix, frame.rotationDegree);

            // Unlike alphRender, YUV planes are drawn straight to the surface; RGB frames draw
            // their own texture, and both use the same texMatrix and viewport.
            if (frame.yuvFrame) {
                if (wrapperData.swapChain.elgBase.getGLVersion() == 3) {
                    yuvTextures = yuvUploader.uploadYuvData2(frame.width, frame.height, frame.yuvStrides, frame.yuvPlanes);
                } else {
                    yuvTextures = yuvUploader.uploadYuvData(frame.width, frame.height,
                            frame.yuvStrides, frame.yuvPlanes);
                }
                glDrawer.drawYuv(yuvTextures, texMatrix,
                        frame.rotatedWidth(), frame.rotatedHeight(), 0, 0, viewWidth, viewHeight,
                        false, false, 0.5f, 0.5f, 0.5f);
            } else {
                glDrawer.drawRgb(frame.textureId, texMatrix,
                        frame.rotatedWidth(), frame.rotatedHeight(), 0, 0, viewWidth, viewHeight,
                        false, false, 0.f, 0.f, 0.f);
            }

            GlUtils.checkGlError("onDraw");
            wrapperData.swapChain.elgBase.swapBuffers();
            frame.rotationDegree -= wrapperData.swapChain.config.rotation;
        }

        @Override
        public long onStart() {
            glDrawer.useYuv709();
            return 0;
        }

        @Override
        public void onError() {
            Logger.e(TAG, "RenderCallback.onError()");
        }

        @Override
        public void onStopped() {
            // GL objects are freed on the executor thread, then GLRenderContext.release pairs the
            // acquire done in lock().
            yuvUploader.release();
            glDrawer.release();
            if (alphaFilter != null) {
                alphaFilter.release();
            }
            GLRenderContext.release();
            Logger.i(TAG, "RenderCallback.onStopped()");
        }
    }

    public class SwapChain {
        /**
         * elgBase is null once the chain is destroyed; surfaceValid says whether a surface is
         * attached; config supplies the background colour, scale type, rotation and alpha mode
         * that onDraw reads.
         */
        public EglBase elgBase;
        public boolean surfaceValid = false;
        public DisplayConfig config = new DisplayConfig();
    }

    /** SurfaceTexture 输出的是OES纹理，这里绘制每帧的时候，进行转换成2d */
    public class SurfaceTextureHolder implements SurfaceTexture.OnFrameAvailableListener {
        private final SurfaceTexture surfaceTexture;

        private final SurfaceTextureHelperInterface.OnTextureFrameAvailableListener listener;
        /** listener 和 handler是同一个线程 */
        private final Handler handler;

        private final int width;
        private final int height;
        private final int oesTextureId;
        private final ExtFilter extFilter;
        public SurfaceTextureHolder(int width, int height, SurfaceTextureHelperInterface.OnTextureFrameAvailableListener listener,
                               Handler handler) {
            this.listener = listener;
            this.handler = handler;
            this.width = width;
            this.height = height;

            oesTextureId = GlUtils.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            surfaceTexture = new SurfaceTexture(oesTextureId);
            extFilter = new ExtFilter(ContextUtils.getApplicationContext());
            // The handler passed by createSurfaceTexture is the executor's, so frame callbacks
            // arrive on the executor thread.
            surfaceTexture.setOnFrameAvailableListener(this, handler);
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // The executor's EGL core is made current below, so this must run on the handler's
            // thread; any other thread throws.
            if (handler.getLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Wrong Thread");
            }
            mExecutor.getEglCore().makeCurrent();
            // Each frame is drawn into a cached frame buffer of the holder's size. updateTexImage
            // latches the newest image into the OES texture, its transform goes to extFilter, and
            // the timestamp is copied. On any exception the listener gets null instead of a frame.
            Frame tmp = FrameBufferCache.getInstance().getFrameBuffer(width, height);
            try{
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(extFilter.getTexMatrix());
                tmp.timeStampNs = surfaceTexture.getTimestamp();
                tmp.bind();
                extFilter.draw(oesTextureId, 0, 0, tmp.getWidth(), tmp.getHeight());
                tmp.unbind();
                listener.onTextureFrameAvailable(tmp);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onTextureFrameAvailable(null);
            }
        }

        public void release() {
            // Frees the OES texture, then the SurfaceTexture and the filter; destroySurfaceTexture
            // calls this on the executor thread.
            GLES20.glDeleteTextures(1, new int[]{oesTextureId}, 0);
            surfaceTexture.release();
            extFilter.release();
        }
    }

}
