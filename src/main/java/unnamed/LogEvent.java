package unnamed;

import org.json.JSONException;

/**
 * One old-frog log record, stored as JSON until it is uploaded.
 */
public interface LogEvent {
    LogEvent addExtension(String key, String value);

    String toJson() throws JSONException;
}
