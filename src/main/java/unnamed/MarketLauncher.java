package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class MarketLauncher {

    /**
     * 启动方式：带包名的market协议url启动
     *
     * @param context   启动的上下文
     * @param marketPkg 要打开详情页的应用包名
     */
    public static boolean openInMarket(Context context, String marketPkg) {
        // The link carries the target package and this app's own package name as the caller.
        Uri uri = Uri.parse("market://details?id=" + marketPkg + "&caller=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        PackageManager packageManager = context.getPackageManager();
        int num = 0;
        // ConfigKeys.secondaryKey is preferred and sets num to 1. Failing that, primaryKey sets
        // num to 2. If neither package is installed, the method returns false without starting
        // anything.
        try {
            packageManager.getApplicationInfo(ConfigKeys.secondaryKey, 0);
            num = 1;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                packageManager.getApplicationInfo(ConfigKeys.primaryKey, 0);
                num = 2;
            } catch (PackageManager.NameNotFoundException e1) {
                return false;
            }
        }
        if (2 == num) {
            intent.setPackage(ConfigKeys.primaryKey);
        } else {
            intent.setPackage(ConfigKeys.secondaryKey);
        }

        // Any failure to start the activity is printed and returned as false. True only means
        // startActivity returned normally.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
