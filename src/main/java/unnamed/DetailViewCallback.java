package unnamed;

/**
 * The meaning of flag and value in setPlaybackState is left to each implementation.
 */
public interface DetailViewCallback {
    void pause();

    void setPlaybackState(boolean flag, double value);

    void stop();

    void initialize();
}
