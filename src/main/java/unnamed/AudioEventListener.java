/*
 * Callback contract for audio processing: a detected event with a value, the end of a stream, and
 * microphone data as AAC or PCM bytes.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface AudioEventListener {
    void onAudioEventDetected(int dataLength, int value);

    void onAudioStreamProcessCompleted();

    void onMicrophoneRecordedAacData(@Nullable byte[] data, int offset, int length);

    void onMicrophoneRecordedPcmData(@Nullable byte[] data, int length);
}
