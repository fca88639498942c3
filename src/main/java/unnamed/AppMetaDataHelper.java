package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zebra.android.common.base.BaseFragment;
import com.zebra.biz.capsule.CapsuleServiceApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Static helpers for manifest metadata and component state, plus the capsule mall page's calls
 * (WebAppServiceImpl hands an instance to the page) that forward to CapsuleServiceApi. (The
 * type-system callbacks that the decompiler merged in stand in AppMetaDataHelperTypeSystem.)
 */
public final class AppMetaDataHelper implements CapsuleToyServiceProvider {
    @Nullable
    public static final String getAppMetaDataString(@NotNull Context context, @NotNull String key) {
        try {
            // Without GET_META_DATA, metaData is not filled in and every lookup returns null.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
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
        // Disabling sets COMPONENT_ENABLED_STATE_DISABLED, so it never falls back to the manifest
        // default. DONT_KILL_APP keeps the running process from being stopped.
        context.getApplicationContext().getPackageManager().setComponentEnabledSetting(new ComponentName(context.getPackageName(), componentClass.getName()), enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    @Nullable
    public final Object loadCapsuleToyRes(@NotNull Continuation<? super Boolean> continuation) {
        // Returns whatever the repository returns for the continuation, which may be a suspend
        // marker rather than a result.
        return CapsuleServiceApi.INSTANCE.getCapsuleToyResRepo().loadCapsuleToyRes(continuation);
    }

    @Override
    public boolean isPreloaded() {
        return CapsuleServiceApi.INSTANCE.getCapsulePreloadManager().isPreloaded();
    }

    @Override
    @NotNull
    public final BaseFragment createCapsuleToyMallShowFragment(@NotNull JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, "params");
        return CapsuleServiceApi.INSTANCE.createCapsuleToyMallShowFragment(jSONObject);
    }

    @Override
    @NotNull
    public final BaseFragment createCapsuleToyMallShowPreloadFragment() {
        return CapsuleServiceApi.INSTANCE.createCapsuleToyMallShowPreloadFragment();
    }

    @NotNull
    public static final String[] launchThemeNames = {"launchTheme"};
    @NotNull
    public static final String[] systemLessonManageNames = {"systemLessonManageList"};

    @NotNull
    public static final AppMetaDataHelper INSTANCE = new AppMetaDataHelper();
}
