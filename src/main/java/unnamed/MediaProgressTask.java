/*
 * Progress tick for MediaAudioPlayHelper's timer: it reports the play service's current position
 * to the helper's progress listener while a clip is playing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.MediaAudioPlayHelper;
import com.vallenix.android.zebraenglish.media.play.MediaPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tick of MediaAudioPlayHelper's progress timer: passes the service's position to a progress
 * listener while a clip is playing.
 */
public final class MediaProgressTask implements Function0<Unit> {
    private final MediaAudioPlayHelper helper;

    public MediaProgressTask(MediaAudioPlayHelper helper) {
        this.helper = helper;
    }

    @Override
    public Unit invoke() {
        // All three checks must pass. A null service or listener fails its instanceof test, so a
        // tick before binding or with no listener does nothing.
        if (helper.playing && helper.service instanceof MediaPlayService
                && helper.listener instanceof AudioPlayHelper.ProgressListener) {
            ((AudioPlayHelper.ProgressListener) helper.listener).onProgress(((MediaPlayService) helper.service).getCurrentPosition());
        }
        // Function0 needs a value back; the tick produces none, so it returns Unit.
        return Unit.INSTANCE;
    }
}
