package unnamed;

public interface ProgressListener {
    /**
     * Called with the amount done, the total and an int progress value.
     */
    void onProgress(long current, long total, int progress);
}
