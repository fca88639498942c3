/*
 * When run, computes a RecyclerView DiffUtil result from the stored callback and passes it back to
 * the AsyncDiffer's dispatchResults. The position and both lists captured at construction go along
 * with it.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffDispatcher implements Runnable {
    public final AsyncDiffer adapter;
    public final AsyncDiffer.DiffCallback callback;
    public final int position;
    public final List oldItems;
    public final List newItems;

    public DiffDispatcher(AsyncDiffer adapter, AsyncDiffer.DiffCallback callback, int position, List oldItems, List newItems) {
        this.adapter = adapter;
        this.callback = callback;
        this.position = position;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public void run() {
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(callback);
        // The holder takes newItems before oldItems, which is the reverse of the order of
        // dispatchResults' own list argument.
        adapter.dispatchResults(position, oldItems, new DiffResultHolder(newItems, oldItems, diff));
    }
}
