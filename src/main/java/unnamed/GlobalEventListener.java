package unnamed;

/**
 * Listener for the player's events that concern the whole screen, added to a VideoViewDelegate
 * (addGlobalEventListener): the back button of the title bar, playback completed (also on a
 * projection target) and playback stopped.
 */
public interface GlobalEventListener {
    void onBackClick();

    void onComplete();

    void onPlaybackStopped();
}
