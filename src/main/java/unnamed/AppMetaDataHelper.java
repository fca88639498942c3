package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static helpers for manifest metadata and component state. (The capsule mall calls moved to
 * WebAppServiceImpl.CapsuleMallAbility; the capsule-toy resource call and the type-system callbacks
 * that the decompiler merged in stand in AppMetaDataHelperTypeSystem.)
 */
public final class AppMetaDataHelper {
    @Nullable
    public static final String getAppMetaDataString(@NotNull Context context, @NotNull String key) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData is not filled in and
            // every lookup returns null.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                return applicationInfo.metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown own package gives an empty string, while missing metadata gives null, so
            // callers see two different "absent" values.
            e.printStackTrace();
            return "";
        }
        return null;
    }

    public static final void setComponentEnabled(@NotNull Context context, @NotNull Class<?> componentClass, boolean enabled) {
        // Values 1 and 2 are COMPONENT_ENABLED_STATE_ENABLED and DISABLED, so disabling never
        // falls back to the manifest default. The last 1 is DONT_KILL_APP, so the running process
        // is not stopped.
        context.getApplicationContext().getPackageManager().setComponentEnabledSetting(new ComponentName(context.getPackageName(), componentClass.getName()), enabled ? 1 : 2, 1);
    }

    @NotNull
    public static final AppMetaDataHelper INSTANCE = new AppMetaDataHelper();
}
