/*
 * A TextureView that hands its SurfaceTexture and a DisplayConfig to a DisplaySurfaceInterface
 * source, which draws into it. setDisplaySource swaps sources, detaching the old one from the
 * current texture before attaching the new one. The texture is kept when destroyed and put back
 * into the view when it becomes available again, and is released only when the view leaves the
 * window. On one device model the texture is instead detached and released by TextureView on each
 * destroy, and every new texture is attached afresh. The setters write into one shared
 * DisplayConfig.
 */
package com.vallenix.engine.render.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.FloatRange;

import com.vallenix.engine.playerv2.DisplayConfig;

public class VideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private SurfaceTexture mLastSurfaceTexture;
    /**
     * One instance for the view's life and the same object is handed to every source, so setter
     * calls change the object a source already holds.
     */
    private DisplayConfig mDisplayConfig = new DisplayConfig();
    private DisplaySurfaceInterface mDisplay;

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 部分机型不支持复用Surface，通过此hack处理
     */
    private boolean couldReuseSurfaceTexture() {
        // Returning false makes onSurfaceTextureDestroyed detach the source and let TextureView
        // release the texture, and makes onDetachedFromWindow skip its cleanup.
        if (Build.MODEL.equals("OPPO R9m")) {
            return false;
        }
        return true;
    }

    private void init() {
        // Calls super because this class's own setSurfaceTextureListener discards every listener.
        super.setSurfaceTextureListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the reuse path keeps a texture past destroy, so only it has a cached texture to
        // clean up here; the source is detached before the texture is released.
        if (couldReuseSurfaceTexture()) {
            if (mLastSurfaceTexture != null) {
                if (mDisplay != null) {
                    mDisplay.detachFromSurfaceTexture(mLastSurfaceTexture);
                }
                mLastSurfaceTexture.release();
                mLastSurfaceTexture = null;
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mLastSurfaceTexture != null && couldReuseSurfaceTexture()) {
            // The source is still attached to the cached texture, so it is not attached again.
            setSurfaceTexture(mLastSurfaceTexture);
        } else {
            mLastSurfaceTexture = surfaceTexture;
            if (mDisplay != null) {
                mDisplay.setDisplaySurfaceTexture(mLastSurfaceTexture, mDisplayConfig);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (!couldReuseSurfaceTexture()) {
            if (mDisplay != null) {
                mDisplay.detachFromSurfaceTexture(surfaceTexture);
            }
            // Returning true lets TextureView release the texture; the stale cached reference is
            // replaced at the next availability.
            return true;
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void setSurfaceTextureListener(SurfaceTextureListener surfaceTextureListener) {
        // do nothing, please set display through setDisplaySource or setSurfaceTexture
    }

    /**
     * Set background color
     *
     * @param r the red value, 0-1
     * @param g the green value, 0-1
     * @param b the blue value, 0-1
     * @param a the alpha value, 0-1
     */
    public void setBackgroundColor(@FloatRange(from = 0, to = 1) float r,
                                   @FloatRange(from = 0, to = 1) float g,
                                   @FloatRange(from = 0, to = 1) float b,
                                   @FloatRange(from = 0, to = 1) float a) {
        mDisplayConfig.backgroundColor[0] = r;
        mDisplayConfig.backgroundColor[1] = g;
        mDisplayConfig.backgroundColor[2] = b;
        mDisplayConfig.backgroundColor[3] = a;
    }

    /**
     * Set the rotation adjust of video frame
     *
     * @param rotation the angle of rotation
     */
    public void setDisplayRotation(int rotation) {
        // Stored as given in the shared config.
        mDisplayConfig.rotation = rotation;
    }

    public void setDisplaySource(DisplaySurfaceInterface display) {
        // Same instance: nothing to detach or reattach.
        if (mDisplay == display) {
            return;
        }

        // The old source is detached before the new one is attached; passing null leaves the view
        // with no source.
        if (mDisplay != null && mLastSurfaceTexture != null) {
            mDisplay.detachFromSurfaceTexture(mLastSurfaceTexture);
        }

        this.mDisplay = display;

        if (mDisplay != null && mLastSurfaceTexture != null) {
            mDisplay.setDisplaySurfaceTexture(mLastSurfaceTexture, mDisplayConfig);
        }
    }

    public void setRenderWithAlpha(boolean renderWithAlpha) {
        mDisplayConfig.renderWithAlpha = renderWithAlpha;
        // setOpaque(false) lets transparent pixels show what is behind the view; passing false
        // does not make the view opaque again.
        if (renderWithAlpha) {
            setOpaque(false);
        }
    }

    /**
     * Set the scale type of video frame
     * @param scaleType the scale type
     */
    public void setScaleType(int scaleType) {
        mDisplayConfig.scaleType = scaleType;
    }
}
