package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zebra.android.common.base.BaseFragment;
import com.zebra.biz.capsule.CapsuleServiceApi;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Static helpers for manifest metadata and component state, plus the capsule-toy resource call
 * that forwards to CapsuleServiceApi and type-system callbacks. (The capsule mall calls moved to
 * WebAppServiceImpl.CapsuleMallAbility.)
 */
public final class AppMetaDataHelper implements TypeSystemDelegate {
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

    @Override
    @Nullable
    public final Object loadCapsuleToyRes(@NotNull CoroutineContinuation continuation) {
        // Returns whatever the repository returns for the continuation, which may be a suspend
        // marker rather than a result.
        return CapsuleServiceApi.INSTANCE.getCapsuleToyResRepo().loadCapsuleToyRes(continuation);
    }

    @Override
    @NotNull
    public KotlinType2 createIntersectionTypeError(@NotNull Collection<? extends KotlinType2> collection) {
        Intrinsics.checkNotNullParameter(collection, "types");
        StringBuilder stringBuilder = StringBuilderFactory.create("There should be no intersection type in existing descriptors, but found: ");
        // The 63 bitmask asks for every optional argument's default, giving a comma-separated join
        // of the types.
        stringBuilder.append(CollectionsKt.Y(collection, null, null, null, 0, null, null, 63));
        throw new AssertionError(stringBuilder.toString());
    }

    /**
     * Constraints are ignored, and the lookups below always answer null.
     */
    @Override
    public void addSubtypeConstraint(@NotNull KotlinType2 kotlinType2, @NotNull DescriptorHandle descriptor) {
    }

    @Override
    public Object getSupertypeConstraint(DescriptorHandle descriptor) {
        return null;
    }

    @Override
    @Nullable
    public String getTypeVariableName(DescriptorHandle descriptor) {
        return null;
    }

    @Override
    @Nullable
    public KotlinType2 getIntersectionSupertype(KotlinType2 kotlinType2) {
        return null;
    }

    @Override
    @Nullable
    public String getDefaultTypeName(@NotNull DescriptorHandle descriptor) {
        return null;
    }

    @NotNull
    public static final AppMetaDataHelper INSTANCE = new AppMetaDataHelper();
}
