package unnamed;

/**
 * Global switches, both off unless set at runtime.
 */
public final class FeatureFlags2 {
    public static boolean debugEnabled = false;
    public static boolean testEnabled = false;

}
