package unnamed;

import android.content.Context;

import com.zebra.android.common.util.ProductConfigManager;

/**
 * The app's own identity as the diagnosis and upgrade code reports it: the product id stands for
 * both the app code and the app id, the versionName for the version.
 */
public final class AppInfo {

    public static String getAppCode() {
        return String.valueOf(ProductConfigManager.getInstance().getProductId());
    }

    public static String getAppId() {
        return String.valueOf(ProductConfigManager.getInstance().getProductId());
    }

    /** The application's label. */
    public static String getAppName() {
        Context context = AppUtils2.getAppContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersion() {
        return DeviceUtils.getVersionName();
    }

    public static String getVersionName() {
        return DeviceUtils.getVersionName();
    }

    public static String getDeviceId() {
        return DeviceIdProvider.getDeviceId();
    }
}
