/*
 * Surface view that shows a Camera preview on its own surface. A caller hands in the camera with
 * setCamera, which sets auto focus and barcode scene mode. The surface callbacks then start the
 * preview on creation, stop and restart it on a change, and stop it on destruction. Errors are
 * logged rather than thrown, and only a failed restart in surfaceChanged posts a CameraErrorEvent
 * on the default EventBus. This class never opens or releases the camera.
 */
package com.vallenix.android.zebraenglish.episode.ui;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger;

public class LiveCameraView extends SurfaceView implements SurfaceHolder.Callback
{
    public SurfaceHolder holder;
    public Camera camera;
    
    public LiveCameraView(final Context context) {
        super(context);
        this.initHolder();
    }
    
    /**
     * Every constructor calls this, so the view always receives its own surface callbacks.
     */
    public final void initHolder() {
        this.holder = this.getHolder();
        this.holder.addCallback(this);
    }
    
    /**
     * Returns false when there is no camera or when any call throws, and true once the preview has
     * started.
     */
    public final boolean startPreview(final SurfaceHolder displayHolder) {
        if (this.camera == null) {
            return false;
        }
        try {
            this.camera.setPreviewDisplay(displayHolder);
            this.camera.startPreview();
            return true;
        }
        catch (Throwable t) {
            Logger.d("LiveCameraView", "", t);
            return false;
        }
    }
    
    public void setCamera(final Camera camera) {
        // A null camera is stored too; getParameters then throws inside the try, and the error is
        // only logged.
        this.camera = camera;
        try {
            // The parameters are changed on a local copy and then passed back to the camera;
            // failures are only logged.
            final Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode("auto");
            parameters.setSceneMode("barcode");
            camera.setParameters(parameters);
        }
        catch (Throwable t) {
            Logger.d("LiveCameraView", "", t);
        }
    }
    
    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        if (this.holder.getSurface() == null) {
            return;
        }
        final Camera camera = this.camera;
        if (camera != null) {
            try {
                // The running preview is stopped before it is restarted on the changed surface.
                camera.stopPreview();
            }
            catch (Throwable t) {
                Logger.d("LiveCameraView", "", t);
            }
        }
        // Uses the view's own holder. A null camera also counts as a failure and posts the event.
        if (!this.startPreview(this.holder)) {
            EventBus.getDefault().post(new CameraErrorEvent());
        }
    }
    
    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        Logger.withTag("debug_on").log("surfaceCreated : ");
        // The result is ignored here, so a failed first start posts no event.
        this.startPreview(surfaceHolder);
    }
    
    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        Logger.withTag("debug_on").log("surfaceDestroyed : ");
        final Camera camera = this.camera;
        if (camera != null) {
            try {
                camera.stopPreview();
            }
            catch (Throwable t) {
                Logger.d("LiveCameraView", "", t);
            }
        }
    }
    
    public LiveCameraView(final Context context, final AttributeSet set) {
        super(context, set);
        this.initHolder();
    }
    
    public LiveCameraView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.initHolder();
    }
    
    public static class CameraErrorEvent
    {
    }
}
