package unnamed;

/**
 * Receives the timing of each live predownload run.
 */
public interface LivePredownloadLoggerWrapper {

    void reportPreStatics(long startMs, long endMs, int threadId);
}
