package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Which vendor system (ROM) the device runs, found from the ROM's own version property, and that
 * version. The result is looked up once and kept.
 */
public final class DeviceUtil {
    private static String romName;
    private static String romVersion;

    /** The one instance, which AccountService hands out as its member helper. */
    public static final DeviceUtil instance = new DeviceUtil();

    private DeviceUtil() {
    }

    public static boolean isMiui() {
        return isRom("MIUI");
    }

    /** True when the device runs the named ROM: MIUI, EMUI, OPPO, VIVO, SMARTISAN or FLYME. */
    public static synchronized boolean isRom(String rom) {
        if (romName == null) {
            detect();
        }
        return romName.equals(rom);
    }

    /** The ROM's version, for example "V8" on MIUI 8; null when it is not known. */
    public static String getRomVersion() {
        if (romName == null) {
            detect();
        }
        return romVersion;
    }

    public static String getVersion() {
        return getRomVersion();
    }

    private static synchronized void detect() {
        if (!TextUtils.isEmpty(romVersion = getProp("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            romVersion = Build.DISPLAY;
            romName = romVersion != null && romVersion.toUpperCase(Locale.ROOT).contains("FLYME")
                    ? "FLYME" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        }
    }

    /** A system property read through getprop; null when it cannot be read. */
    private static String getProp(String name) {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + name);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            return reader.readLine();
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Clears the request and response metrics of a call that starts another attempt, so the new
     * attempt's values replace them.
     */
    public static void onMetricsReset(CallInfo metrics) {
        metrics.requestStart = null;
        metrics.requestEnd = null;
        metrics.requestHeaderBytes = null;
        metrics.requestBodyBytes = null;
        metrics.responseStart = null;
        metrics.responseEnd = null;
        metrics.responseHeaders = null;
        metrics.responseHeaderBytes = null;
        metrics.responseBodyBytes = null;
        metrics.stateCode = 0;
    }
}
