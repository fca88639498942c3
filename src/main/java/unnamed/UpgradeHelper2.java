package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Decides whether a downloaded APK file is ready by comparing the version name inside it with an
 * expected one.
 */
public final class UpgradeHelper2 {
    public static final String getApkVersionName(String str) {
        Context appContext = AppUtils2.getAppContext();
        PackageManager packageManager = appContext != null ? appContext.getPackageManager() : null;
        // Flag 1 is PackageManager.GET_ACTIVITIES; the result is null when there is no context or
        // the file cannot be parsed.
        PackageInfo packageArchiveInfo = packageManager != null ? packageManager.getPackageArchiveInfo(str, 1) : null;
        if (packageArchiveInfo != null) {
            return packageArchiveInfo.versionName;
        }
        return null;
    }

    /**
     * Returns true only when both strings are non-empty, the file exists, its version name can be
     * read and compares equal to str2. Any exception also gives false.
     */
    public static final boolean isUpgradeReady(@Nullable String str, @Nullable String str2) {
        if ((str == null || str.length() == 0) || (str2 == null || str2.length() == 0)) {
            return false;
        }
        try {
            if (!new File(str).exists()) {
                return false;
            }
            String str3 = getApkVersionName(str);
            Logger4.tag("UpgradeHelper").i("newVersionName = " + str2 + ", targetApkVersionName = " + str3);
            if (str3 == null || str3.length() == 0) {
                return false;
            }
            return VersionComparator.compare(str2, str3, false) == 0;
        } catch (Throwable th) {
            return false;
        }
    }
}
