/*
 * Supplies what a video player needs: a SimpleExoPlayer built with SurfaceBugRenderersFactory, a
 * PlayFailHelper bound to that player and two functions, cached-file lookup through
 * FlatResourcesHelper, and error logging to the misc API's video player logger.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.chinese.episode.view.PlayFailHelper;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zebra.service.misc.ZebraMiscApi;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoPlayerFactory implements VideoAnimationAbility {
    @Override
    public void logError(@NotNull String url, @Nullable Throwable throwable) {
        ZebraMiscApi.INSTANCE.getVideoPlayerInfoLogger().error(url, throwable);
    }

    @Override
    @Nullable
    public File getCacheFile(@Nullable String url) {
        // Returns whatever file FlatResourcesHelper maps the url to; the url may be null.
        return FlatResourcesHelper.getNormalResourceFile(url);
    }

    @Override
    @NotNull
    public unnamed.PlayFailHelper createSource(@NotNull SimpleExoPlayer simpleExoPlayer, @NotNull Function0<? extends Map<String, String>> function0, @NotNull Function0<Unit> function02) {
        return new PlayFailHelper(simpleExoPlayer, function0, function02);
    }

    @Override
    @NotNull
    public SimpleExoPlayer createPlayer(@NotNull Context context) {
        // Each call builds a new player with the custom renderers factory, and the caller owns its
        // release.
        return new SimpleExoPlayer.Builder(context, new SurfaceBugRenderersFactory(context)).build();
    }
}
