package unnamed;

import org.jetbrains.annotations.NotNull;

import org.json.JSONObject;

/**
 * Receives the web page's request to start mirror projection, with the page's parameters.
 */
public interface MirrorProjectionListener {
    void startMirrorProjection(@NotNull JSONObject params);
}
