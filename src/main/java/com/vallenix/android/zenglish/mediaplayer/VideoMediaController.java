/*
 * Contract for a video controller: show, hide, reset, enable, attach a
 * MediaController.MediaPlayerControl, and receive player state changes and errors.
 */
package com.vallenix.android.zenglish.mediaplayer;

import android.widget.MediaController;

public interface VideoMediaController {

    void show();

    void hide();

    void reset();

    void setMediaPlayer(final MediaController.MediaPlayerControl mediaPlayerControl);

    void setEnabled(final boolean enabled);

    boolean isShowing();

    /**
     * Receives the play-when-ready flag and a numeric playback state.
     */
    void onStateChanged(final boolean playWhenReady, int playbackState);

    void onError(final Exception error);

}
