package unnamed;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.TextureRenderView;

/**
 * The render view TextureRenderViewFactory hands out: it holds the texture view the video is drawn
 * into.
 */
public final class TextureRenderViewWrapper implements IRenderView {
    public final TextureRenderView view;

    public TextureRenderViewWrapper(TextureRenderView view) {
        this.view = view;
    }
}
