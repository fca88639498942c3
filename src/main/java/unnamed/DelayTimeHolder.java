package unnamed;

/**
 * The recognize service's cached start-sound delay in ms (the app config's max delay, capped at
 * 200); negative until it has been read from the config.
 */
public final class DelayTimeHolder {
    public static long delayTime = -1L;

    private DelayTimeHolder() {
    }
}
