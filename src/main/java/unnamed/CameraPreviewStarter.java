/*
 * Creates an OpenGL texture, wraps it in a SurfaceTexture stored in the renderer's C field, and
 * starts the camera preview into it with the renderer as the frame callback.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;

import java.io.IOException;

public class CameraPreviewStarter implements Runnable {
    public final jp.co.cyberagent.android.gpuimage.a renderer;

    public final Camera camera;

    @Override
    public void run() {
        int[] textures = new int[1];
        // glGenTextures needs a current GL context, so run() must execute on the thread that owns
        // one.
        GLES20.glGenTextures(1, textures, 0);
        renderer.C = new SurfaceTexture(textures[0]);
        try {
            this.camera.setPreviewTexture(renderer.C);
            this.camera.setPreviewCallback(renderer);
            this.camera.startPreview(); //starts camera preview
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public CameraPreviewStarter(final jp.co.cyberagent.android.gpuimage.a cameraRenderer, final Camera cam) {
        super();
        this.renderer = cameraRenderer;
        this.camera = cam;
    }

}
