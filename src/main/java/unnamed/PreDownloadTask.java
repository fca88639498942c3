package unnamed;

/**
 * What BaseSubjectService.getZbPreStaticsHelper() returns: the statistics of the pre-download runs.
 * ZbPreDownloadManager, the lifecycle callbacks and the interceptors call it; its implementer
 * ZbPreStaticsHelper reports the events.
 */
public abstract class PreDownloadTask {
    /** Runs started in this process. */
    public int times;
    /** Number of urls of the current run. */
    public int total;
    /** The page that started or stopped the run last. */
    public String page = "";
    public long startTime;
    /** Id of the current run, new for each run. */
    public String taskId = "";
    /** True while the app is in the background (the players were released). */
    public boolean isBackground;

    public abstract String getGroupName(int group);

    public abstract void logToURL(String info);

    public abstract void recordDownload(long size, int groupId);

    public abstract void reportPreSize(long preSize, long totalSize, int id);

    public abstract void onStart(int needCount);

    public abstract void onStop();

    public abstract void onFinish();

    public abstract void onError(String errInfo);

    /** The events of a run carry its id. */
    public String getSessionId() {
        return taskId;
    }

    public void recordPage(String page) {
        this.page = page;
    }

    public void setReleasePlayer(boolean release) {
        isBackground = release;
    }

    public void record(String info) {
        Logger4.tag("ZbPre").log("record: " + info + " times: " + times + " page: " + page);
    }

    /** A pre-download span of the live module, on the given thread. */
    public void record(long startMs, long endMs, int threadId) {
        Logger4.tag("ZbPre").log("live pre download cost: " + (endMs - startMs) + " thread: " + threadId + " page: " + page);
    }
}
