/*
 * Lazily created singleton that reports device facts. Battery level and charging state are read
 * from the sticky battery-change broadcast through the application context. CPU architecture comes
 * from the first supported ABI. Failures and a missing context fall back to default values.
 */
package com.velvovan.engine.system;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import org.webrtc.ContextUtils;

public class SystemInfo {
    public static final int ARCH_UNKNOWN = 0;
    public static final int ARCH_X86 = 1;
    public static final int ARCH_X64 = 2;
    public static final int ARCH_ARM = 3;
    public static final int ARCH_ARM64 = 4;

    public class BatteryInfo {
        /**
         * The default of -1 stands for unknown; the no-argument constructor keeps it, along with
         * not charging.
         */
        public float batteryLevel = -1.0f;  // [0,100]
        public boolean isCharging = false;

        public BatteryInfo(float batteryLevel, boolean isCharging) {
            this.batteryLevel = batteryLevel;
            this.isCharging = isCharging;
        }

        public BatteryInfo() {
        }
    }

    public BatteryInfo getBatteryInfo() {
        try {
            Context context = getContext();
            if (context == null) {
                // No context available, return the default value
                return new BatteryInfo();
            }
            // Passing a null receiver only reads the last sticky battery broadcast, without
            // subscribing to later ones.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Get battery level
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Scales the raw level to a percentage; for example, level 45 of scale 50 gives 90.0.
            // Float division keeps fractions.
            float realBatteryLevel = (level * 100) / (float)scale;
            // Get charging status
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
            return new BatteryInfo(realBatteryLevel, isCharging);
        } catch (Exception e) {
            return new BatteryInfo();
        }
    }

    public int getChipType() {
        try {
            String api = Build.SUPPORTED_ABIS[0];
            // x86_64 is checked before x86 because "x86" is also a substring of "x86_64". ABIs
            // that match none of the checks give ARCH_UNKNOWN.
            if (api.contains("arm64")) {
                return ARCH_ARM64;
            } else if (api.contains("armeabi")) {
                return ARCH_ARM;
            } else if (api.contains("x86_64")) {
                return ARCH_X64;
            } else if (api.contains("x86")) {
                return ARCH_X86;
            }
        } catch (Exception e) {
            return ARCH_UNKNOWN;
        }
        return ARCH_UNKNOWN;
    }

    public Context getContext() {
        return ContextUtils.getApplicationContext();
    }

    private SystemInfo() {
    }
    private static volatile SystemInfo instance = null;

    public static SystemInfo getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (SystemInfo.class) {
                if (instance == null) {
                    instance = new SystemInfo();
                }
            }
        }
        return instance;
    }
}
