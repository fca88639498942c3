package unnamed;

/**
 * The process-wide offline video repository, installed once by the offline download manager; the
 * download quota and the Wi-Fi-only switch are read through it once it is installed.
 */
public final class OfflineVideoRepositoryHolder {
    /** Whether the stored monthly quota and network switch are read from the repository. */
    public static volatile boolean quotaEnabled;
    public static OfflineVideoRepository repository;

    public static void install(OfflineVideoRepository repo) {
        repository = repo;
        quotaEnabled = true;
    }
}
