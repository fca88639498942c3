package unnamed;

/**
 * Listener for the player's events that concern the whole screen, added to a VideoViewDelegate
 * (addGlobalEventListener). Written from its callers: the back button of the title bar, playback
 * completed (also on a projection target) and playback stopped.
 */
public interface GlobalEventListener {
    void onBackClick();

    void onComplete();

    void onPlaybackStopped();
}
