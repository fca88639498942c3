/*
 * Empty generic interface with a key type K and a value type V; it declares no methods.
 */
package unnamed;

public interface KeyValueHolder<K, V> {
}
