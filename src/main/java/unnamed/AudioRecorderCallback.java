package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A microphone recorder: records to an output file and hands the recorded chunks out through pollData.
 */
public interface AudioRecorderCallback {
    boolean isRecording();

    void setAppendMode(boolean appendMode);

    @Nullable
    byte[] pollData();

    void setSource(int source);

    void setErrorCallback(@Nullable Function1<? super Exception, Unit> errorCallback);

    void setOutputFile(@Nullable File outputFile);

    int getAudioLevel();

    void startRecord(@NotNull File file);

    void stopRecord(@Nullable String name);
}
