/*
 * Map that can also compute a value for a given key.
 */
package unnamed;

import java.util.Map;

public interface ComputingMap2 <K,V>extends Map<K,V>, MapMarker {
    V compute(K key);
}
