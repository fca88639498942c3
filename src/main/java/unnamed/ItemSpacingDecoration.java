/*
 * Gives each RecyclerView item half of spacing on every side that borders another item, so
 * neighbours end up spacing apart and the outer edges get nothing. For linear layouts, first and
 * last come from the adapter position. For GridLayoutManager they come from the span index and
 * from adding up span sizes: forward from the start to find the first row, and backward from the
 * end to find the last row. The chosen sides are then flipped for reversed layouts and for
 * right-to-left horizontal lists.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * These flags are scratch state, rewritten on every getItemOffsets call. The span and row
     * flags keep stale values when the layout manager is not a grid, but they are only read when
     * isGrid is true.
     */
    public boolean isFirst;  // item是否在第一个
    public boolean isLast;  // item是否在最后一个
    public boolean isGrid;  // 网格布局
    public boolean isFirstSpan; // item是否处于最左侧第一个
    public boolean isLastSpan; // item是否处于最右侧最后一个
    public boolean isFirstRow; // item是否处于顶部最上面一个
    public boolean isLastRow; // item是否处于底部最下面一个
    public boolean horizontal;  // 横向滚动
    public boolean vertical;  // 纵向滚动

    /**
     * Each bordering side gets spacing / 2 with integer division. For example, 20 gives 10 per
     * side and a 20 gap between items, while 15 gives 7 per side and a 14 gap.
     */
    public int spacing = 0;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Cleared first so that the early return below leaves zero offsets.
        outRect.setEmpty();

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position, such as one being removed, gets no spacing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The adapter and layout manager are used without null checks, so both must be set on the
        // RecyclerView.
        int count = adapter.getItemCount();
        isFirst = position == 0;
        isLast = position == count - 1;
        horizontal = layoutManager.canScrollHorizontally();  // 判断是否可以水平滚动
        vertical = layoutManager.canScrollVertically();     // 判断是否可以竖直滚动

        if (isGrid = layoutManager instanceof GridLayoutManager) {
            int span;
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanSize = spanSizeLookup.getSpanSize(position);
            int spanCount = gridLayoutManager.getSpanCount();
            // 获取当前view的列index
            int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
            isFirstSpan = spanIndex == 0;
            // An item is in the last column when its span index plus its span size equals
            // spanCount. For example, index 2 with size 1 in a 3-span grid.
            isLastSpan = spanIndex + spanSize == spanCount;

            // 从第一个item累计span，到当前位置仍未超过spanCount即为第一行
            for (span = 0, spanSize = 0, isFirstRow = true; span <= position; span++) {
                if ((spanSize += spanSizeLookup.getSpanSize(span)) <= spanCount) continue;
                isFirstRow = false;
                break;
            }

            // 从最后一个item往前累计span，到当前位置仍未超过spanCount即为最后一行
            if (!isFirstRow) {
                // count is first decremented to the last index. With 10 items in 3 spans, position
                // 8 adds the sizes of items 9 and 8 to 2 and is in the last row. Position 6
                // reaches 4 at item 6 and is not.
                for (span = 0, isLastRow = true, count--; count >= position; count--) {
                    spanSize = spanSizeLookup.getSpanSize(count);
                    if ((span += spanSize) <= spanCount) continue;
                    isLastRow = false;
                    break;
                }
            } else {
                // An item in the first row is never marked as last row, so in a single-row grid
                // the trailing side across that row still gets spacing.
                isLastRow = false;
            }
        }

        // obverse and reverse feed the right and left pair, and obverse2 and reverse2 feed the top
        // and bottom pair. Each obverse flag means "not first" and each reverse flag means "not
        // last". In a grid, rows follow the scroll axis and spans lie across it, so the pairs swap
        // with orientation.
        boolean obverse = isGrid ? horizontal && !isFirstRow || vertical && !isFirstSpan : horizontal && !isFirst;
        boolean reverse = isGrid ? horizontal && !isLastRow || vertical && !isLastSpan : horizontal && !isLast;
        boolean obverse2 = isGrid ? horizontal && !isFirstSpan || vertical && !isFirstRow : vertical && !isFirst;
        boolean reverse2 = isGrid ? horizontal && !isLastSpan || vertical && !isLastRow : vertical && !isLast;
        boolean horizontalRtl = horizontal && layoutManager.getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL;
        boolean reverseLayout = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
        // In the default case (not RTL, not reversed, or both), the else branch swaps obverse and
        // reverse so that left gets the not-first side and right the not-last side. A horizontal
        // list's first item then gets only right spacing. When exactly one of the two holds,
        // horizontal layouts skip the swap and come out mirrored, while vertical ones swap both
        // pairs so that top and bottom follow the reversed order. Layout direction is only checked
        // for horizontal scrolling.
        if (horizontalRtl ^ reverseLayout) {
            if (!horizontal) {
                boolean bl = obverse2;
                obverse2 = reverse2;
                reverse2 = bl;
                bl = obverse;
                obverse = reverse;
                reverse = bl;
            }
        } else {
            boolean bl = obverse;
            obverse = reverse;
            reverse = bl;
        }

        // For a vertical list with spacing 20, the first item gets top 0 and bottom 10, a middle
        // item gets 10 and 10, and the last item gets 10 and 0.
        outRect.right = obverse ? spacing / 2 : 0;
        outRect.left = reverse ? spacing / 2 : 0;
        outRect.top = obverse2 ? spacing / 2 : 0;
        outRect.bottom = reverse2 ? spacing / 2 : 0;
    }

}
