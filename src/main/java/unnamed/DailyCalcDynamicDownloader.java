package unnamed;

/**
 * What MathService.getDailyCalcDynamicDownloader() returns (the daily-calculation resource downloader).
 * Written from its users: InvalidCallLoggerDownloader implements it and no caller uses a member of it
 * yet, so it declares none.
 */
public interface DailyCalcDynamicDownloader {
}
