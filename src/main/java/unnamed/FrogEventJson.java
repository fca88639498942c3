/*
 * Log event with a header and an entry that can be built from JSON or from ready objects and
 * written back to JSON text. Extensions added through addExtension go into the entry's map.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FrogEventJson implements LogEvent {
    public final FrogEventEntry entry;
    public final FrogEventKey header;

    public FrogEventJson(JSONObject json) throws JSONException {
        // getJSONObject throws JSONException when "header" or "entry" is missing or is not an
        // object.
        this.header = new FrogEventKey(json.getJSONObject("header"));
        this.entry = new FrogEventEntry(json.getJSONObject("entry"));
    }

    @Override
    public LogEvent addExtension(String key, String value) {
        // TextUtils.isEmpty is true for null as well, so null and empty keys are skipped and the
        // event is returned unchanged.
        if (!TextUtils.isEmpty(key)) {
            this.entry.extensions.put(key, value);
        }
        return this;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        FrogEventKey header = this.header;
        Objects.requireNonNull(header);
        JSONObject headerJson = new JSONObject();
        // In org.json, put with a null value removes the key, so header fields that are null are
        // left out of the output.
        headerJson.put("userId", header.userId);
        headerJson.put("device", header.device);
        headerJson.put("deviceId", header.deviceId);
        headerJson.put("osVersion", header.osVersion);
        headerJson.put("appVersion", header.appVersion);
        headerJson.put("model", header.model);
        headerJson.put("manufacturer", header.manufacturer);
        headerJson.put("operator", header.operator);
        headerJson.put("phoneNumber", header.phoneNumber);
        headerJson.put("screenSize", header.screenSize);
        headerJson.put("screenWidth", header.screenWidth);
        headerJson.put("screenHeight", header.screenHeight);
        headerJson.put("imei", header.imei);
        Map<String, String> headerExtensions = header.extensions;
        headerJson.put("extensions", new JSONObject(headerExtensions));
        json.put("header", new JSONObject(headerJson.toString()));
        FrogEventEntry entry = this.entry;
        // -1 marks an unset timestamp. It is filled with the current time and stored back on the
        // entry, so later calls keep the same value.
        if (entry.timestamp == -1L) {
            entry.timestamp = System.currentTimeMillis();
        }
        JSONObject entryJson = new JSONObject();
        entryJson.put("productId", entry.productId);
        entryJson.put("timestamp", entry.timestamp);
        entryJson.put("seqId", entry.seqId);
        entryJson.put("url", entry.url);
        entryJson.put("net", entry.net);
        Map<String, String> entryExtensions = entry.extensions;
        entryJson.put("extensions", new JSONObject(entryExtensions));
        // Each part is reparsed from its string form, so the stored object is a separate copy of
        // the one built above.
        json.put("entry", new JSONObject(entryJson.toString()));
        return json.toString();
    }

    public FrogEventJson(FrogEventKey frogEventKey, FrogEventEntry frogEventEntry) {
        this.header = frogEventKey;
        this.entry = frogEventEntry;
    }
}
