// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the log writer's file names (the current local time, to the second).
package com.hpplay.logwriter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogNameUtils {
    public static String currentName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
