/*
 * Stores DNS answers per host in a concurrent map and filters them. get reads a host's stored
 * list. selectUsable keeps entries that have at least one address. selectFresh keeps entries whose
 * time to live has not run out. update swaps in a read-only copy.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the HTTP DNS answers in memory, one list per host; each update replaces the host's list.
 */
public final class DefaultHostResolver implements HostResolver {
    public final Context context;
    public final DiskCacheConfig diskCacheConfig;
    /**
     * ConcurrentHashMap lets lookups and updates from different threads run without locking; it
     * rejects null keys, so a null host throws.
     */
    private final Map<String, List<HostResolution>> entries = new ConcurrentHashMap<>();

    public DefaultHostResolver(Context context, DiskCacheConfig diskCacheConfig) {
        this.context = context;
        this.diskCacheConfig = diskCacheConfig;
    }

    @Override
    public List<HostResolution> get(String host) {
        List<HostResolution> list = entries.get(host);
        // A host with nothing stored gives an empty, read-only list, never null.
        return list != null ? list : Collections.<HostResolution>emptyList();
    }

    @Override
    public List<HostResolution> selectUsable(List<HostResolution> list) {
        List<HostResolution> usable = new ArrayList<>();
        if (list != null) {
            for (HostResolution entry : list) {
                if (entry.addresses != null && !entry.addresses.isEmpty()) {
                    usable.add(entry);
                }
            }
        }
        return usable;
    }

    @Override
    public List<HostResolution> selectFresh(List<HostResolution> list) {
        List<HostResolution> fresh = new ArrayList<>();
        long now = System.currentTimeMillis();
        if (list != null) {
            for (HostResolution entry : list) {
                // An entry stays fresh only while now is before timestamp plus ttl: with timestamp
                // 1000 and ttl 600 it is kept up to 1599 ms and dropped from 1600.
                if (now < entry.timestamp + entry.ttl) {
                    fresh.add(entry);
                }
            }
        }
        return fresh;
    }

    @Override
    public void update(String host, List<HostResolution> list) {
        // Copying before wrapping means later changes to the caller's list do not reach the stored
        // answers, and callers of get cannot change them; a null list throws.
        entries.put(host, Collections.unmodifiableList(new ArrayList<>(list)));
    }
}
