package unnamed;

/**
 * Byte counts of the memory units.
 */
public final class MemoryUnits {
    public static final long MB = 1024L * 1024L;

    private MemoryUnits() {
    }
}
