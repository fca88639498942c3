/*
 * Process-wide index, created on first access, that maps a long key to a list of typed entries.
 * lookupValue returns the value of the first entry whose type matches. It returns 0 both for a
 * missing key or type and for a stored 0, so callers cannot tell these cases apart.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecordIndex {
    public static RecordIndex instance;
    public Set<Integer> keys;
    public Map<Long, List<IndexEntry>> entriesByKey = new HashMap<>();

    public static Map<Long, List<IndexEntry>> getEntries() {
        return getInstance().entriesByKey;
    }

    /**
     * Example: key 7 holds [(type 1, 50), (type 2, 80), (type 2, 90)]; lookupValue(7, 2) returns
     * 80 and lookupValue(7, 3) returns 0.
     */
    public static long lookupValue(long key, int type) {
        List<IndexEntry> entries = getEntries().get(key);
        if (entries == null) {
            return 0;
        }
        for (IndexEntry entry : entries) {
            if (entry.type == type) {
                return entry.value;
            }
        }
        return 0;
    }
    
    public static RecordIndex getInstance() {
        if (instance == null) {
            instance = new RecordIndex();
        }
        return instance;
    }
    
    public static class IndexEntry {
        public int type;
        public long value;
    }
}
