/*
 * Player listener for the video fragment that, on a playback error, writes a line to the
 * fragment's logger and files an error report with the scene, type and level fixed here plus the
 * current video url and the error message.
 */
package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew;
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.ErrorType;
import com.vallenix.android.zebraenglish.errorreport.Scene;
import com.zebra.service.error.report.ErrorReportServiceApi;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class PlayErrorReporter implements PlayerListener {

    @NotNull
    public final PediaVideoFragmentNew videoFragment;

    public PlayErrorReporter(@NotNull PediaVideoFragmentNew pediaVideoFragmentNew) {
        this.videoFragment = pediaVideoFragmentNew;
    }

    @Override
    public void onPlayError(int i, @NotNull Exception exc) {
        PediaVideoFragmentNew pediaVideoFragmentNew = this.videoFragment;
        StringBuilder logMessage = new StringBuilder("onPlayError() ");
        logMessage.append(exc.getMessage());
        logMessage.append("  reason: ");
        // Example: message timeout and reason 2 log as onPlayError() timeout  reason: 2; a null
        // message appears as null.
        logMessage.append(i);
        pediaVideoFragmentNew.getLogger().log(logMessage.toString());
        IZBCommonPlayer player = pediaVideoFragmentNew.getPlayer();
        // With no player, the videoUrl pair carries null.
        ErrorReportServiceApi.INSTANCE.getErrorReporter().report(Scene.MathInteractiveVideo, ErrorType.ExoplayerError, ErrorLevel.LEVEL_3, new Pair("videoUrl", player != null ? player.getCurrentUrl() : null), new Pair("errorMessage", ThrowableMessageKt.toMessage(exc)));
    }
}
