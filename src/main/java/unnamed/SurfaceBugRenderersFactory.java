package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

/**
 * Renderers factory for devices whose decoders fail when the output surface changes: the video
 * renderer always takes the set-output-surface workaround (the codec is released and made anew
 * instead of switching the surface). The other renderers are the default ones.
 */
public final class SurfaceBugRenderersFactory extends com.google.android.exoplayer2.DefaultRenderersFactory {

    public SurfaceBugRenderersFactory(Context context) {
        super(context);
    }

    @Override
    protected void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector,
            boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener,
            long allowedVideoJoiningTimeMs, ArrayList<Renderer> out) {
        out.add(new MediaCodecVideoRenderer(context, mediaCodecSelector, allowedVideoJoiningTimeMs, enableDecoderFallback,
                eventHandler, eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY) {
            @Override
            protected boolean codecNeedsSetOutputSurfaceWorkaround(String name) {
                return true;
            }
        });
    }
}
