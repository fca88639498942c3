/*
 * Player listener that reports each playback error twice: as an info line under the controller's
 * log tag, and as an error event named Player/Error with the reason and exception as extras.
 */
package unnamed;

import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.videoview.PlayControllerWithFeaturesImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayErrorListener2 implements PlayerListener {
    public final PlayControllerWithFeaturesImpl controller;

    public PlayErrorListener2(PlayControllerWithFeaturesImpl playControllerWithFeaturesImpl) {
        this.controller = playControllerWithFeaturesImpl;
    }

    @Override
    public void onPlayError(int reason, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
                // The tag is read from the controller on every error and must be non-null, or the
                // Kotlin check throws before anything is logged.
                String childTag = this.controller.logTag;
        Intrinsics.checkNotNullExpressionValue(childTag, "childTag");
        VideoLogger.logInfo(childTag, "onPlayError: reason=" + reason + " exception=" + exception);
        VideoLogger.getClog().extra("reason", String.valueOf(reason)).extra("exception", String.valueOf(exception)).e("Player/Error");
    }
}
