/*
 * Contract for one speech recognition session over a websocket: it builds request headers from the
 * reference text and core type, sends upstream messages, and can be stopped or cancelled. The
 * started, stopped, finished and cancelled flags and the result callback are exposed as shared
 * atomic holders rather than plain values.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecognitionSession<T> {

    @NotNull
    Map<String, String> buildHeaders(@Nullable String refText, @Nullable String coreType);

    void cancel();

    @NotNull
    AtomicBoolean isCancelled();

    @NotNull
    AtomicBoolean isFinished();

    @NotNull
    AtomicReference<SuccessCallback<T>> getResultRef();

    @NotNull
    AtomicBoolean isStarted();

    @NotNull
    AtomicBoolean isStopped();

    void send(@NotNull BaseUpstreamMessage message, @NotNull RecognizerType recognizerType, int sceneType);

    void stop();
}
