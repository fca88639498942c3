/*
 * Appends key/value pairs to a URL by plain string joining, without encoding. It uses ? or &
 * depending on whether the URL already holds a question mark.
 */
package com.vallenix.zebra.live.util;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class UriUtilsKt {
    @NotNull
    public static final String appendUrlParams(@NotNull String url, @NotNull Object... params) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        Intrinsics.checkNotNullParameter(params, "params");
        if (params.length == 0) {
            return url;
        }

        StringBuilder sb = new StringBuilder(url);
        // A question mark anywhere in the URL counts, including one inside a fragment.
        if (StringsKt.contains(sb, '?', false)) {
            sb.append('&');
        } else {
            sb.append('?');
        }

        // params come in pairs: key at an even index, its value right after it
        IntProgression indices = RangesKt.step(RangesKt.until(0, params.length), 2);
        int i = indices.getFirst();
        int last = indices.getLast();
        int step = indices.getStep();
        // Expects an even number of params, because each key reads params[i + 1]. Values go
        // through StringBuilder.append, so a null value prints as null.
        if (step > 0 && i <= last || step < 0 && last <= i) {
            while (true) {
                sb.append(params[i]);
                sb.append('=');
                sb.append(params[i + 1]);
                sb.append('&');
                if (i == last) {
                    break;
                }
                i += step;
            }
        }

        // Drops the separator after the last pair. Example: a.com with (k, 1, v, 2) becomes
        // a.com?k=1&v=2.
        sb.setLength(sb.length() - 1);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
        return result;
    }
}
