package unnamed;

/**
 * A tracked event of one module; its reporters (StatisticsReporter2, CrashTracker) read the module id.
 */
public class DownloadEvent {
    public long moduleId;
}
