/*
 * Reports which RecyclerView positions are visible each time scrolling stops. A scroll listener
 * records the last vertical delta from onScrolled. When the scroll state returns to idle, it runs
 * checkVisibleItems and then reports direction 1 for a delta above zero or 2 for one below zero,
 * and nothing at zero. checkVisibleItems takes the layout manager's first-to-last visible range
 * and keeps the positions whose view passes the visibility tests. It passes the kept list and the
 * newly entered positions to the callback, then stores the kept list for the next comparison.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class VisibleItemsTracker {

    @NotNull
    public final RecyclerView recyclerView;

    @NotNull
    public final Function2<List<Integer>, List<Integer>, kotlin.Unit> onVisibleItemsChanged;

    @NotNull
    public final Function1<Integer, kotlin.Unit> onScrollDirection;

    /**
     * Positions kept by the previous check; it starts empty, so every position counts as entered
     * on the first check.
     */
    @NotNull
    public List<Integer> lastVisibleItems;

    /**
     * Read once at construction from the view tree; it is null when no owner is attached there.
     */
    @Nullable
    public final LifecycleOwner lifecycleOwner;

    @Nullable
    public Job scrollJob;

    /**
     * The last vertical delta, dy, set from onScrolled.
     */
    public int scrollDy;

    public VisibleItemsTracker(@NotNull RecyclerView recyclerView,
        @NotNull Function2<? super List<Integer>, ? super List<Integer>, kotlin.Unit> onVisibleItemsChanged,
        @NotNull Function1<? super Integer, kotlin.Unit> onScrollDirection) {
        this.recyclerView = recyclerView;
        this.onVisibleItemsChanged = (Function2) onVisibleItemsChanged;
        this.onScrollDirection = (Function1) onScrollDirection;
        this.lastVisibleItems = EmptyList.INSTANCE;
        this.lifecycleOwner = ViewTreeLifecycleOwner.get(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs only once scrolling has
                // settled.
                if (newState == 0) {
                    VisibleItemsTracker.checkVisibleItems(VisibleItemsTracker.this);
                    // scrollDy holds only the last onScrolled delta, so the direction reflects the
                    // final step of the scroll, not its total; for example, a last step of dy = 12
                    // reports 1.
                    if (VisibleItemsTracker.this.scrollDy > 0) {
                        VisibleItemsTracker.this.onScrollDirection.invoke(1);
                    } else if (VisibleItemsTracker.this.scrollDy < 0) {
                        VisibleItemsTracker.this.onScrollDirection.invoke(2);
                    }
                }

            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                VisibleItemsTracker.this.scrollDy = dy;
            }
        });
    }

    public static final void checkVisibleItems(VisibleItemsTracker tracker) {
        RecyclerView.LayoutManager layoutManager = tracker.recyclerView.getLayoutManager();
        // Without a layout manager nothing is checked and lastVisibleItems is left unchanged; the
        // same holds for layout managers other than linear or staggered grid.
        if (layoutManager != null) {
            IntRange indices;
            if (layoutManager instanceof LinearLayoutManager) {
                // When nothing is laid out these return -1 (NO_POSITION), giving the range -1..-1,
                // whose single position is then filtered by the view checks.
                int startIndex = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                int endIndex = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                indices = new IntRange(startIndex, endIndex);
            } else {
                if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                    return;
                }

                // Each span reports its own first and last positions; the smallest first and the
                // largest last give one range covering all spans, so spans with firsts [3, 4] and
                // lasts [7, 9] give 3..9.
                int[] firstPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(
                    null);
                Integer first = ArraysKt.minOrNull(firstPositions);
                // An array with no spans yields null from minOrNull and falls back to 0.
                int startIndex = first != null ? first.intValue() : 0;
                int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(
                    null);
                Integer last = ArraysKt.maxOrNull(lastPositions);
                int endIndex = last != null ? last.intValue() : 0;
                indices = new IntRange(startIndex, endIndex);
            }

            // An IntRange whose start is above its end is empty, so such a range yields no
            // positions.
            Iterable positions = CollectionsKt.toList(indices);
            ArrayList visibleItems = new ArrayList<>();
            Iterator iterator = positions.iterator();

            // 只保留已显示、有高度且顶部位于列表可见区域内的条目
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int position = ((Number) element).intValue();
                // Positions without a laid-out view return null and are skipped. For example, in a
                // 1000 px tall list a top of 955 passes and a top of 956 fails, while a negative
                // top, meaning the view is partly scrolled off the top, also fails.
                View view = layoutManager.findViewByPosition(position);
                // The top must lie between 0 (included) and 44 px above the list's bottom, so an
                // item touching the top edge counts.
                if (view != null && view.isShown() && view.getHeight() > 0 &&
                    view.getTop() >= 0 &&
                    view.getTop() < tracker.recyclerView.getHeight() - 44) {
                    visibleItems.add(element);
                }
            }

            ArrayList enteredItems = new ArrayList<>();
            for (Object element : visibleItems) {
                int position = ((Number) element).intValue();
                // Entered items are the kept positions absent from the previous check's list.
                if (!tracker.lastVisibleItems.contains(position)) {
                    enteredItems.add(element);
                }
            }

            // An empty result skips the callback but still replaces lastVisibleItems, so items
            // that show again after an empty check are reported as entered.
            if (!visibleItems.isEmpty()) {
                tracker.onVisibleItemsChanged.invoke(visibleItems, enteredItems);
            }

            tracker.lastVisibleItems = visibleItems;
        }
    }
}
