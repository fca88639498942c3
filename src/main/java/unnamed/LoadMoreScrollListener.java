/*
 * Scroll listener that asks the owning IRecyclerView to load more once scrolling stops with the
 * last adapter item laid out as the last child; onScrolled does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.IRecyclerView$d;
import com.aspsine.irecyclerview.OnLoadMoreListener;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        boolean atLastItem;
        // Only the idle state (0) counts, and an empty layout never triggers.
        if (recyclerView.getLayoutManager().getChildCount() <= 0 || i != 0) {
            atLastItem = false;
        } else {
            View childAt = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            // E.g. 20 items with the last attached child at adapter position 19 gives true; at 18
            // it gives false.
            atLastItem = recyclerView.getLayoutManager().getItemCount() - 1 == recyclerView.getChildLayoutPosition(childAt);
        }
        if (atLastItem) {
            // The cast requires this instance to be an IRecyclerView$d; loading starts only with a
            // listener set and mStatus equal to 0.
            IRecyclerView irecyclerView = ((IRecyclerView$d) this).this$0;
            OnLoadMoreListener onLoadMoreListener = irecyclerView.mOnLoadMoreListener;
            if (onLoadMoreListener != null && irecyclerView.mStatus == 0) {
                onLoadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
    }
}
