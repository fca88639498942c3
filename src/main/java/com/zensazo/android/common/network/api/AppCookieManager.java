/*
 * Builds a Cookie header string for a URL from a cookie store shared with SharedCookieManager,
 * using a DomainCookiePolicy. getCookieString asks the lazily created singleton for the cookie
 * headers that match the URL. It then passes each "Cookie" or "Cookie2" value to appendCookie.
 * appendCookie splits the value into name=value pairs, skips "$" attributes, and joins the rest
 * with "; ". substringTrimmed trims each name and value.
 */
package com.zensazo.android.common.network.api;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.DomainCookiePolicy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayerConfigManager;
import unnamed.ResultUtils;
import unnamed.SharedCookieManager;

public class AppCookieManager extends CookieManager {
    /**
     * Returns null for a malformed URL or an IOException from the store, and an empty string when
     * no cookies match.
     */
    public static String getCookieString(String url) {
        URI uri;
        Map<String, List<String>> headers;
        StringBuilder builder;
        try {
            uri = new URI(url);
            // The empty map stands for the request headers; the result maps header names to cookie
            // values for this URI.
            headers = getInstance().get(uri, new HashMap<String, List<String>>());
            builder = new StringBuilder();
            Iterator<Map.Entry<String, List<String>>> entries = headers.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry<String, List<String>> entry = entries.next();
                String key = entry.getKey();
                // Skips headers other than the two cookie headers, compared without regard to
                // case, and skips any with no values.
                if (!"Cookie".equalsIgnoreCase(key) && !"Cookie2".equalsIgnoreCase(key) || entry.getValue().isEmpty()) {
                    continue;
                }

                Iterator<String> values = entry.getValue().iterator();

                while (values.hasNext()) {
                    String cookie = values.next();
                    appendCookie(builder, cookie);
                }
            }
        } catch (URISyntaxException e) {
            return null;
        } catch (IOException e) {
            return null;
        }

        return builder.toString();
    }


    public static AppCookieManager instance;

    public AppCookieManager() {
        super(sharedCookieStore(), new DomainCookiePolicy());
    }

    // Reuses the cookie store of the shared cookie manager.
    private static CookieStore sharedCookieStore() {
        // Construction fails with NullPointerException unless PlayerConfigManager already has a
        // configProvider, so that must be set up before the first getInstance call.
        Objects.requireNonNull(PlayerConfigManager.getInstance().configProvider);
        CookieStore cookieStore = SharedCookieManager.getInstance().getCookieStore();
        Intrinsics.checkNotNullExpressionValue(cookieStore, "getInstance().cookieStore");
        return cookieStore;
    }

    // Parses a cookie header value and appends its name=value pairs, skipping "$" attributes.
    public static void appendCookie(StringBuilder builder, String cookie) {
        int length = cookie.length();

        // Each pass handles one segment ended by ';' or ','. For "a=1; $Path=/, b=\"x\"" the names
        // are a, $Path and b. $Path is skipped, and b gets the value x once its quotes are
        // stripped.
        for (int start = 0; start < length; ++start) {
            int end;
            for (end = start; end < length; ++end) {
                String separators = ";,";
                char current = cookie.charAt(end);
                if (separators.indexOf(current) != -1) {
                    break;
                }
            }

            int equalsIndex;
            // If no '=' is found, equalsIndex equals end, so the whole segment becomes the name
            // and the value is "".
            for (equalsIndex = start; equalsIndex < end; ++equalsIndex) {
                if (cookie.charAt(equalsIndex) == '=') {
                    break;
                }
            }

            String name = substringTrimmed(cookie, start, equalsIndex);
            // An empty segment such as the one between ";;" gives the name "". It does not start
            // with "$", so it is still appended.
            if (!name.startsWith("$")) {
                String value;
                if (equalsIndex < end) {
                    int valueStart = equalsIndex + 1;
                    value = substringTrimmed(cookie, valueStart, end);
                } else {
                    value = "";
                }

                if (value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }

                // The separator goes only between entries, so it also joins entries from earlier
                // header values already in the builder.
                if (builder.length() > 0) {
                    builder.append("; ");
                }

                ResultUtils.appendField(builder, name, '=', value);
            }
            // The loop's ++start then steps past the separator character.
            start = end;
        }

    }

    public static AppCookieManager getInstance() {
        AppCookieManager result;
        // Checks the field a second time under the class lock, so that of racing callers only the
        // first to enter creates the instance.
        if ((result = instance) == null) {
            synchronized (AppCookieManager.class) {
                if ((result = instance) == null) {
                    AppCookieManager created = new AppCookieManager();
                    instance = created;
                    result = created;
                }
            }
        }

        return result;
    }

    // Returns cookie[ind, num) without leading and trailing whitespace.
    public static String substringTrimmed(String cookie, int ind, int num) {
        while (ind < num) {
            char current = cookie.charAt(ind);
            if (current != '\t' && current != '\n' && current != '\f' && current != '\r' && current != ' ') {
                break;
            }
            ++ind;
        }
        // This clamp only applies when the caller passes a start beyond the end; the result is
        // then "".
        if (ind > num) {
            ind = num;
        }

        // Stops at ind, so an all-whitespace range yields "" rather than a negative length.
        while (num > ind) {
            char current = cookie.charAt(num - 1);
            if (current != '\t' && current != '\n' && current != '\f' && current != '\r' && current != ' ') {
                break;
            }
            --num;
        }

        return cookie.substring(ind, num);
    }
}
