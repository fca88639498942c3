package unnamed;

/**
 * Upload policy of the old frog logger in a local (test) environment: every record is flushed at
 * once, in batches of up to 50.
 */
public class FrogLocalHandler implements ListDiffCallback {
    public final FrogManager manager;

    public FrogLocalHandler(FrogManager manager) {
        this.manager = manager;
    }

    /**
     * Whether to flush, given the records held in memory and in the database.
     */
    @Override
    public boolean areItemsTheSame(int pendingCount, int storedCount) {
        return pendingCount + storedCount > 0;
    }

    /**
     * Records read per upload batch.
     */
    @Override
    public int getOldListSize() {
        return 50;
    }
}
