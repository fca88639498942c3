/*
 * Keeps the latest cellular signal level, recorded by a PhoneStateListener through
 * SignalStrengthCompat. It converts either that level or the current wifi signal into a code where
 * 1 is high, 2 middle, 3 low, 4 none and 0 unknown. adaptSignalStrengthLevel picks wifi when the
 * active network is wifi and otherwise uses the stored cellular level. That level stays 0 until
 * initSignalStrengthListener has been called and a strength update has arrived.
 */
package com.vallenix.engine.common.live.helper;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.vallenix.engine.sdk.impl.EngineManager;

public class SignalStrengthHelper {
    private static final int SIGNAL_HIGH = 1;
    private static final int SIGNAL_LOW = 3;
    private static final int SIGNAL_MIDDLE = 2;
    private static final int SIGNAL_NONE = 4;
    private static final int SIGNAL_UNKNOWN = 0;
    /**
     * Holds a level from 0 to 4 on SignalStrengthCompat's scale and is written only by the
     * listener; 0 also covers a reading that failed to parse.
     */
    private static int signalStrengthLevel;

    /**
     * Inverts the scale: 4 or 3 become high (1), 2 stays middle, 1 becomes low (3), and 0 maps to
     * unknown rather than none.
     */
    private static int adaptMobileSignalStrengthLevel() {
        switch (signalStrengthLevel) {
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
            case 4:
                return 1;
            default:
                return 0;
        }
    }

    public static int adaptSignalStrengthLevel() {
        if (NetworkHelper.isConnectWifi(EngineManager.getInstance().getAppContext())) {
            return adaptWifiSignalStrengthLevel();
        }
        return adaptMobileSignalStrengthLevel();
    }

    private static int adaptWifiSignalStrengthLevel() {
        int i = 0;
        WifiInfo info = null;
        WifiManager mWifiManager = (WifiManager) EngineManager.getInstance().getAppContext().getApplicationContext().getSystemService("wifi");
        if (mWifiManager != null) {
            info = mWifiManager.getConnectionInfo();
        }
        if (info != null) {
            // The RSSI is bucketed into 0 to 3 and then reversed, so bucket 3 is high (1) and
            // bucket 0 is none (4); with no WifiManager or connection info the result stays
            // unknown (0).
            switch (WifiManager.calculateSignalLevel(info.getRssi(), 4)) {
                case 0:
                    i = 4;
                    break;
                case 1:
                    i = 3;
                    break;
                case 2:
                    i = 2;
                    break;
                case 3:
                    i = 1;
                    break;
            }
        }
        return i;
    }

    public static int getSignalStrengthLevel() {
        return signalStrengthLevel;
    }

    /**
     * Each call registers one more listener, and each registered listener writes the same static
     * level.
     */
    public static void initSignalStrengthListener() {
        TelephonyManager telephonyManager = (TelephonyManager) EngineManager.getInstance().getAppContext().getSystemService("phone");
        PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                try {
                    SignalStrengthHelper.signalStrengthLevel = new SignalStrengthCompat(signalStrength).getSignalLevel();
                } catch (Exception e) {
                    SignalStrengthHelper.signalStrengthLevel = 0;
                }
            }
        };
        // The listener lives only as long as this registration.
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    private SignalStrengthHelper() {
    }
}
