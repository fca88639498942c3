/*
 * Turns an event path and key-value extras into a FrogData record and hands it to Frog.log.
 * reportEventWithDuration does the work: it turns every extra's value into text, builds the record
 * with the product id and version name from FrogConfigManager's config, then splits the path into
 * action, page and name. reportEvent forwards with 0 as the long, and every other static method
 * here forwards to one of these two, so all share the same path rules and the same
 * IllegalArgumentException for a bad path.
 */
package unnamed;

import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.model.FrogData;
import com.zebra.android.lib.frog.FrogConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class Analytics {
    /**
     * The path must yield exactly three non-empty segments, or IllegalArgumentException is thrown
     * and nothing is logged; j goes unchanged into FrogData's fourth constructor argument.
     * Example: "/time/EpisodeChapterTime/duration" gives action "time", page "EpisodeChapterTime"
     * and name "duration".
     */
    public static final void reportEventWithDuration(@NotNull String str, long j, @NotNull Pair<String, ? extends Object>... pairArr) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pairArr, "extras");
        List<Pair<String, ?>> list = ArraysKt.toList(pairArr);
        // The capacity comes from Kotlin's map sizing for the number of extras and is then raised
        // to at least 16, HashMap's usual default.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Pair pair : list) {
            // Each value is stored as String.valueOf of it, so a null value becomes the text
            // "null". With a repeated key the later value wins, but the key keeps its first
            // position in the LinkedHashMap.
            Pair pair2 = new Pair(pair.getFirst(), String.valueOf(pair.getSecond()));
            linkedHashMap.put(pair2.getFirst(), pair2.getSecond());
        }
        // The record is built before the path is checked. Product id and version name are read
        // from the config on every call, so a config change shows up in the next event.
        FrogData frogData = new FrogData(FrogConfigManager.getConfig().getNewFrogConfig().getProductId(), FrogConfigManager.getConfig().getNewFrogConfig().getVersionName(), str, j, linkedHashMap);
        // At most four parts, so any further slashes stay in the event name
        Iterable iterable = StringsKt.split(str, new String[]{"/"}, false, 4);
        ArrayList arrayList = new ArrayList();
        // Empty segments are dropped, so a leading slash costs nothing, but they still count
        // toward the four-part limit: "//a/b/c" splits into "", "", "a", "b/c", which leaves two
        // segments and fails the check below.
        for (Object obj : iterable) {
            if (!((String) obj).isEmpty()) {
                arrayList.add(obj);
            }
        }
        // Without a leading slash a fourth segment can survive: "a/b/c/d" gives four non-empty
        // parts and is rejected, while "/a/b/c/d" gives "", "a", "b", "c/d" and passes.
        if (arrayList.size() != 3) {
            throw new IllegalArgumentException("Url is not illegal, it must be like /time/EpisodeChapterTime/duration");
        } else {
            frogData.setEventAction((String) arrayList.get(0));
            frogData.setCurrentPage((String) arrayList.get(1));
            // Slashes kept in the last segment by the split limit are removed, so "c/d" becomes
            // the event name "cd".
            frogData.setEventName(StringsKt.replace((String) arrayList.get(2), "/", "", false));
            Frog.log(frogData);
        }
    }

    public static final void reportEvent(@NotNull String str, @NotNull Pair<String, ? extends Object>... pairArr) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pairArr, "extras");
        // 0 fills the long slot, and a copy of the extras array is passed on.
        reportEventWithDuration(str, 0, (Pair[]) Arrays.copyOf(pairArr, pairArr.length));
    }

    /*
     * The callers' names for the two calls above: each takes the event path and its extras, and
     * the ones with an event id pass it on as reportEventWithDuration's id.
     */
    public static void logEvent(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void logEvent(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void track(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void track(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void report(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void report(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void log(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void log(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void trackEvent(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void trackEvent(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    /**
     * Click-named calls take no long, so these events reach Frog with 0 in that slot, the same as
     * reportEvent.
     */
    public static void logClick(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void recordClick(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void trackClick(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void trackWithParam(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void send(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void logMemberEvent(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }

    public static void logClickWithId(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void logEventWithId(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void logExpose(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void recordClickWithId(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void reportWithEventId(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void trackEventWithId(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void trackEventWithParams(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void trackWithCode(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void trackWithEventId(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    public static void trackWithId(@NotNull String path, long eventId, @NotNull Pair<String, ? extends Object>... extras) {
        reportEventWithDuration(path, eventId, extras);
    }

    /**
     * Like every wrapper here, this one lets the IllegalArgumentException for a malformed path
     * reach its caller.
     */
    public static void buildLogV3(@NotNull String path, @NotNull Pair<String, ? extends Object>... extras) {
        reportEvent(path, extras);
    }
}
