/*
 * Wraps an inner RecyclerView adapter in four extra rows: a refresh header at position 0, a header
 * view at 1, the inner items from 2 on, then a footer and a load-more row after them. Each extra
 * row has a reserved view type near the int limits, and getItemViewType, onCreateViewHolder,
 * isFullSpanType and the grid span lookup must all agree on these values. The inner adapter's
 * change events are passed on shifted by 2 so that outer positions stay in step. Only inner rows
 * are bound, while the extra rows show their stored views as they are.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aspsine.irecyclerview.RefreshHeaderLayout;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its view types must avoid the four reserved values, or its rows would be built as header,
     * footer or load-more holders.
     */
    public final RecyclerView.Adapter innerAdapter;
    public final RefreshHeaderLayout refreshHeader;
    public final LinearLayout headerView;
    public final LinearLayout footerView;
    public final FrameLayout loadMoreView;

    public HeaderFooterAdapter(
            RecyclerView.Adapter adapter, RefreshHeaderLayout refreshHeader,
            LinearLayout headerView, LinearLayout footerView, FrameLayout loadMoreView) {
        this.innerAdapter = adapter;
        this.refreshHeader = refreshHeader;
        this.headerView = headerView;
        this.footerView = footerView;
        this.loadMoreView = loadMoreView;

        // inner positions are shifted by the refresh header and the header view
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Example: 3 items inserted at inner position 0 are reported at outer positions 2
                // to 4.
                notifyItemRangeInserted(positionStart + 2, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 2, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + 2, itemCount, payload);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 2, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is sent as a full refresh and not as a shifted move.
                notifyDataSetChanged();
            }
        };
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 inner items, count 9: 0 is the refresh header, 1 the header, 2 to 6 take
        // the inner types of items 0 to 4, 7 the footer and 8 load more, and any other position
        // throws. The value -1 * Integer.MAX_VALUE equals Integer.MIN_VALUE + 1, so it stays apart
        // from the refresh header's type.
        if (position == 0) {
            return Integer.MIN_VALUE;
        } else if (position == 1) {
            return -1 * Integer.MAX_VALUE;
        } else if (1 < position && position < innerAdapter.getItemCount() + 2) {
            return innerAdapter.getItemViewType(position - 2);
        } else if (position == innerAdapter.getItemCount() + 2) {
            return Integer.MAX_VALUE - 1;
        } else if (position == innerAdapter.getItemCount() + 3) {
            return Integer.MAX_VALUE;
        } else {
            throw new IllegalArgumentException(StringUtil2.concatInt("Wrong type! Position = ", position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each reserved type wraps the single stored view in its holder, and any other type is
        // built by the inner adapter.
        if (viewType == Integer.MIN_VALUE) {
            return new RefreshHeaderViewHolder(refreshHeader);
        } else if (viewType == -1 * Integer.MAX_VALUE) {
            return new HeaderViewHolder(headerView);
        } else if (viewType == Integer.MAX_VALUE - 1) {
            return new FooterViewHolder(footerView);
        } else if (viewType == Integer.MAX_VALUE) {
            return new HeaderFooterAdapter.LoadMoreViewHolder(loadMoreView);
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions are shifted back by 2 for the inner adapter, and the four extra rows are
        // skipped.
        if (1 < position && position < innerAdapter.getItemCount() + 2) {
            innerAdapter.onBindViewHolder(holder, position - 2);
        }
    }

    @Override
    public int getItemCount() {
        // The 4 counts the two header rows, the footer and load more, which are there even when
        // the inner adapter is empty.
        return innerAdapter.getItemCount() + 4;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager gets a span lookup here, while staggered grids are handled per
        // holder in onViewAttachedToWindow.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup originSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The adapter is read from the RecyclerView at call time and cast, so the
                    // lookup needs this wrapper to still be the attached adapter.
                    HeaderFooterAdapter adapter = (HeaderFooterAdapter) recyclerView.getAdapter();
                    int viewType = adapter.getItemViewType(position);
                    // Example: with 3 spans the header rows take 3, and inner rows take the
                    // earlier lookup's size for position minus 2, or 1 if there was none.
                    if (isFullSpanType(viewType)) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        if (originSpanSizeLookup != null) {
                            return originSpanSizeLookup.getSpanSize(position - 2);
                        } else {
                            return 1;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A staggered grid has no span lookup, so each extra row is made full span through its
        // layout params when it is attached.
        if (isFullSpanType(getItemViewType(holder.getAdapterPosition()))) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * Must list the same four reserved types that getItemViewType returns for the extra rows.
     */
    public final boolean isFullSpanType(int viewType) {
        return viewType == Integer.MIN_VALUE ||
                viewType == -1 * Integer.MAX_VALUE ||
                viewType == Integer.MAX_VALUE - 1 ||
                viewType == Integer.MAX_VALUE;
    }

    public static class RefreshHeaderViewHolder extends RecyclerView.ViewHolder {
        public RefreshHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
