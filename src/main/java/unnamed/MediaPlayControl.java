package unnamed;

/**
 * The playback controls a bound media play service hands out through its CallbackBinder.
 */
public interface MediaPlayControl {
    void start();

    void pause();
}
