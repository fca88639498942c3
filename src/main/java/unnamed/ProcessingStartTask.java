package unnamed;

/**
 * Posted 200 ms after RecorderManager starts audio processing: logs whether the session is still
 * active by then.
 */
public final class ProcessingStartTask implements Runnable {
    public static final ProcessingStartTask INSTANCE = new ProcessingStartTask();

    private ProcessingStartTask() {
    }

    @Override
    public void run() {
        Logger4.withTag("ZBRecorderManager").i("startProcessData settled, active=" + RecorderManager.processActive);
    }
}
