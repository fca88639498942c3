/*
 * Abstract ValueHolder2 subclass that only passes its value to the parent constructor.
 */
package unnamed;

public abstract class ValueWrapper2<T> extends ValueHolder2<T> {
    public ValueWrapper2(final T value) {
        super(value);
    }
}
