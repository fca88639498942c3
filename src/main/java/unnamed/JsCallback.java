package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Receives the web page's answer to a bridge call: the returned value, or a Throwable when the call
 * failed.
 */
public interface JsCallback {
    void onResult(@Nullable Object result);
}
