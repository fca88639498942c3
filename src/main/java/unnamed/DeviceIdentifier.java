/*
 * Derives a numeric device ID by joining build properties and device identifiers, turning them
 * into a name-based UUID string, digesting that, and packing eight digest bytes into a long.
 * getGlobalId persists the result in shared preferences, while computeId adds in-memory caches;
 * zero means not computed or unavailable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdentifier {
    /**
     * Zero means not computed; once a permissioned ID is set, it is returned even for later calls
     * made without permission.
     */
    public static long cachedGlobalId;
    public static long cachedUnpermissionedId;
    /**
     * When true, getGlobalId returns 0 and the fingerprint leaves out the Android ID.
     */
    public static boolean disabled;

    public static long computeId(boolean hasPhonePermission, Context context) {
        long globalId = cachedGlobalId;
        if (globalId != 0) {
            return globalId;
        }
        if (hasPhonePermission) {
            long hashToLong = hashToLong(buildDeviceFingerprint(context, true));
            cachedGlobalId = hashToLong;
            return hashToLong;
        }
        long unpermissionedId = cachedUnpermissionedId;
        if (unpermissionedId != 0) {
            return unpermissionedId;
        }
        long hashToLong2 = hashToLong(buildDeviceFingerprint(context, false));
        cachedUnpermissionedId = hashToLong2;
        return hashToLong2;
    }

    // Packs the first eight digest bytes, big-endian, into a long.
    public static long hashToLong(String text) {
        try {
            byte[] bytes = text.getBytes("UTF-8");
            int length = bytes.length;
            // digest() resets the digest after use, so the shared per-thread instance starts fresh
            // on each call.
            MessageDigest messageDigest = Md5Utils.threadLocalMd5.get();
            messageDigest.update(bytes, 0, length);
            byte[] digest = messageDigest.digest();
            long result = 0;
            // Byte i lands at bit 8*(7-i): digest bytes 01 02 03 04 05 06 07 08 give
            // 0x0102030405060708, and masking with 255 stops sign extension.
            for (int i = 0; i < 8; i++) {
                result |= (digest[i] & 255L) << (8 * (7 - i));
            }
            return result;
        } catch (Exception unused) {
            // Any failure yields 0, which callers treat as uncached, so the ID is computed again
            // on each call.
            return 0;
        }
    }

    public static long getGlobalId(Context context) {
        if (disabled) {
            return 0L;
        }
        boolean hasPhonePermission = true;
        if (context.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
            hasPhonePermission = false;
        }
        // A stored ID wins over everything else, so later permission changes do not alter it;
        // apply writes asynchronously.
        long globalId = context.getSharedPreferences("global_id.pref", 0).getLong("globalId", 0);
        if (globalId == 0) {
            globalId = computeId(hasPhonePermission, context);
            SharedPreferences.Editor edit = context.getSharedPreferences("global_id.pref", 0).edit();
            edit.putLong("globalId", globalId);
            edit.apply();
        }
        return globalId;
    }

    public static String buildDeviceFingerprint(Context context, boolean hasPhonePermission) {
        String deviceId;
        String abi = Build.CPU_ABI + "_" + Build.CPU_ABI2;
        String hardware = Build.HARDWARE + "_" + Build.BOARD + "_" + Build.DEVICE + "_" + Build.PRODUCT;
        String brand = Build.BRAND + "_" + Build.MODEL + "_" + Build.MANUFACTURER;
        StringBuilder sb = new StringBuilder();
        String telephonyId = null;
        if (hasPhonePermission) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    telephonyId = telephonyManager.getDeviceId();
                }
            } catch (Exception unused) {
            }
            deviceId = telephonyId;
        } else {
            // Without permission the literal "null" is used; a null telephony result is also
            // appended by StringBuilder as "null", so both cases give the same text.
            deviceId = "null";
        }
        sb.append(deviceId).append("_").append(Build.SERIAL).append("_");
        sb.append(disabled ? "" : Settings.Secure.getString(context.getContentResolver(), "android_id"));
        String identifiers = sb.toString();
        // The input has the shape abi|hardware|brand|deviceId_serial_androidId, and
        // UUID.nameUUIDFromBytes turns it into a fixed 36-character UUID string.
        return UUID.nameUUIDFromBytes(new StringBuilder().append(abi).append("|").append(hardware).append("|").append(brand).append("|").append(identifiers).toString().getBytes()).toString();
    }
}
