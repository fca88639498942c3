/*
 * Provides a single shared ExoPlayer consumer that, when handed an event dispatcher, tells it a
 * DRM session was acquired. It also holds a helper that logs a message and builds a one-entry JSON
 * object.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DrmEventConsumer implements Consumer<DrmSessionEventListener.EventDispatcher> {
    public static final DrmEventConsumer INSTANCE = new DrmEventConsumer();

    public static JSONObject logAndCreateJson(Logger4.TaggedLogger logger, String message, Object[] args, String key, String value) throws JSONException {
        // The log line is written before the JSON is built, so it still appears if put throws
        // JSONException.
        logger.i(message, args);
        JSONObject object = new JSONObject();
        object.put(key, value);
        return object;
    }

    @Override
    public void accept(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        eventDispatcher.drmSessionAcquired();
    }
}
