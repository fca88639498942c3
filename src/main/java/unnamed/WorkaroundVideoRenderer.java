/*
 * Extends the ExoPlayer video renderer only to decide whether the output-surface workaround
 * applies, combining a config switch with the base renderer's own check. The decision is cached in
 * two static fields shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.zebra.service.config.ConfigServiceApi;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkaroundVideoRenderer extends MediaCodecVideoRenderer {
    /**
     * Stays false until the first check stores its result, and is then returned by every later
     * call whatever the codec name.
     */
    public static boolean needsSetOutputSurfaceWorkaround;
    @NotNull
    public static AtomicBoolean workaroundChecked = new AtomicBoolean(false);

    public WorkaroundVideoRenderer(@NotNull Context context, @NotNull MediaCodecSelector mediaCodecSelector, long j, boolean z, @Nullable Handler handler, @Nullable VideoRendererEventListener videoRendererEventListener, int i) {
        super(context, mediaCodecSelector, j, z, handler, videoRendererEventListener, i);
    }

    // The result is computed once and shared by all instances.
    @Override
    public boolean codecNeedsSetOutputSurfaceWorkaround(@NotNull String name) {
        ParamChecks.checkNotNull(name, "name");
        boolean z = false;
        // Only the first caller wins this compare-and-set, so the switch and the base check run
        // once, against that first name; a second codec name gets the first name's answer.
        if (workaroundChecked.compareAndSet(false, true)) {
            if (ConfigServiceApi.INSTANCE.getSwitchManager().getCachedBooleanByKey("all.exo.setoutsurface", false) || super.codecNeedsSetOutputSurfaceWorkaround(name)) {
                z = true;
            }
            needsSetOutputSurfaceWorkaround = z;
        }
        return needsSetOutputSurfaceWorkaround;
    }
}
