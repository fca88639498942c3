/*
 * Declares start, stop and release operations plus an isRunning query.
 */
package unnamed;

public interface PlaybackControl2 {
    boolean isRunning();

    void release();

    void start();

    void stop();
}
