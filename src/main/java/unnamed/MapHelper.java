package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers of the live widget configs.
 */
public class MapHelper {
    /**
     * A copy of the map in its own order, so the caller can walk it while the original changes; null
     * for a null map.
     */
    public static <K, V> Map<K, V> copyOrNull(Map<K, V> map) {
        if (map == null) {
            return null;
        }
        return new LinkedHashMap<>(map);
    }
}
