/*
 * Empty generic interface over a key type K and value type V.
 */
package unnamed;

public interface KeyValueMap<K, V>
{
}
