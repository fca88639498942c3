package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The telephony service and the last subscriber id read from it.
 */
public class TelephonyInfo {
    public final TelephonyManager telephonyManager;
    public String subscriberId;

    public TelephonyInfo(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
