// Stand-in for DKPlayer's render view factory (com.dueeeke.videoplayer.render.RenderViewFactory, the
// DKPlayer video library, served by no registry): the one member the app's factories override.
package com.dueeeke.videoplayer.render;

import android.content.Context;

public abstract class RenderViewFactory {
    public abstract IRenderView createRenderView(Context context);
}
