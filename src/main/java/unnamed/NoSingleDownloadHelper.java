package unnamed;

/**
 * Downloads a set of files as one job; made by the downloader service.
 */
public interface NoSingleDownloadHelper {
}
