package unnamed;

import android.view.TextureView;

/**
 * A texture listener that can also let go of the surface textures it holds.
 */
public interface ReleasableTextureListener extends TextureView.SurfaceTextureListener {
    void release();
}
