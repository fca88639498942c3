/*
 * Abstract collection whose size() always returns getSize(), leaving add and getSize to
 * subclasses.
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements BaseListener2 {

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(E e);

    public abstract int getSize();

}
