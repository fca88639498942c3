package unnamed;

/**
 * A running group of file downloads (FileDownloadTask): started once, stopped, or stopped for good.
 */
public interface DownloadTask2 {
    void start();

    void stop();

    void destroy();
}
