/*
 * A container layout that holds one mirror render view, either TextureView-based or
 * SurfaceView-based, chosen by renderViewType when startMirror runs. startMirror builds the view
 * and attaches it on the main thread, and stopMirror releases that view's EGL thread and hides the
 * container. Texture id and matrix updates are forwarded to the current render view and are
 * ignored while there is none.
 */
package com.hpplay.component.screencapture.view;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.hpplay.component.common.utils.CLog;

public class SecondMirrorView extends RelativeLayout {

    public Context context;
    public IRenderViewInterface renderView;
    /**
     * Set by startMirror and stopMirror and read through isStopped.
     */
    public boolean stopped;
    // 2表示TextureView, 其他表示SurfaceView
    public int renderViewType = 1;

    public SecondMirrorView(Context context) {
        this(context, null);
    }

    public SecondMirrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondMirrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public static void attachRenderView(SecondMirrorView mirrorView) {
        mirrorView.addRenderView();
    }

    /**
     * The type is read only here, so setRenderViewType must be called before this to take effect.
     */
    public void startMirror(EGLContext eglContext, int width, int height) {
        stopped = false;
        setVisibility(VISIBLE);
        if (renderViewType == 2) {
            renderView = new MirrorTextureRenderView(this.context, eglContext, width, height);
        } else {
            renderView = new MirrorSurfaceRenderView(this.context, eglContext, width, height);
        }
        // Any previous render view is removed before the new one is attached, so only one is ever
        // shown.
        // 直接在非UI线程添加view会出现异常
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.context.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    SecondMirrorView.this.removeAllViews();
                    attachRenderView(SecondMirrorView.this);
                }
            });
        } else {
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    SecondMirrorView.this.removeAllViews();
                    attachRenderView(SecondMirrorView.this);
                }
            });
        }
    }

    /**
     * The render view stays attached; the next startMirror removes it on the main thread before
     * adding a new one.
     */
    public void stopMirror() {
        stopped = true;
        if (renderView != null && renderView.getMirrorEglCore() != null) {
            renderView.getMirrorEglCore().releaseEglThread();
        }
        setVisibility(GONE);
    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * Asks the current view's EGL core to render once, if a view and core exist.
     */
    public void pauseMirror() {
        if (renderView != null && renderView.getMirrorEglCore() != null) {
            renderView.getMirrorEglCore().requestRender();
        }
    }

    /**
     * Returned as Object, so callers must cast it to the concrete view type.
     */
    public Object getRenderView() {
        return renderView;
    }

    public void setRenderViewType(int type) {
        this.renderViewType = type;
    }

    public void setTexMatrix(float[] matrix) {
        if (renderView != null) {
            renderView.setTexMatrix(matrix);
        }
    }

    public void setTextureId(int id) {
        if (renderView != null) {
            renderView.setTextureId(id);
        }
    }

    /**
     * Adds the current render view to fill the whole container; any exception from addView is
     * logged, not thrown.
     */
    public final void addRenderView() {
        try {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.addView((View) renderView, params);
        } catch (Exception e) {
            CLog.w("SecondMirrorView", e);
        }
    }

}
