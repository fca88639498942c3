// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): a view that draws the mirrored picture on its own EGL thread.
package com.hpplay.component.screencapture.view;

import com.hpplay.component.screencapture.glutils.MirrorEglCore;

public interface IRenderViewInterface {
    MirrorEglCore getMirrorEglCore();

    void setTexMatrix(float[] matrix);

    void setTextureId(int id);
}
