package unnamed;

/**
 * The download helper for moment videos that the downloader service hands out; its callers use it
 * only as a type.
 */
public interface MomentVideoDownloadHelper {
}
