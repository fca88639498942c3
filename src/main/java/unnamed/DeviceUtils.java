/*
 * Device and app facts read through the application context from AppContextProvider: package
 * version, display metrics, total memory, network type and a storage directory. Package info and
 * the storage directory are computed on first request, kept in public static fields and returned
 * from there afterwards. storeDirCandidates is built when the class is initialised and calls
 * getPackageName, so the application context must be available before any member of this class is
 * first touched.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;

public abstract class DeviceUtils {
    /**
     * Filled by getPackageInfo; it stays null when the lookup fails, so the next call tries again.
     */
    public static PackageInfo packageInfo;

    /**
     * Set once by getStoreDir; later calls return it without checking that the directory still
     * exists.
     */
    public static File storeDir;
    /**
     * Tried in this order by getStoreDir, each a lowercase android/data path for this package
     * under a different mount point, ending in a slash.
     */
    public static final String[] storeDirCandidates = {
            StringBuilderFactory.create("/sdcard/android/data/").append(getPackageName()).append("/").toString(),
            StringBuilderFactory.create("/mnt/sdcard/android/data/").append(getPackageName()).append("/").toString(),
            StringBuilderFactory.create("/sdcard2/android/data/").append(getPackageName()).append("/").toString(),
            StringBuilderFactory.create("/mnt/sdcard2/android/data/").append(getPackageName()).append("/").toString(),
            StringBuilderFactory.create("/udisk/android/data/").append(getPackageName()).append("/").toString(),
            StringBuilderFactory.create("/mnt/udisk/android/data/").append(getPackageName()).append("/").toString(),
    };
    /**
     * The state string is compared ignoring case.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState());
    }

    /**
     * If the package lookup failed, getPackageInfo returns null and this dereference throws
     * NullPointerException; the same holds for getVersionName.
     */
    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AppContextProvider.get().getResources().getDisplayMetrics();
    }

    /**
     * MemoryInfo.totalMem is the total memory in bytes as reported by ActivityManager, returned
     * boxed.
     */
    public static Long getTotalMemory() {
        ActivityManager am = (ActivityManager) AppContextProvider.get().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) AppContextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * @return wifi or 4G or 3G or 2G or mobile or offline
     */
    public static String getNetworkType() {
        // Null when the device has no active network, which is reported as offline below.
        NetworkInfo info = getActiveNetworkInfo();
        String netWorkType;
        if (info == null || !info.isConnected()) {
            netWorkType = "offline";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            netWorkType = "wifi";
        } else {
            // Any connected network that is not wifi is sorted by its subtype, so a subtype not
            // listed here, such as NETWORK_TYPE_NR, ends up as "mobile".
            switch (info.getSubtype()) {
                // 2G
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    netWorkType = "2G";
                    break;
                // 3G
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    netWorkType = "3G";
                    break;
                // 4G
                case TelephonyManager.NETWORK_TYPE_LTE:
                    netWorkType = "4G";
                    break;
                // UNKNOWN
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                default:
                    netWorkType = "mobile";
                    break;
            }
        }

        Logger3.logDebug("DeviceUtils", "network = " + netWorkType);
        return netWorkType;
    }

    public static PackageInfo getPackageInfo() {
        if (packageInfo == null) {
            try {
                // GET_META_DATA also loads the application meta-data; a NameNotFoundException is
                // only logged and leaves the field null.
                packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                        PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                Logger3.logThrowable("DeviceUtils", "", e);
            }
        }
        return packageInfo;
    }

    public static PackageManager getPackageManager() {
        return AppContextProvider.get().getPackageManager();
    }

    public static String getPackageName() {
        return AppContextProvider.get().getPackageName();
    }

    /**
     * get {@link #storeDir}
     */
    public static File getStoreDir() {
        if (storeDir == null) {
            // Each candidate is created if it is missing, and the first that exists afterwards is
            // kept; existence is checked again instead of trusting the mkdirs result.
            for (String path : storeDirCandidates) {
                File directory = new File(path);
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                if (directory.exists()) {
                    storeDir = directory;
                    break;
                }
            }

            // Fallback when no candidate could be made: the external storage Android/data path,
            // capitalised, when storage is mounted, otherwise the app's internal files directory.
            if (storeDir == null) {
                if (isExternalStorageMounted()) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                            "/Android/data/" + DeviceUtils.getPackageName();
                    storeDir = new File(path);
                } else {
                    storeDir = AppContextProvider.get().getApplicationContext().getFilesDir();
                }

                // A failed ensureDirectory is only logged; storeDir keeps its value and is still
                // returned and cached.
                if (!Logger3.ensureDirectory(storeDir)) {
                    Logger3.logError("DeviceUtils",
                            StringBuilderFactory.create("create store-dir failed : ").append(storeDir.getAbsolutePath()).toString());
                }

            }
        }
        return storeDir;
    }
}
