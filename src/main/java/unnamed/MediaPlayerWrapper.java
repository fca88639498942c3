package unnamed;

/**
 * Read-only playback progress and playing flag of a player or of a view that wraps one.
 */
public interface MediaPlayerWrapper {
    int getBufferPercentage();

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();
}
