package unnamed;

import android.net.Uri;
import android.text.TextUtils;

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
}
