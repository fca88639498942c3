package unnamed;

/**
 * Raw resource ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class RawResources {
    public static final int eye_protect_warning = R.raw.eye_protect_warning;
}
