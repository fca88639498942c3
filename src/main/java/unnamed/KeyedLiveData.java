/*
 * Observable2 base carrying a key fixed at construction.
 */
package unnamed;

public abstract class KeyedLiveData<K, T> extends Observable2<T> {
    public final K key;

    public KeyedLiveData(K k) {
        this.key = k;
    }
}
