/*
 * The four playback controls: pause, resume, stop and release.
 */
package unnamed;

public interface PlaybackController2 {
	void pause();

	void release();

	void resume();

	void stop();
}
