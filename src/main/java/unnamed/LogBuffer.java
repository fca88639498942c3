/*
 * Keeps log entries in memory, trimmed to the newest 5000 once 10000 are held, and answers tag and
 * level queries through one cached filter result. queryLogs rescans and caches only when the
 * filter changes. addLog keeps the cached result current by appending matching entries, so
 * repeated queries with the same filter skip the scan.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogBuffer implements LogStore {
    @Nullable
    public Triple<String, ? extends LogLevel, ? extends List<LogEntry>> filterCache;
    @NotNull
    public List<LogEntry> logs = new ArrayList<>();

    public LogBuffer(int capacity) {
    }

    @Override
    @NotNull
    public List<LogEntry> queryLogs(@Nullable String tag, @NotNull LogLevel minLevel) {
        Intrinsics.checkNotNullParameter(minLevel, "level");
        Triple<String, ? extends LogLevel, ? extends List<LogEntry>> triple = this.filterCache;
        if (triple != null) {
            String cachedTag = triple.component1();
            LogLevel cachedLevel = triple.component2();
            List<LogEntry> cachedLogs = triple.component3();
            // A null tag and an empty one count as the same key, and the comparison ignores case,
            // so "Net" hits a cache built for "net".
            if (StringsKt.equals(cachedTag == null ? "" : cachedTag, tag == null ? "" : tag, true) && cachedLevel == minLevel) {
                // Returns the cached list itself, which later addLog calls keep appending to.
                return cachedLogs;
            }
        }
        List<LogEntry> matched = new ArrayList<>();
        for (LogEntry entry : this.logs) {
            if (entry.matches(tag, minLevel)) {
                matched.add(entry);
            }
        }
        // The cache gets its own copy, so the list returned here does not grow with later addLog
        // calls.
        this.filterCache = new Triple<>(tag, minLevel, CollectionsKt.toMutableList(matched));
        return matched;
    }

    @Override
    public void addLog(@NotNull LogEntry log) {
        Intrinsics.checkNotNullParameter(log, "log");
        Triple<String, ? extends LogLevel, ? extends List<LogEntry>> triple = this.filterCache;
        if (triple != null) {
            String cachedTag = triple.component1();
            LogLevel cachedLevel = triple.component2();
            List<LogEntry> cachedLogs = triple.component3();
            if (log.matches(cachedTag, cachedLevel)) {
                cachedLogs.add(log);
                if (cachedLogs.size() >= 10000) {
                    // On reaching 10000 matches, the cache keeps only the newest 5000; for
                    // example, adding the 10000th match leaves entries 5001 to 10000.
                    this.filterCache = new Triple<>(cachedTag, cachedLevel, CollectionsKt.toMutableList(CollectionsKt.takeLast(cachedLogs, 5000)));
                }
            }
        }
        this.logs.add(log);
        if (this.logs.size() >= 10000) {
            this.logs = CollectionsKt.toMutableList(CollectionsKt.takeLast(this.logs, 5000));
        }
    }

    @Override
    public void clear() {
        this.logs.clear();
        Triple<String, ? extends LogLevel, ? extends List<LogEntry>> triple = this.filterCache;
        if (triple != null) {
            // The cached tag and level stay, so the next query with the same filter returns the
            // emptied list without rescanning.
            List<LogEntry> third = triple.getThird();
            if (third != null) {
                third.clear();
            }
        }
    }
}
