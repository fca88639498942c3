package unnamed;

/**
 * Hears the TV projection view's device click, connecting and list-refresh changes.
 */
public interface ProjectionStateListener {
    void onDeviceClick();

    void onConnectingChanged(boolean connecting);

    void onRefreshStateChanged(boolean refreshing);
}
