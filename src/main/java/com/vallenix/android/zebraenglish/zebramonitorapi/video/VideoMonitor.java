/*
 * Callbacks that a video player reports to while it plays: the source URL, the play position, and
 * each step of its lifecycle from prepare through progress, seek, error and completion to release.
 */
package com.vallenix.android.zebraenglish.zebramonitorapi.video;

import org.jetbrains.annotations.NotNull;

public interface VideoMonitor {

    void setVideoUrl(@NotNull String videoUrl);

    void setPlayPosition(long position);

    void onPrepared();

    void onStart();

    void onPause();

    void onSeek(long toPosition);

    void onResume();

    void onError(int code, @NotNull String error);

    /**
     * playedPosition is a long, while both durations are passed as int.
     */
    void onProgress( long playedPosition,int playedTotalDuration, int loadedTotalDuration);

    void onComplete();

    void onRelease();

    void onStop();
}
