package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

/**
 * No-op track selection helpers.
 */
public final class NoOpTrackSelectionUtils {

  /**
   * Always returns false.
   *
   * @param trackSelection The track selection (not used)
   * @param playbackPositionUs The playback position (not used)
   * @param loadingChunk The chunk being loaded (not used)
   * @param queue The chunk queue (not used)
   * @return Always false
   */
  @SuppressWarnings("rawtypes")
  public static boolean shouldCancelChunkLoad(
      TrackSelection trackSelection,
      long playbackPositionUs,
      Chunk loadingChunk,
      List queue
  ) {
    // Because this never returns true, a chunk that is loading always finishes, whatever the
    // playback position or the queue.
    return false;
  }

  /**
   * Does nothing.
   *
   * @param trackSelection The track selection (not used)
   */
  public static void releaseSelection(TrackSelection trackSelection) {
  }
}
