package unnamed;

/**
 * Hears how a downloaded zip was handled: the result, and a failed md5 check.
 */
public interface DownloadCallback {
    void onResult(boolean success);

    void onMd5Failed();
}
