/*
 * Adapts AbstractList for subclasses that implement getSize and removeAt, forwarding size() and
 * remove(int) to them and keeping those two final.
 */
package unnamed;

import java.util.AbstractList;

public abstract class BaseMutableList<E> extends AbstractList<E> implements MutableListMarker {
    @Override
    public abstract void add(int i, E e);

    public abstract int getSize();

    public abstract E removeAt(int i);

    @Override
    public abstract E set(int i, E e);

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
