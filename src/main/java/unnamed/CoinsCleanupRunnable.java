package unnamed;

/**
 * Posted once the coins start flying; logs how many flew.
 */
public class CoinsCleanupRunnable implements Runnable {
    public final int count;

    public CoinsCleanupRunnable(int count) {
        this.count = count;
    }

    @Override
    public void run() {
        Logger.getL("ChnBlinkDialog").info("coins flown : " + count);
    }
}
