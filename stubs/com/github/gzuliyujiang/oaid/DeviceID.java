/*
 * Stand-in for DeviceID (package com.github.gzuliyujiang.oaid, the Android_CN_OAID library), which no registry
 * serves. Only getOAID, as the app calls it: this stand-in carries no vendor OAID provider, so every lookup
 * ends in onOAIDGetError.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        if (getter == null) {
            return;
        }
        getter.onOAIDGetError(new UnsupportedOperationException("No OAID provider on this device"));
    }
}
