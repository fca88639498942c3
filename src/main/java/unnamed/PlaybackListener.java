/*
 * Callbacks fired when playback becomes ready, completes, or fails.
 */
package unnamed;

public interface PlaybackListener {
    void onComplete();

    void onError();

    void onReady();
}
