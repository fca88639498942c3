package unnamed;

/**
 * The EngineSdkManager that MediaPlayerService hands out. EngineSdkManager declares no member, so it
 * adds none.
 */
public final class DefaultEngineSdkManager implements EngineSdkManager {
    public static final DefaultEngineSdkManager INSTANCE = new DefaultEngineSdkManager();

    private DefaultEngineSdkManager() {
    }
}
