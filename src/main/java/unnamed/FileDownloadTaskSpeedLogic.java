package unnamed;

import java.util.Map;

/**
 * The speed logic of a file download task, made by the downloader service: whether per-file speed
 * is measured, and the start time of each running download (by url).
 */
public interface FileDownloadTaskSpeedLogic {
    boolean isRateLimitEnabled();

    Map<String, Long> getLastDownloadTimes();
}
