/*
 * Keeps a process-wide list of page identifiers and a per-page map of string parameters, stored as
 * JSON in the default MMKV store. The static initializer loads both from storage when the class is
 * first used. Other code changes the public collections and must call save() afterwards for the
 * changes to last, because nothing writes to storage automatically. Lookups walk the page list
 * from its end, so later pages win.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FrogResourcePool {
    
    @NotNull
    public static final FrogResourcePool instance;
    @NotNull
    public static final MMKV mmkv;
    @NotNull
    public static final Map<String, Map<String, String>> pageParams;
    @NotNull
    public static final List<String> pageList;
    
    public final void save() {
        // Both keys here must match the ones read in the static initializer, or the saved state
        // will not be found on the next start.
        FrogResourcePool.mmkv.encode("FrogResourcePool.pageList", GsonUtils.getGson().toJson(FrogResourcePool.pageList, new PageListTypeToken().getType()));
        final MMKV mmkv = FrogResourcePool.mmkv;
        final Map<String, Map<String, String>> pageParams = FrogResourcePool.pageParams;
        final PageParamsTypeToken pageParamsTypeToken = new PageParamsTypeToken();
        mmkv.encode("FrogResourcePool.pageParamsMap", GsonUtils.getSerializingGson().toJson(pageParams, pageParamsTypeToken.getType()));
    }
    
    /** The value of the key in the most recent page's params that holds it, searching every page. */
    @Nullable
    public final String findParam(final String s) {
        return findParam$default(this, s, 0, 2);
    }

    // Returns the value of the key from the first page params map that holds it; bit 2 of the mask means no page limit.
    public static String findParam$default(final FrogResourcePool frogResourcePool, final String s, final int n, final int n2) {
        // With the mask clear, n caps how many recent pages are searched: for pages [a, b, c] and
        // n = 2, only c and then b are checked, so a key held only by a yields null.
        final int limit = ((n2 & 0x2) != 0x0) ? Integer.MAX_VALUE : n;
        final Iterable pages = CollectionsKt.take(CollectionsKt.reversed(FrogResourcePool.pageList), limit);
        final ArrayList<Map<String, String>> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));
        for (final String s2 : (Iterable<String>) pages) {
            // A page with no entry adds a null map, which the loop below skips.
            collection.add(FrogResourcePool.pageParams.get(s2));
        }
        for (final Map<String, String> map : collection) {
            final boolean found = map != null && map.containsKey(s);
            if (found) {
                // A key present with a null value also returns null, the same as not found.
                return map.get(s);
            }
        }
        return null;
    }
    
    static {
        instance = new FrogResourcePool();
        final MMKV defaultMmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(defaultMmkv, "defaultMMKV()");
        mmkv = defaultMmkv;
        pageParams = new HashMap<>();
        pageList = new ArrayList<>();
        final List storedPages = GsonUtils.fromJsonList(FrogResourcePool.mmkv.decodeString("FrogResourcePool.pageList"), (TypeToken) new PageListTypeToken());
        final List list = (storedPages != null) ? storedPages : EmptyList.INSTANCE;
        FrogResourcePool.pageList.addAll(list);
        Map storedParams = GsonUtils.fromJsonMap(FrogResourcePool.mmkv.decodeString("FrogResourcePool.pageParamsMap"), (TypeToken) new StringMapTypeToken3());
        if (storedParams == null) {
            storedParams = kotlin.collections.MapsKt.emptyMap();
        }
        FrogResourcePool.pageParams.putAll(storedParams);
    }
}
