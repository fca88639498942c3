/*
 * Main-thread startup task that syncs web cookies and turns on WebView remote debugging outside
 * the online environment. It also deletes two legacy log folders from external storage one time.
 * That deletion is gated by a storage permission check and by a flag kept in
 * RemoveOldLogFileHelper. The flag is set only after a deletion pass has actually run.
 */
package com.vallenix.android.zebraenglish.startup;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.vallenix.android.zebraenglish.util.RemoveOldLogFileHelper;
import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.webapp.WebAppServiceApi;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.DeviceUtils;
import unnamed.Logger3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WebCookieUtils;
import unnamed.ComposeUtils;
import kotlin.collections.CollectionsKt;

public final class DebugWebViewStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        // SwitchStartUp must finish first, along with its anchor and the privacy task.
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.SwitchStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        PackageInfo packageInfo;
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs in every environment, before the debug-only steps.
        WebCookieUtils.syncCookies(false, 1);
        if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
            packageInfo = DeviceUtils.packageInfo;
            // Debugging is enabled both for the system WebView and for the web engine that the web
            // app service provides as ZebraX5Sdk.
            WebView.setWebContentsDebuggingEnabled(true);
            WebAppServiceApi.INSTANCE.getZebraX5Sdk().enableWebDebugging();
        }
        RemoveOldLogFileHelper helper = RemoveOldLogFileHelper.INSTANCE;
        Application application = AppContextProvider.getApplication();
        // A single permission is checked; the loop lets more be listed.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Stays true unless a checked permission is missing; below API 23 there are no runtime
        // grants, so it stays true.
        boolean hasPermissions = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // From API 33 on, storage permissions are not checked
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE")
                        && !Intrinsics.areEqual(permission, "android.permission.READ_EXTERNAL_STORAGE"))
                        && ContextCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
                    // The first missing permission ends the check; e.g. on API 30 with write
                    // access denied, no folders are deleted and the flag stays false, so the next
                    // launch tries again.
                    hasPermissions = false;
                    break;
                }
            }
        } else {
            Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default");
        }
        // Remove the old log folders once, remembering that it was done
        if (hasPermissions && !helper.getOldLogFileRemoved()) {
            // The external storage root may be null; then no path is built and the flag is not
            // set, so removal is retried on a later launch.
            File rootDir = StorageUtil.INSTANCE.getExternalStorageDir();
            String absolutePath;
            if (rootDir != null) {
                absolutePath = rootDir.getAbsolutePath();
            } else {
                absolutePath = null;
            }
            if (absolutePath != null) {
                // Both paths hang off the external root; e.g. a root of /sdcard gives
                // /sdcard/log/xCrash as the second path.
                Iterator iterator = CollectionsKt.listOf(new String[]{ComposeUtils.concat(absolutePath, "/log/tencent/liteav"),
                        ComposeUtils.concat(absolutePath, "/log/xCrash")}).iterator();
                while (iterator.hasNext()) {
                    // The result of each deletion is not checked.
                    Logger3.deletePath((String) iterator.next());
                }
                // The flag is set after the pass whether or not each delete succeeded, so the
                // folders are not looked at again.
                helper.setOldLogFileRemoved(true);
            }
        }
        return null;
    }
}
