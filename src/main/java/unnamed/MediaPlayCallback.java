package unnamed;

/**
 * Events of the media play service's current clip; start (the clip is prepared) may be left out.
 */
public interface MediaPlayCallback {
    void onError(int what);

    void onCompletion();

    default void start() {
    }
}
