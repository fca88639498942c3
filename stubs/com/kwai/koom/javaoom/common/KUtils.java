// Stand-in for the utility class of the OOM-monitor SDK (com.kwai.koom 1.x, not served by any registry):
// only the process-name field, which the app sets by reflection before the monitor starts.
package com.kwai.koom.javaoom.common;

public final class KUtils {
    private static String sProcessName;

    private KUtils() {
    }
}
