package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.LocalAudioPlayHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tick of LocalAudioPlayHelper's progress timer: passes the player's position to a progress
 * listener while a clip is playing.
 */
public final class LocalProgressTask implements Function0<Unit> {
    private final LocalAudioPlayHelper helper;

    public LocalProgressTask(LocalAudioPlayHelper helper) {
        this.helper = helper;
    }

    @Override
    public Unit invoke() {
        if (helper.playing && helper.localPlayer != null
                && helper.listener instanceof AudioPlayHelper.ProgressListener) {
            ((AudioPlayHelper.ProgressListener) helper.listener).onProgress((int) helper.localPlayer.getCurrentPosition());
        }
        return Unit.INSTANCE;
    }
}
