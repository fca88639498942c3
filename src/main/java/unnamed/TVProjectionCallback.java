package unnamed;

/**
 * The host's hooks in the TV projection panel: the projection button, a new device search, and the
 * moment before a device is connected.
 */
public interface TVProjectionCallback {
    void onProjectionClick(boolean fromPlaying);

    void onSearchTv();

    void onBeforeConnect();
}
