/*
 * Collection view whose contents are whatever list is currently assigned to state, starting from
 * the empty list.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class BaseStateSource<K, V> extends MapValuesCollection<K, V> {

    @NotNull
    public AbstractIndexedList<V> state = EmptyIndexedList.EMPTY;

    @Override
    @NotNull
    public final AbstractIndexedList<V> backingCollection() {
        return this.state;
    }
}
