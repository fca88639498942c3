/*
 * Contract for recording speech and passing it to evaluation or recognition. T and S are the type
 * arguments shared with Recognizer; a ProgressListener also takes S, and startEvaluation takes a
 * T. Recording events are published as event and value pairs on a SharedFlow, and stopRecord,
 * requestRecordPermission and uploadRecordFile report completion through an optional Boolean
 * callback.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.common.record.RecordFlowEvent;
import com.vallenix.android.zebraenglish.record.RecognizerType;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SpeechRecorder<T, S> {
    void cancelRecord();

    boolean canStartRecord(boolean z, boolean z2, @NotNull String recognizerName);

    void prepareRecord(boolean z, boolean z2, @NotNull String extra);

    @NotNull
    SharedFlow<Pair<RecordFlowEvent, Object>> getRecordEvents();

    void setMaxDuration(long j);

    void startEvaluation(boolean z, @Nullable String str, @Nullable String str2, T t, @Nullable HeaderSet headerSet, @Nullable Integer num, boolean z2, boolean z3, boolean z4);

    /**
     * The recognizer arrives as a factory function rather than an instance, so the implementation
     * chooses when to create it.
     */
    void startRecognition(@NotNull Function0<? extends Recognizer<T, S>> function0, @Nullable ProgressListener<S> progressListener, @NotNull RecognizerType recognizerType, boolean z, @Nullable Long l);

    /**
     * action may be null; when it is given, it receives a Boolean result.
     */
    void stopRecord(boolean z, @Nullable Function1<? super Boolean, Unit> action);

    /**
     * Checks the microphone permission before a send: without it the action gets false and nothing
     * is sent; with it the send is prepared as by stopRecord, which answers true.
     */
    void requestRecordPermission(boolean z, @Nullable Function1<? super Boolean, Unit> action);

    /**
     * Every parameter, including the file and the callback, may be null.
     */
    void uploadRecordFile(@Nullable String str, @Nullable File file, @Nullable Function1<? super Boolean, Unit> action);
}
