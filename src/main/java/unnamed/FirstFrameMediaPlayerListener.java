package unnamed;

import com.vallenix.engine.sdk.api.MediaPlayerCallbackAdapter;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;

/**
 * Every engine media player callback, first frames included, as MediaPlayerCallbackDispatcher hands
 * them on to its listeners.
 */
public interface FirstFrameMediaPlayerListener extends MediaPlayerCallbackAdapter, MediaPlayerFirstFrameCallback {
}
