package unnamed;

/**
 * Per-request extra that a caller keeps and hands to each download it starts (its cancel token).
 */
public class DownloadExtra {
    public DownloadExtra() {
    }
}
