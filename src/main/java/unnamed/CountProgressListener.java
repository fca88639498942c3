package unnamed;

public interface CountProgressListener {
    /**
     * Called with the amount done, the total and an int progress value.
     */
    void onProgress(long current, long total, int progress);
}
