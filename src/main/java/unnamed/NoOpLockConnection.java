/*
 * Lock and connection whose lock and unlock do nothing and whose isConnected always reports true.
 * It also holds static helpers for a country region record cached in the default MMKV store and
 * for loading a class by name. getCountryRegionName checks that the cache is non-empty before
 * parsing, so the parse never runs on an absent string.
 */
package unnamed;

import com.vallenix.android.zebraenglish.data.CountryRegionData;
import com.tencent.mmkv.MMKV;
import com.zensazo.android.common.json.IJsonable;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpLockConnection implements Lockable, Connectable {
    @NotNull
    public static final NoOpLockConnection INSTANCE = new NoOpLockConnection();
    public static final NoOpLockConnection INSTANCE_ALT = new NoOpLockConnection();

    public NoOpLockConnection() {
    }

    public NoOpLockConnection(CookieEntity table, String str, boolean flag) {
        Intrinsics.checkNotNullParameter(table, "table");
    }

    @NotNull
    public static final CountryRegionData parseCountryRegion(@NotNull String str) {
        // Decodes the string stored under key str and parses it as JSON. The not-null check throws
        // if parsing yields null.
        IJsonable fromJson = GsonUtils.fromJson2(MMKV.defaultMMKV().decodeString(str), CountryRegionData.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "parseJson(MMKV.defaultMM…ryRegionData::class.java)");
        return (CountryRegionData) fromJson;
    }

    @NotNull
    public static final String getCountryRegionName() {
        String str = "";
        if (!isCountryRegionCacheEmpty()) {
            String bizRegion = parseCountryRegion("country_region_cache1").getBizRegion();
            // Both an empty cache and a cached record with a null business region give the empty
            // string.
            str = bizRegion == null ? str : bizRegion;
        }
        return str;
    }

    public static final boolean isCountryRegionCacheEmpty() {
        String decodeString = MMKV.defaultMMKV().decodeString("country_region_cache1");
        return decodeString == null || decodeString.length() == 0;
    }

    @Nullable
    public static final Class loadClassOrNull(@NotNull ClassLoader classLoader, @NotNull String str) {
        Intrinsics.checkNotNullParameter(classLoader, "<this>");
        Intrinsics.checkNotNullParameter(str, "fqName");
        try {
            // Passing false for initialize loads the class without running its static
            // initializers. A class that cannot be found returns null instead of throwing.
            return Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }
}
