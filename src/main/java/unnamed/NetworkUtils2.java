/*
 * Static helpers: connectivity checks on the active network reported by DeviceUtils, stream
 * closing that tolerates null and logs failures instead of throwing, and rounding of milliseconds
 * to seconds.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Network, stream and time helpers. (Its logger half is UniLogger.)
 */
public final class NetworkUtils2 {
    private NetworkUtils2() {
    }

    public static boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = DeviceUtils.getActiveNetworkInfo();
        // A null NetworkInfo, meaning there is no active network, counts as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo activeNetworkInfo = DeviceUtils.getActiveNetworkInfo();
        // Only a connected active network of TYPE_WIFI passes; a connected mobile network returns
        // false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // HD is preferred on Wi-Fi; on a metered network the player starts in SD.
    public static boolean isPreferHd() {
        return isWifiConnected();
    }

    public static void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                // An IOException from close is logged and never rethrown, so these helpers can run
                // in finally blocks.
                inputStream.close();
            } catch (IOException unused) {
                AppUtils3.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException unused) {
                AppUtils3.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static int toSeconds(long j) {
        // Rounds to the nearest second: 1499 ms gives 1 and 1500 ms gives 2.
        return Math.round(j / 1000.0f);
    }
}
