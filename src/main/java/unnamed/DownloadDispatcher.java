package unnamed;

/**
 * The dispatcher a DownloadOptions carries; DefaultDownloadDispatcher is its default.
 */
public interface DownloadDispatcher {
}
