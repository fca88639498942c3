/*
 * Supplies what a video animation needs. It builds a SimpleExoPlayer from a Context, and a
 * PlayFailHelper source for that player from a header-providing function and a completion
 * callback. It also looks up a cached File by asset name, where both the name and the result may
 * be null, and logs errors.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoAnimationAbility {

    @NotNull
    SimpleExoPlayer createPlayer(@NotNull Context context);

    @NotNull
    PlayFailHelper createSource(
        @NotNull SimpleExoPlayer player,
        @NotNull Function0<? extends Map<String, String>> headersProvider,
        @NotNull Function0<Unit> onComplete
    );

    @Nullable
    File getCacheFile(@Nullable String assetName);

    void logError(@NotNull String message, @Nullable Throwable throwable);
}
