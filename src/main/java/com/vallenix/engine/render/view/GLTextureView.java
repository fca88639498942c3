/*
 * A TextureView that renders frames through a SurfaceRenderExecutor bound to the view's own
 * SurfaceTexture. When the texture becomes available it starts an executor built on the shared EGL
 * context. Frames arriving through newFrameReady or onFrameAvailable signal that executor, which
 * calls back into onStart, onDraw and onStopped. onDraw either hands drawing to a
 * GLTextureViewListener or draws the Frame texture itself with a BaseFilter, scaled and rotated to
 * fit the view. Tasks can be queued for the next draw, or for the executor before it exists. The
 * SurfaceTexture is cached across destroy and available so the running executor keeps its surface,
 * except on one device model.
 */
package com.vallenix.engine.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.render.base.FakeFrame;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.render.common.ScaleUtil;
import com.vallenix.engine.render.executor.BaseRenderConfig;
import com.vallenix.engine.render.executor.GLRenderExecutor;
import com.vallenix.engine.render.executor.SurfaceRenderExecutor;
import com.vallenix.engine.render.filter.BaseFilter;

import java.util.LinkedList;
import java.util.Queue;

public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener,
        GLRenderExecutor.ExecutorCallback, SurfaceTexture.OnFrameAvailableListener, IRenderTarget {

    /**
     * Lets a caller take over drawing: with a listener set, onDraw delegates each call to
     * onDrawFrame. The int results of the listener's methods are ignored here.
     */
    public interface GLTextureViewListener {
        int onDrawFrame(Object var);

        int onDrawCreate(SurfaceTexture surfaceTexture);

        int onDrawDestroy();

        void onSizeChanged(int width, int height);
    }

    private SurfaceRenderExecutor mRenderExecutor;
    private SurfaceTexture mLastSurfaceTexture;

    /**
     * Passed to ScaleUtil.getScaleRatio in onDraw; changed through setScaleType and briefly
     * overridden by showBitmap.
     */
    private int mScaleType = 2;
    /**
     * Degrees as converted by setRotation; onDraw swaps frame width and height when this is 90 or
     * 270.
     */
    private int mRotation = 0;

    /**
     * Tasks given to runOnRenderThread while no executor exists; drained once in onStart.
     */
    public Queue<Runnable> mRunOnRender = new LinkedList<>();
    private byte[] mPreviewData;
    /**
     * Created lazily by the first built-in draw and released in onStopped, so a later executor
     * gets a fresh one.
     */
    private BaseFilter baseFilter;
    private float[] mMVPMatrix = new float[16];
    private float[] mBgColor = {0f, 0f, 0f, 1f};
    /**
     * Never reset, so the first-frame event is logged only once per view instance, on the first
     * onDraw call.
     */
    private boolean mRenderFirstFrame = false;
    private GLTextureViewListener mGLTextureViewListener = null;
    public Queue<Runnable> mRunOnDraw = new LinkedList<>();
    /**
     * Guards mRenderExecutor in newFrameReady, onDetachedFromWindow, onStopped and showBitmap.
     */
    private Object executorLock = new Object();

    public GLTextureView(Context context) {
        super(context);
        init();
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GLTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 部分机型不支持复用Surface，通过此hack处理
     */
    private boolean couldReuseSurfaceTexture() {
        // Returning false makes onSurfaceTextureAvailable start a new executor for each new
        // texture, and makes onSurfaceTextureDestroyed stop the current executor.
        if (Build.MODEL.equals("OPPO R9m")) {
            return false;
        }
        return true;
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    /**
     * Runs every task queued by runOnDraw while holding the queue's lock, so runOnDraw calls from
     * other threads wait until draining ends. A task that queues another from this same thread
     * gets it run in this same loop.
     */
    private void runAll() {
        if (mRunOnDraw != null) {
            synchronized (mRunOnDraw) {
                while (!mRunOnDraw.isEmpty()) {
                    mRunOnDraw.poll().run();
                }
            }
        }
    }

    public int getFPS() {
        return mRenderExecutor != null ? mRenderExecutor.getFPS() : 0;
    }

    public byte[] getPreviewData() {
        return mPreviewData;
    }

    @Override
    public int nextAvailableFrameIndex() {
        return 0;
    }

    @Override
    public void newFrameReady(Frame frame, int readyFbo) {
        synchronized (executorLock) {
            if (mRenderExecutor != null) {
                // glFinish blocks until this context's GL commands have completed, so the frame's
                // texture is fully written before the executor draws it from its own context.
                GLES20.glFinish();
                mRenderExecutor.frameAvailable(frame);
            } else {
                // With no executor the frame is unlocked at once, so a frame handed in here is
                // released either here or after the built-in onDraw draws it.
                frame.unLock();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only stops the executor; the reference, the cached texture and the filter are cleared in
        // onStopped.
        synchronized (executorLock) {
            if (mRenderExecutor != null) {
                mRenderExecutor.stop();
            }
        }
    }

    @Override
    public long onDraw(Object params) {
        // Queued draw tasks run before drawing, so state they change applies to this frame.
        runAll();

        // A listener replaces the built-in draw entirely and gets the raw parameter; only the
        // built-in path unlocks the frame here.
        if (mGLTextureViewListener != null) {
            mGLTextureViewListener.onDrawFrame(params);
        } else if (params instanceof Frame) {
            Frame frame = (Frame) params;
            if (baseFilter == null) {
                baseFilter = new BaseFilter(getContext());
            }
            int videoWidth = frame.getWidth();
            int videoHeight = frame.getHeight();

            // A 90 or 270 rotation turns the picture sideways, so a 1280x720 frame is fitted as
            // 720 wide and 1280 high.
            if (mRotation == 90 || mRotation == 270) {
                videoWidth = frame.getHeight();
                videoHeight = frame.getWidth();
            }
            float[] ratio = ScaleUtil.getScaleRatio(mScaleType, getWidth(), getHeight(), videoWidth, videoHeight);
            // rotateM post-multiplies, giving scale times rotation, so vertices are rotated about
            // Z first and then scaled by the fit ratio.
            Matrix.setIdentityM(mMVPMatrix, 0);
            Matrix.scaleM(mMVPMatrix, 0, ratio[0], ratio[1], 1.0f);
            Matrix.rotateM(mMVPMatrix, 0, mRotation, 0, 0, 1f);
            baseFilter.setMVPMatrix(mMVPMatrix);
            GLES20.glClearColor(mBgColor[0], mBgColor[1], mBgColor[2], mBgColor[3]);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GlUtils.checkGlError("clear in GLTextureView");
            // The filter draws over the full view size and the fit comes only from the MVP matrix;
            // the clear color fills any area the scaled quad leaves uncovered.
            baseFilter.draw(frame.getTexId(), 0, 0, getWidth(), getHeight());
            frame.unLock();
        }
        if (!mRenderFirstFrame) {
            mRenderFirstFrame = true;
            LogInfoStatistics.OnEvent("firstFrameRenderCost");
        }
        return 0;
    }

    @Override
    public void onError() {
        // Only logs; the executor and view state are left as they are.
        Logger.e("GLTextureView", "onError called, render executor meet some error");
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (mRenderExecutor != null) {
            mRenderExecutor.frameAvailable(null);
        }
    }

    @Override
    public long onStart() {
        // The listener gets the view's current SurfaceTexture and size before any queued task
        // runs.
        if (mGLTextureViewListener != null) {
            mGLTextureViewListener.onDrawCreate(getSurfaceTexture());
        }
        if (mGLTextureViewListener != null) {
            mGLTextureViewListener.onSizeChanged(getWidth(), getHeight());
        }
        // Tasks given to runOnRenderThread before the executor existed run here once, in queue
        // order; later ones go straight to the executor through post.
        while (!mRunOnRender.isEmpty()) {
            mRunOnRender.poll().run();
        }

        runAll();
        return 0;
    }

    @Override
    public void onStopped() {
        // The listener is told before the executor reference is dropped and before the filter is
        // released.
        if (mGLTextureViewListener != null) {
            mGLTextureViewListener.onDrawDestroy();
        }
        synchronized (executorLock) {
            // Taken under executorLock, so newFrameReady and showBitmap, which take the same lock,
            // stop handing work to this executor once it is cleared.
            mRenderExecutor = null;
        }

        if (mLastSurfaceTexture != null) {
            // Releasing and clearing the cached texture makes the next onSurfaceTextureAvailable
            // start a fresh executor instead of reattaching a released texture.
            mLastSurfaceTexture.release();
            mLastSurfaceTexture = null;
        }
        mPreviewData = null;

        if (baseFilter != null) {
            baseFilter.release();
            baseFilter = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Reuse branch: the cached texture goes back into the view and the existing executor keeps
        // rendering to it, so no new executor is made. This relies on onSurfaceTextureDestroyed
        // returning false, which leaves the texture unreleased by TextureView.
        if (mLastSurfaceTexture != null && couldReuseSurfaceTexture()) {
            setSurfaceTexture(mLastSurfaceTexture);
        } else {
            mLastSurfaceTexture = surfaceTexture;
            BaseRenderConfig renderConfig = new BaseRenderConfig(surfaceTexture, width, height);
            // Building on the shared EGL context lets the executor draw textures created in other
            // contexts, such as Frame texture ids.
            renderConfig.updateEglContext(GLRenderContext.getSharedContext());
            mRenderExecutor = new SurfaceRenderExecutor();
            // This view receives onStart, onDraw, onStopped and onError from the executor.
            mRenderExecutor.setCallback(this);
            mRenderExecutor.start(renderConfig);
        }
    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
        // Posted so the listener's onSizeChanged runs through the executor like its other calls.
        // With no executor the new size is dropped, though onStart reports the size again on the
        // next start.
        if (mRenderExecutor != null) {
            mRenderExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (mGLTextureViewListener != null) {
                        mGLTextureViewListener.onSizeChanged(width, height);
                    }
                }
            });
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // On the non-reuse model the executor is stopped together with the texture; elsewhere it
        // keeps its cached texture. Returning false always leaves releasing the texture to this
        // class.
        if (!couldReuseSurfaceTexture()) {
            if (mRenderExecutor != null) {
                mRenderExecutor.stop();
            }
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Tasks run at the start of the next onDraw, or in onStart.
     */
    public void runOnDraw(final Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.add(runnable);
        }
    }

    /**
     * Goes to the executor's post when one exists; otherwise waits in mRunOnRender until onStart.
     */
    public void runOnRenderThread(Runnable runnable) {
        if (mRenderExecutor != null) {
            mRenderExecutor.post(runnable);
        } else {
            mRunOnRender.add(runnable);
        }

    }

    /**
     * Components in glClearColor order, applied at the next built-in draw; glClearColor clamps
     * them to 0 to 1.
     */
    public void setBackgroundColor(float r, float g, float b, float a) {
        mBgColor[0] = r;
        mBgColor[1] = g;
        mBgColor[2] = b;
        mBgColor[3] = a;
    }

    public void setGLTextureViewListener(GLTextureViewListener listener) {
        this.mGLTextureViewListener = listener;
    }

    public void setPreviewData(byte[] previewData) {
        // The buffer is reallocated only when the length changes; copying lets the caller reuse
        // its own array afterwards.
        if (mPreviewData == null || mPreviewData.length != previewData.length) {
            mPreviewData = new byte[previewData.length];
        }
        System.arraycopy(previewData, 0, mPreviewData, 0, previewData.length);
    }

    @Override
    public void setRotation(float rotation) {
        // Stores the opposite direction modulo 360: 90 becomes 270, 0 stays 0, -90 becomes 90, and
        // fractions are truncated. Since super is not called, View's own rotation property is left
        // unchanged.
        mRotation = (360 - (int) rotation) % 360;
    }

    public void setScaleType(final int type) {
        // Set through runOnRenderThread so the change is ordered with other render tasks rather
        // than written directly from the caller.
        runOnRenderThread(new Runnable() {
            @Override
            public void run() {
                mScaleType = type;
            }
        });

    }

    public void showBitmap(final Bitmap bitmap, final int scaleType) {
        synchronized (executorLock) {
            // Without an executor the bitmap is ignored.
            if (mRenderExecutor != null) {
                mRenderExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap dstBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(dstBitmap);
                        android.graphics.Matrix matrix = new android.graphics.Matrix();
                        // Flips the image vertically for GL's bottom-left texture origin: with
                        // height 100, source row y=0 maps to 0+100=100 and y=100 maps to 0.
                        matrix.postScale(1f, -1f);
                        matrix.postTranslate(0, dstBitmap.getHeight());
                        canvas.drawBitmap(bitmap, matrix, null);
                        int texture = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, dstBitmap);
                        FakeFrame frame = new FakeFrame(dstBitmap.getWidth(), dstBitmap.getHeight(), texture);
                        // Locked so the unlock in the built-in onDraw path balances it.
                        frame.lock();
                        // The given scale type lasts only for the handleFrameAvailable call, and
                        // the previous one is restored afterwards.
                        int historyScaleType = mScaleType;
                        mScaleType = scaleType;
                        mRenderExecutor.handleFrameAvailable(frame);
                        mScaleType = historyScaleType;
                    }
                });
            }
        }
    }
}
