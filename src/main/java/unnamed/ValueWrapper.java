/*
 * Abstract generic subclass of ConstantValue whose constructor only passes the value to the
 * superclass.
 */
package unnamed;

public abstract class ValueWrapper<T> extends ConstantValue<T> {
    public ValueWrapper(T value) {
        super(value);
    }
}
