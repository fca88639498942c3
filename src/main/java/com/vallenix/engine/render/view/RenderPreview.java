/*
 * A TextureView that keeps its first SurfaceTexture and puts it back each time the view's texture
 * becomes available again, so a holder of that texture keeps drawing into the same one across
 * detach and reattach. Returning false from onSurfaceTextureDestroyed stops TextureView from
 * releasing it. The setSurfaceTexture override records any texture set from outside as the one to
 * restore. Nothing here releases the cached texture.
 */
package com.vallenix.engine.render.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

@TargetApi(16)
public class RenderPreview extends TextureView implements TextureView.SurfaceTextureListener {
    private SurfaceTexture mLastSurfaceTexture;

    public RenderPreview(Context context) {
        super(context);
        init();
    }

    public RenderPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RenderPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mLastSurfaceTexture == null) {
            mLastSurfaceTexture = surfaceTexture;
        } else {
            // Replaces the newly created texture with the cached one; this passes through the
            // override below, which stores the same texture again.
            setSurfaceTexture(mLastSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        super.setSurfaceTexture(surfaceTexture);
        mLastSurfaceTexture = surfaceTexture;
    }
}
