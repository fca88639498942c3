package unnamed;

/**
 * Runs task number kind on target: 3 starts the OOM monitor given as target (KoomOomMonitor posts
 * it to the monitor's thread).
 */
public final class IndexedTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((com.kwai.koom.javaoom.a) target).start();
        }
    }
}
