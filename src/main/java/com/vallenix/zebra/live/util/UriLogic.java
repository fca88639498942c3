/*
 * Checks a string against Android's WEB_URL pattern; the whole string must match.
 */
package com.vallenix.zebra.live.util;

import android.util.Patterns;

public class UriLogic {
    public static boolean urlAvailable(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
