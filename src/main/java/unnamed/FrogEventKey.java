/*
 * Identifies the user and device an event belongs to: a user id, device type and id, OS and app
 * versions, hardware and carrier strings, phone number, screen metrics, IMEI and a map of extra
 * string fields. A key is built either from explicit values, which leaves the extension map empty
 * for the caller to fill, or from a JSON object, which must carry an extension map. Equality
 * compares every field, including the screen values and extensions, while the hash covers only a
 * subset, so keys can serve in hash-based maps and sets.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FrogEventKey {
    public final String appVersion;
    public final int device;
    public final String deviceId;
    /**
     * The reference is final but the map is mutable; equals compares its entries, so changing it
     * after a key is stored changes which keys that key matches.
     */
    public final Map<String, String> extensions = new HashMap();
    public final String imei;
    public final String manufacturer;
    public final String model;
    public final String operator;
    public final String osVersion;
    public final String phoneNumber;
    public final double screenHeight;
    public final double screenSize;
    public final double screenWidth;
    public final long userId;

    public FrogEventKey(long userId, int device, String deviceId, String osVersion, String appVersion, String model, String manufacturer, String operator, String phoneNumber, double screenSize, double screenWidth, double screenHeight, String imei) {
        this.userId = userId;
        this.device = device;
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.operator = operator;
        this.phoneNumber = phoneNumber;
        this.screenSize = screenSize;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.imei = imei;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrogEventKey)) {
            return false;
        }
        FrogEventKey other = (FrogEventKey) o;
        // String fields compare through TextUtils.equals, so two nulls match but null and an empty
        // string do not; a key built with a null field is therefore unequal to one parsed from
        // JSON, where a missing field becomes an empty string.
        if (!(this.userId == other.userId && TextUtils.equals(this.appVersion, other.appVersion) && this.device == other.device && TextUtils.equals(this.deviceId, other.deviceId) && TextUtils.equals(this.osVersion, other.osVersion) && TextUtils.equals(this.model, other.model) && TextUtils.equals(this.manufacturer, other.manufacturer) && TextUtils.equals(this.operator, other.operator) && TextUtils.equals(this.phoneNumber, other.phoneNumber) && this.screenSize == other.screenSize && this.screenWidth == other.screenWidth && this.screenHeight == other.screenHeight && TextUtils.equals(this.imei, other.imei))) {
            return false;
        }
        if (this.extensions.size() != other.extensions.size()) {
            return false;
        }
        // Sizes already match here; each key of this map is looked up in the other map, and a key
        // absent there yields null.
        for (String key : this.extensions.keySet()) {
            if (!TextUtils.equals((CharSequence) this.extensions.get(key), (CharSequence) other.extensions.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Screen values and extensions are left out so that keys that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its two halves, e.g. userId 4294967296 (1
        // shifted left 32) gives 0 ^ 1 = 1.
        int result = (int) (this.userId ^ (this.userId >>> 32));
        result = (31 * result) + this.device;
        result = (31 * result) + hashOf(this.appVersion);
        result = (31 * result) + hashOf(this.deviceId);
        result = (31 * result) + hashOf(this.osVersion);
        result = (31 * result) + hashOf(this.model);
        result = (31 * result) + hashOf(this.manufacturer);
        result = (31 * result) + hashOf(this.operator);
        result = (31 * result) + hashOf(this.phoneNumber);
        return (31 * result) + hashOf(this.imei);
    }

    private static int hashOf(String s) {
        return s == null ? 0 : s.hashCode();
    }

    /**
     * getLong, getInt, getDouble and getJSONObject throw JSONException when their key is missing
     * or not convertible, so userId, device, all three screen values and extensions are required;
     * the optString fields fall back to an empty string.
     */
    public FrogEventKey(JSONObject jsonObject) throws JSONException {
        this.userId = jsonObject.getLong("userId");
        this.device = jsonObject.getInt("device");
        this.deviceId = jsonObject.optString("deviceId");
        this.osVersion = jsonObject.optString("osVersion");
        this.appVersion = jsonObject.optString("appVersion");
        this.model = jsonObject.optString("model");
        this.manufacturer = jsonObject.optString("manufacturer");
        this.operator = jsonObject.optString("operator");
        this.phoneNumber = jsonObject.optString("phoneNumber");
        this.screenSize = jsonObject.getDouble("screenSize");
        this.screenWidth = jsonObject.getDouble("screenWidth");
        this.screenHeight = jsonObject.getDouble("screenHeight");
        this.imei = jsonObject.optString("imei");
        JSONObject exts = jsonObject.getJSONObject("extensions");
        Iterator<String> keys = exts.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each extension value is stored in its string form, so a JSON number 5 becomes "5".
            this.extensions.put(key, exts.optString(key));
        }
    }
}
