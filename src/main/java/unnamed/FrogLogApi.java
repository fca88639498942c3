package unnamed;

/**
 * Takes old-frog log records and uploads what was collected on flush.
 */
public interface FrogLogApi {
    void log(LogEvent event);

    void flush();
}
