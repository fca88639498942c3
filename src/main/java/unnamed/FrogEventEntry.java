/*
 * Reads one entry from a JSON object. productId, timestamp, seqId, net and the extensions object
 * are required, and getInt, getLong and getJSONObject throw JSONException when one is missing or
 * mistyped. url is optional.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The entry part of an old-frog record, read back from the JSON FrogEventJson.toJson writes.
 */
public class FrogEventEntry {
    public final int productId;
    /**
     * timestamp alone is not final, so it can be changed after the entry is read.
     */
    public long timestamp;
    public final long seqId;
    public final String url;
    public final int net;
    public final Map<String, String> extensions = new HashMap<>();

    public FrogEventEntry(JSONObject jsonObject) throws JSONException {
        this.productId = jsonObject.getInt("productId");
        this.timestamp = jsonObject.getLong("timestamp");
        this.seqId = jsonObject.getLong("seqId");
        this.url = jsonObject.optString("url");
        this.net = jsonObject.getInt("net");
        JSONObject exts = jsonObject.getJSONObject("extensions");
        Iterator<String> keys = exts.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each extension value is stored as text through optString.
            this.extensions.put(key, exts.optString(key));
        }
    }
}
