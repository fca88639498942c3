/*
 * Render view factory that builds a texture render view for each context and wraps it in
 * TextureRenderViewWrapper, so callers receive the wrapper rather than the view itself.
 */
package unnamed;

import android.content.Context;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderViewWrapper(new TextureRenderView(context));
    }
}
