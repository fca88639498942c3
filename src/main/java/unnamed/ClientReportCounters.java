/*
 * Holds one AtomicLong per pair of discard reason and data category, keyed by their string forms,
 * with every count starting at zero.
 */
package unnamed;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class ClientReportCounters implements ClientReportRecorder {
    @NotNull
    public final Map<DiscardKey, AtomicLong> counters;

    public ClientReportCounters() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        for (DiscardReason discardReason : DiscardReason.values()) {
            for (DataCategory dataCategory : DataCategory.values()) {
                concurrentHashMap.put(new DiscardKey(discardReason.getReason(), dataCategory.getCategory()), new AtomicLong(0L));
            }
        }
        // Every key is added up front and the map is wrapped read-only, so callers can change
        // counts only through the AtomicLong values and can never add or remove keys.
        this.counters = Collections.unmodifiableMap(concurrentHashMap);
    }
}
