package unnamed;

/**
 * A single-resource downloader made by the downloader service.
 */
public interface ResourceDownloaderContract {
}
