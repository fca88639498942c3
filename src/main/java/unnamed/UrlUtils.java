package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.util.List;

public class UrlUtils {
    public static String normalizeUrl(String url) {
        // no host is configured, so the url is returned unchanged
        String host = null;
        // Empty URLs and URLs already containing a scheme are returned as given.
        return TextUtils.isEmpty(url) || url.contains("http:") || url.contains("https:") || TextUtils.isEmpty(host) ? url : ComposeUtils.concat(host, url);
    }

    /**
     * The page a url names, without its query and #fragment, so a page url compares equal with
     * parameters appended; null stays null.
     */
    public static String canonical(String url) {
        return url == null ? null : Uri.parse(url).buildUpon().clearQuery().fragment(null).build().toString();
    }

    public static boolean isEmpty(String[] values) {
        return values == null || values.length == 0;
    }

    /**
     * Joins the pairs as name=value with '&', as they stand (no encoding).
     */
    public static String buildQuery(List<? extends Pair<String, String>> params) {
        StringBuilder query = new StringBuilder();
        for (Pair<String, String> param : params) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(param.first).append('=').append(param.second);
        }
        return query.toString();
    }

    public static String appendQuery(String url, String query) {
        return TextUtils.isEmpty(query) ? url : url + "?" + query;
    }
}
