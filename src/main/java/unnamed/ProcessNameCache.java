package unnamed;

/**
 * The current process name once a mapped cache (MmapQueue, MappedLogQueue) has looked it up, so the
 * lookup runs once per process.
 */
public final class ProcessNameCache {
    public static String processName;

    private ProcessNameCache() {
    }
}
