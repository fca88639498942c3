/*
 * Forwards each scoring call (start, cancel, stop, current request id) unchanged to one speech
 * recognizer made for scene 0, so every call acts on the same session.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import org.jetbrains.annotations.Nullable;

/**
 * The speaking recognizer: a speech recognition session of scene 0 (the plain speaking score).
 */
public final class SpeakingAudioRecognizer implements ScoreResultCallback {
    /**
     * Created once per wrapper and never replaced, so all four methods below reach this same
     * instance.
     */
    @SuppressWarnings("unchecked")
    public final Recognizer<ScoreQuery, ScoreResult> recognizer = new SpeechRecognizerImpl(0);

    @Override
    @Nullable
    public String currentRequestId() {
        return this.recognizer.currentRequestId();
    }

    @Override
    public void start(@Nullable String audioKey, @Nullable String key, @Nullable ScoreQuery param, RecognizerType type, SuccessCallback<ScoreResult> callback, @Nullable HeaderSet headerSet) {
        // The result reaches the caller only through the callback.
        this.recognizer.start(audioKey, key, param, type, callback, headerSet);
    }

    @Override
    public void cancel() {
        this.recognizer.cancel();
    }

    @Override
    public void stop() {
        this.recognizer.stop();
    }
}
