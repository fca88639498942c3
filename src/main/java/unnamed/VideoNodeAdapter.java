/*
 * Connects a VideoNodeDelegate to the PlayerControl2 interface: setDuration is the only call that
 * does work, passing the duration in milliseconds to updateVisibleNodes, while the others do
 * nothing and intercept returns the default result.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;
import com.zebra.video.player.features.control.VideoNodeDelegate;

import org.jetbrains.annotations.NotNull;

/** Adapter to integrate VideoNodeDelegate into existing player controls. */
public final class VideoNodeAdapter implements PlayerControl2 {
  public final VideoNodeDelegate delegate;

  public VideoNodeAdapter(VideoNodeDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void play() {}

  @Override
  public void pause() {}

  @Override
  public void stop() {}

  @Override
  public void release() {}

  @Override
  public void setDuration(long durationMs) {
    delegate.updateVisibleNodes(durationMs);
  }

  /**
   * Progress is ignored, so visible nodes change only on duration updates.
   */
  @Override
  public void setProgress(long progressMs) {}

  @Override
  public void setMuted(boolean muted) {}

  @NotNull
  @Override
  public InterceptResult intercept() {
    return Defaults.defaultIntercept();
  }

  @Override
  public void seekTo(long positionMs) {}
}
