package unnamed;

public interface KeyedValues<K, V> {
}
