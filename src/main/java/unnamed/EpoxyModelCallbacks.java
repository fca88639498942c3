/*
 * Callbacks for binding an item into an Epoxy holder and handling clicks.
 */
package unnamed;

public interface EpoxyModelCallbacks<T> {
    void bindItem(com.airbnb.epoxy.e holder, T item, int position);

    void onItemClick(T item, int position);
}
