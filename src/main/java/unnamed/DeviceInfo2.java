/*
 * Builds a display name for the device from Build fields and caches it in a static field after the
 * first call. It also labels the network operator by matching fixed prefixes of its code.
 */
package unnamed;

import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceInfo2 {
    public static String deviceName;

    public static String capitalize(String str) {
        // Null or empty input returns an empty string, not null.
        if (str == null || str.length() == 0) {
            return "";
        }
        char charAt = str.charAt(0);
        if (Character.isUpperCase(charAt)) {
            return str;
        }
        return Character.toUpperCase(charAt) + str.substring(1);
    }

    public static String getDeviceName() {
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        }
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        // When the model already begins with the manufacturer, only the model is used, so the
        // manufacturer is not repeated. For example, manufacturer Acme and model Acme 5 give Acme
        // 5.
        if (str2.startsWith(str)) {
            deviceName = capitalize(str2);
        } else {
            deviceName = capitalize(str) + " " + str2;
        }
        return deviceName;
    }

    public static String getCarrierName() {
        String str;
        TelephonyManager telephonyManager = (TelephonyManager) AppContextProvider.context.getSystemService("phone");
        if (telephonyManager != null) {
            str = telephonyManager.getNetworkOperator();
        } else {
            str = "";
        }
        // A missing TelephonyManager gives an empty string, which matches no prefix and yields
        // unknown, as does any unlisted code.
        return str.startsWith("46000") || str.startsWith("46002") || str.startsWith("46007") ? "mobile" : str.startsWith("46001") || str.startsWith("46006") ? "unicom" : str.startsWith("46003") || str.startsWith("46005") ? "telecom" : "unknown";
    }
}
