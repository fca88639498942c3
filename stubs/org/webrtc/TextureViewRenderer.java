// Stand-in for the engine's org.webrtc fork (not served by any registry): the video view frames are
// rendered to. This view shows nothing: each frame it is given is handed straight back. Called members only.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.sdk.api.VideoRenderConfig;

public class TextureViewRenderer extends TextureView implements VideoRenderer.Callbacks, IRenderTarget {
    private EglBase.Context sharedContext;
    private VideoRenderConfig config;
    private Object displaySource;
    private boolean yuv709;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureViewRenderer(Context context, VideoRenderConfig config) {
        super(context);
        this.config = config;
    }

    public void init() {
    }

    public void setSharedContext(EglBase.Context sharedContext) {
        this.sharedContext = sharedContext;
    }

    @Override
    public void renderFrame(VideoRenderer.I420Frame frame) {
        VideoRenderer.renderFrameDone(frame);
    }

    /** Render-chain frames are not drawn either; the view takes one input slot. */
    @Override
    public void newFrameReady(Frame frame, int streamId) {
    }

    @Override
    public int nextAvailableFrameIndex() {
        return 0;
    }

    /** The source the view would show; it shows nothing. */
    public void setDisplaySource(Object displaySource) {
        this.displaySource = displaySource;
    }

    /** Mirrors the view left to right (a local camera preview), or shows it as it comes. */
    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }

    /** Drops the frame source the view was showing. */
    public void clearImage() {
        displaySource = null;
    }

    public void useYuv709() {
        yuv709 = true;
    }

    public void release() {
        sharedContext = null;
        displaySource = null;
    }
}
