package unnamed;

/**
 * The download helper the downloader service hands out.
 */
public interface DownloadHelperApi {
}
