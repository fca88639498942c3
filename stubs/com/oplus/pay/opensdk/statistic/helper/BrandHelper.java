// Stand-in for the OPPO pay open SDK's BrandHelper (com.oplus.pay.opensdk, not served by any registry):
// the brand check its callers use to offer OPPO pay. Called members only.
package com.oplus.pay.opensdk.statistic.helper;

import android.content.Context;
import android.os.Build;

public class BrandHelper {
    /** Whether the device is of the OPPO family of brands (OPPO, realme, OnePlus), by build brand or maker. */
    public static boolean a(Context context) {
        for (String brand : new String[]{"oppo", "realme", "oneplus"}) {
            if (brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }
}
