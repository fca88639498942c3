/*
 * Abstract TypedBase subclass that keeps one fixed value given at construction.
 */
package unnamed;

public abstract class SingleValueHolder<K, T> extends TypedBase<T> {
    public final K value;

    public SingleValueHolder(K k) {
        this.value = k;
    }
}
