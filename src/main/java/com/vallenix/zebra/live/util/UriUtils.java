/*
 * Builds and edits URL query strings through a stateless singleton. Both append methods parse the
 * URL with parseUri and add parameters through Uri.Builder. They return the input URL when
 * building throws. replace rewrites existing key=value pairs with a regular expression, and
 * urlAvailable tests a string against the platform's web URL pattern.
 */
package com.vallenix.zebra.live.util;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;

public final class UriUtils {
    @NotNull
    public static final UriUtils INSTANCE = new UriUtils();

    private UriUtils() {
    }

    @Nullable
    public final String appendMultiQueryParameter(@Nullable String url, @NotNull Object... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // No params, a null URL or a blank URL each return url unchanged, so a null URL comes back
        // as null.
        if (params.length == 0 || url == null || StringsKt.isBlank(url)) {
            return url;
        }

        Uri u = parseUri(url);
        Uri.Builder builder = u != null ? u.buildUpon() : null;

        // params come in pairs: key at an even index, its value right after it
        IntProgression indices = RangesKt.step(RangesKt.until(0, params.length), 2);
        int i = indices.getFirst();
        int last = indices.getLast();
        int step = indices.getStep();
        // Example: five params give indices 0, 2 and 4. The key at index 4 has no partner, so it
        // is appended with an empty value and the array is never read past its end.
        if (step > 0 && i <= last || step < 0 && last <= i) {
            while (true) {
                String key = params[i].toString();
                String value = "";
                if (i < params.length - 1) {
                    value = params[i + 1].toString();
                }
                // When parseUri gives null there is no builder, so every pair is skipped and the
                // method returns String.valueOf(null), the text null.
                if (builder != null) {
                    builder.appendQueryParameter(key, value);
                }
                if (i == last) {
                    break;
                }
                i += step;
            }
        }

        try {
            return String.valueOf(builder != null ? builder.build() : null);
        } catch (Exception unused) {
            return url;
        }
    }

    @Nullable
    public final String appendQueryParameter(@NotNull String url, @Nullable String key, @Nullable String value) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The early return needs both a URL that fails urlAvailable and a null key or value; in
        // every other case the pair goes to the builder.
        if (!urlAvailable(url) && (key == null || value == null)) {
            return url;
        }
        Uri u = parseUri(url);
        Uri.Builder builder = u != null ? u.buildUpon() : null;
        if (builder != null) {
            builder.appendQueryParameter(key, value);
        }
        try {
            return String.valueOf(builder != null ? builder.build() : null);
        } catch (Exception unused) {
            return url;
        }
    }

    @Nullable
    public final Uri parseUri(@Nullable String url) {
        try {
            // Any exception thrown by Uri.parse becomes a null result, which callers here treat as
            // having no builder.
            return Uri.parse(url);
        } catch (Exception unused) {
            return null;
        }
    }

    @Nullable
    public final String replace(@Nullable String url, @Nullable String key, @Nullable String value) {
        // A null or empty URL gives the empty string rather than null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Every key=value match is rewritten, not only the first. Example: key page and value 2
        // turn a?page=1&x=3 into a?page=2&x=3.
        return (url == null) ? null : new Regex("(" + key + "=[^&]*)").replace(url, key + '=' + value);
    }

    public final boolean urlAvailable(@Nullable String url) {
        // matches() tests the whole string, so a URL with surrounding text gives false.
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
