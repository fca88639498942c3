// Stand-in for DKPlayer's texture render view (com.dueeeke.videoplayer.render.TextureRenderView,
// the DKPlayer video library, served by no registry): a TextureView the player renders into.
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.view.TextureView;

public class TextureRenderView extends TextureView implements IRenderView {
    public TextureRenderView(Context context) {
        super(context);
    }
}
