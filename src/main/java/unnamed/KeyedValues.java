package unnamed;

public interface KeyedValues<K, V> {
    V get(K key);

    /** A null value removes the key. */
    void put(K key, V value);
}
