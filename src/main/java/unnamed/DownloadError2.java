package unnamed;

/**
 * A failed download as the download listeners receive it: the error code (an HTTP status such as 404, or 0
 * for a local failure) and its message.
 */
public final class DownloadError2 {
    public final int code;
    public final String message;

    public DownloadError2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
