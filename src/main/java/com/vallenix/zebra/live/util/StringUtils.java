/*
 * Singleton for string checks. isEnglishName accepts only non-empty strings made entirely of Latin
 * letters in either case, spaces, commas, periods, apostrophes and hyphens.
 */
package com.vallenix.zebra.live.util;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {

    @NotNull
    public static final StringUtils INSTANCE;

    private StringUtils() {
    }

    static {
        INSTANCE = new StringUtils();
    }

    public final boolean isEnglishName(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return new Regex("[a-z ,.'-]+", RegexOption.IGNORE_CASE).matches(string);
    }

}
