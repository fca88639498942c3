package unnamed;

/**
 * The pre-downloader's A/B switch (PreDownloadService.getPreDownloaderABTestLogic): the pre-download
 * type, and whether pre-downloading is open.
 */
public interface Countable {
    int getPreType();

    boolean isOpen();
}
