package unnamed;

import com.vallenix.android.zebraenglish.record.RecognizerType;

import org.jetbrains.annotations.Nullable;

/**
 * A speech recognizer taking requests of type T and giving results of type S: start sends the
 * recorded audio that the callback hands out and reports the result to it; cancel drops the
 * session, stop ends sending and waits for the result.
 */
public interface Recognizer<T, S> {
    @Nullable
    String currentRequestId();

    void start(@Nullable String audioKey, @Nullable String key, @Nullable T param, RecognizerType type, SuccessCallback<S> callback, @Nullable HeaderSet headerSet);

    void cancel();

    void stop();
}
