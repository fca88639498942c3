package unnamed;

/**
 * What MathService.getDailyCalcDynamicDownloader() returns (the daily-calculation resource downloader).
 * InvalidCallLoggerDownloader implements it and no caller uses a member of it, so it declares none.
 */
public interface DailyCalcDynamicDownloader {
}
