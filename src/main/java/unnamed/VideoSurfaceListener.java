/*
 * A TextureView surface listener with an added release call.
 */
package unnamed;

import android.view.TextureView;

public interface VideoSurfaceListener extends TextureView.SurfaceTextureListener {
    void release();
}
