package unnamed;

/**
 * A task for the APM pools (TaskExecutor2): run() calls execute() and logs what it throws, so a
 * failing task does not take the pool thread down. Tasks may override run() instead.
 */
public abstract class BackgroundTask implements Runnable {

    public void execute() {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            LoggerHolder2.logger.error(null, null, e);
        }
    }
}
