/*
 * Formats an epoch-millisecond time with the given pattern, using the default locale and the
 * default time zone.
 */
package com.vallenix.engine.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String timeFormat(long time_ms, String format){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        return simpleDateFormat.format(new Date(time_ms));
    }
}
