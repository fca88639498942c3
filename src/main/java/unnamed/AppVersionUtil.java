/*
 * Looks up an installed package's version name through the package manager of
 * Preconditions2.appContext. It returns an empty string when that context is null or the lookup
 * throws, and it logs each failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtil {
    public static String getVersionName(String packageName) {
		String versionName = "";
		Context context = Preconditions2.appContext;
		if (context==null){
			return versionName;
		}
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			// This can still be null, because the platform leaves versionName unset for packages
			// that declare none.
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			AppUtils3.logError("f", "getVersion NameNotFoundException : " + e.getMessage());
		}catch (Exception e) {
			AppUtils3.logError("f", "getVersion: " + e.getMessage());
		}catch (Throwable e) {
			AppUtils3.logError("f", "throwable");
		}
        return versionName;
    }
}
