package unnamed;

/**
 * Upload policy of the old frog logger online: flush once 20 records wait, in batches of up to 50.
 */
public class FrogRemoteHandler implements ListDiffCallback {

    /**
     * Whether to flush, given the records held in memory and in the database.
     */
    @Override
    public boolean areItemsTheSame(int pendingCount, int storedCount) {
        return pendingCount + storedCount >= 20;
    }

    /**
     * Records read per upload batch.
     */
    @Override
    public int getOldListSize() {
        return 50;
    }
}
