/*
 * Abstract iterable with size, indexed get and set; get may return null while set takes a non-null
 * value, and the constructor ignores its marker argument.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractIndexedList<T> implements Iterable<T>, ViewGroupMarker {
    public AbstractIndexedList(ConstructorMarker marker) {
    }

    public abstract int size();

    public abstract void set(int i, @NotNull T t);

    @Nullable
    public abstract T get(int i);

    @Override // java.lang.Iterable
    public abstract Iterator<T> iterator();
}
