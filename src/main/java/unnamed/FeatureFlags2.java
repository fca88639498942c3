package unnamed;

/**
 * Global switches, all off unless set at runtime; the push ones say whether push was set up and
 * whether the process was started by a tapped push.
 */
public final class FeatureFlags2 {
    public static boolean debugEnabled = false;
    public static boolean testEnabled = false;
    public static boolean pushInitialized = false;
    public static boolean coldBootFromPush = false;

}
