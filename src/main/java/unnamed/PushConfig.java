package unnamed;

/**
 * The push SDKs' shared setting: whether they log for debugging (PushSdkManager.initSdk sets it).
 */
public final class PushConfig {
    public static boolean debug;
}
