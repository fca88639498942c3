package unnamed;

/**
 * The downloader's thread-count helper, handed out by the downloader service.
 */
public interface ThreadCountUtils {
}
