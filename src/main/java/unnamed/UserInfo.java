/*
 * Computes two process-wide ids once, when the class is first loaded. globalId is a random UUID
 * hashed to a long and saved in the global_id.pref preferences. deviceId is the stored
 * deprecatedGlobalId if there is one. Otherwise, when none of three config switches chooses the
 * global id, deviceId is a hardware-derived id that is computed and stored under that key. Failing
 * both, deviceId equals globalId.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zebra.android.common.util.VendorUtils;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class UserInfo {

    public static long globalId;
    public static long deviceId;

    static {
        Context context = AppContextProvider.getAppContext();
        // Mode 0 is private. A value of 0 also means "not yet created", so a stored id of 0 would
        // be regenerated.
        long id = context.getSharedPreferences("global_id.pref", 0).getLong("globalId", 0L);
        if (id == 0L) {
            id = DeviceIdentifier.hashToLong(UUID.randomUUID().toString());
            SharedPreferences.Editor editor = AppContextProvider.getAppContext().getSharedPreferences("global_id.pref", 0).edit();
            editor.putLong("globalId", id);
            // apply writes asynchronously, so the in-memory id is what the rest of the initializer
            // uses.
            editor.apply();
            // New installs also set KEY_USE_DEVICEID_3, one of the switches checked below before
            // the hardware-derived id is computed.
            ConfigReader.putBoolean(UserSessionManager.getInstance().getPrimaryConfig(), "KEY_USE_DEVICEID_3", true);
        }
        globalId = id;
        long deprecatedId = AppContextProvider.getAppContext().getSharedPreferences("global_id.pref", 0).getLong("deprecatedGlobalId", 0L);
        if (deprecatedId != 0L) {
            // A previously computed legacy id wins over every switch, so once stored it stays the
            // device id.
            id = deprecatedId;
        } else if (!LibCommonConfigManager.getConfig().getDeviceInfoConfig().useGlobalIdAsDeviceId()
                && !ConfigReader.getBoolean(UserSessionManager.getInstance().getPrimaryConfig(), "KEY_USE_GLOBAL_AS_DEVICEID", false)
                && !ConfigReader.getBoolean(UserSessionManager.getInstance().getPrimaryConfig(), "KEY_USE_DEVICEID_3", false)) {
            // Legacy device id derived from hardware info; stored once computed
            Context appContext = AppContextProvider.getAppContext();
            boolean hasPhoneStatePermission = appContext.checkPermission("android.permission.READ_PHONE_STATE",
                    android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            String abi = Build.CPU_ABI + "_" + Build.CPU_ABI2;
            String hardware = Build.HARDWARE + "_" + Build.BOARD + "_" + Build.DEVICE + "_" + Build.PRODUCT;
            String brand = Build.BRAND + "_" + Build.MODEL + "_" + Build.MANUFACTURER;
            StringBuilder builder = new StringBuilder();
            String phoneDeviceId;
            if (hasPhoneStatePermission) {
                String value;
                try {
                    Object systemService = appContext.getSystemService("phone");
                    TelephonyManager manager;
                    if (systemService instanceof TelephonyManager) {
                        manager = (TelephonyManager) systemService;
                    } else {
                        manager = null;
                    }
                    value = manager != null ? manager.getDeviceId() : null;
                } catch (Throwable e) {
                    value = null;
                }
                phoneDeviceId = value;
            } else {
                // Without the permission the literal "null" is used. A failed lookup appends a
                // null reference, which StringBuilder also writes as "null", so both cases give
                // the same text.
                phoneDeviceId = "null";
            }
            builder.append(phoneDeviceId);
            // The build serial is added only when the Google Play flag is off, so builds with that
            // flag set hash a string without it.
            if (!VendorUtils.INSTANCE.getIS_GOOGLE_PLAY()) {
                try {
                    String serial = Build.SERIAL;
                    builder.append("_");
                    builder.append(serial);
                } catch (Throwable ignored) {
                }
            }
            builder.append("_");
            String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            builder.append(androidId);
            String deviceInfo = builder.toString();
            // The hashed text has the shape "<abi>|<hardware>|<brand>|<phone id or
            // null>_<serial>_<android id>". nameUUIDFromBytes is name-based, so the same inputs
            // always give the same UUID and therefore the same id.
            byte[] bytes = (abi + "|" + hardware + "|" + brand + "|" + deviceInfo).getBytes(StandardCharsets.UTF_8);
            id = DeviceIdentifier.hashToLong("acme-android-" + UUID.nameUUIDFromBytes(bytes).toString());
            SharedPreferences.Editor editor = AppContextProvider.getAppContext().getSharedPreferences("global_id.pref", 0).edit();
            // Stored so that on later loads the deprecatedGlobalId branch above returns it
            // directly, without reading hardware again.
            editor.putLong("deprecatedGlobalId", id);
            editor.apply();
        }
        // If neither the stored legacy id nor the hardware path applied, id still holds globalId
        // here.
        deviceId = id;
    }
}
