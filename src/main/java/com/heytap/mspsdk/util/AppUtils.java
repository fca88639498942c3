/*
 * Looks up installed-package data for two fixed package names through PackageManager and keeps no
 * state, so every call asks the system afresh. A missing package becomes a null result, or an
 * empty string for version names. getMspCoreVerName chains getMspAppPkgInfo and then
 * getMspAppVerName, so a caller gets a version name from whichever lookup succeeds.
 */
package com.heytap.mspsdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.heytap.mspsdk.log.MspLog;

public class AppUtils {
    private static final String TAG = "AppUtils";

    public static ApplicationInfo getMspAppInfo(Context context) {
        ApplicationInfo appInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA makes the returned ApplicationInfo carry its metaData bundle; if the
            // package is not installed, the stack trace is printed and null is returned.
            appInfo = pm.getApplicationInfo("com.heytap.htms", PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    public static ApplicationInfo getMcsAppInfo(Context context) {
        ApplicationInfo appInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Same lookup as getMspAppInfo, but for the second fixed package name.
            appInfo = pm.getApplicationInfo("com.heytap.mcs", PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    public static PackageInfo getMspAppPkgInfo(Context context) {
        PackageInfo info = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Flags of 0 request only the basic PackageInfo fields, which include versionName.
            info = pm.getPackageInfo("com.heytap.htms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static String getMspAppVerName(Context context) {
        return getVersionName(context, "com.heytap.htms");
    }

    /**
     * @deprecated use {@link #getMspAppPkgInfo(Context)}
     */
    @Deprecated
    public static PackageInfo getMspCorePkgInfo(Context context) {
        return getMspAppPkgInfo(context);
    }

    public static String getMspCoreVerName(Context context) {
        PackageInfo info = getMspAppPkgInfo(context);
        if (info != null) {
            return info.versionName;
        } else {
            // Reached only when the PackageInfo lookup gave null; this path turns a missing
            // package into an empty string instead of null.
            return getMspAppVerName(context);
        }
    }

    public static String getVersionName(Context context, String packageName) {
        String versionName;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (Exception e) {
            versionName = "";
            MspLog.e(TAG, "getAppVersionByPackageName: " + e.getMessage());
        }
        return versionName;
    }
}
