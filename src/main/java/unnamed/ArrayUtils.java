/*
 * Abstract base that mixes static URL and emptiness helpers with instance callback hooks.
 * Subclasses must implement onError, while onStart, onFinish and onSuccess do nothing by default.
 * The static helpers build query strings from Pair lists and percent-encode or decode with UTF-8.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class ArrayUtils {
    public static String urlDecode(String value) {
        String decode = "";
        // If decoding fails, for example on a malformed percent escape, the exception is swallowed
        // and the empty initial value is returned.
        try {
            decode = URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
        }
        return decode;
    }

    public static String urlEncode(String value) {
        String decode = "";
        try {
            decode = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
        }
        return decode;
    }

    public static boolean isCollectionEmpty(Collection coll) {
        return coll == null || coll.size() == 0;
    }

    public static boolean isMapEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public abstract void onError(@Nullable Throwable error);

    public void onSuccess(@Nullable Object data) {
    }

    public static String appendQuery(String urlStr, String query) {
        if (StringUtils.isEmpty(query)) {
            return urlStr;
        }
        return urlStr + "?" + query;
    }

    /**
     * Each item must be a Pair whose two parts are Strings, or the casts throw. Values are joined
     * without encoding, so [(a,1),(b,2)] gives a=1&b=2 and an empty list gives an empty string.
     */
    public static String buildQuery(List params) {
        StringBuilder query = new StringBuilder();
        boolean first = true;
        for (Object item : params) {
            Pair pair = (Pair) item;
            if (!first) {
                query.append("&");
            }
            first = false;
            query.append((String) pair.first);
            query.append("=");
            query.append((String) pair.second);
        }
        return query.toString();
    }
}
