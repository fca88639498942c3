package unnamed;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Objects that can serialize themselves to JSON.
 */
public interface JsonConvertible {
    /**
     * convert object to JSON.
     * @return JSONObject or null
     */
    @Nullable
    JSONObject toJson();
}
