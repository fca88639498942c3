/*
 * Extension helper that builds a SimpleExoPlayer from its builder, checks that the result is
 * non-null, and registers it with the media service's video release monitor under the optional
 * alias.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zebra.service.mediaplayer.MediaPlayerServiceApi;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerFactoryKt {
    @NotNull
    public static final SimpleExoPlayer buildPlayer(@NotNull SimpleExoPlayer.Builder $this$buildPlayer, @Nullable String alias) {
        SimpleExoPlayer build = $this$buildPlayer.build();
        Intrinsics.checkNotNullExpressionValue(build, "this.build()");
        MediaPlayerServiceApi.INSTANCE.getVideoReleaseMonitor().track(build, alias);
        return build;
    }
}
