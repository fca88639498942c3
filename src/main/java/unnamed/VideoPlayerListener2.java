/*
 * Callback interface for video player events: load start, prepared, ready, play, pause, stop, seek
 * complete, progress, mute change, errors with two codes, source change, frame size and
 * completion.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface VideoPlayerListener2 {
    void onCompletion();

    void onError(int i, int i2);

    void onLoadStart();

    void onMuteChanged(boolean z);

    void onPause();

    void onPlay();

    void onPrepared();

    void onProgress(int i);

    void onReady();

    void onSeekComplete();

    void onSourceChanged(@Nullable String str);

    void onStop();

    void onVideoFrameReceived(int videoWidth, int videoHeight);
}
