/*
 * Lays out a RecyclerView of three 50-pixel rows inside a Robolectric activity, then asks
 * VisibleItemsTracker to check what it shows without any scrolling. The visibility callback
 * receives the visible positions and the newly visible ones. The test collects only the newly
 * visible ones, and its scroll direction callback does nothing. All three rows fit in the window,
 * so the first check must report positions 0, 1 and 2, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Exposure of the items a list shows when its scrolling stops.
 */
@RunWith(RobolectricTestRunner.class)
public class VisibleItemsTrackerTest {

    @Test
    public void firstItemAtTheTopIsReportedAsEntered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list);
        // Running the queued main looper tasks performs the layout pass; without it the list has
        // no laid-out children and nothing counts as visible.
        shadowOf(Looper.getMainLooper()).idle();

        final List<Integer> entered = new ArrayList<>();
        VisibleItemsTracker tracker = new VisibleItemsTracker(list, (visible, newlyVisible) -> {
            entered.addAll(newlyVisible);
            return Unit.INSTANCE;
        }, direction -> Unit.INSTANCE);
        VisibleItemsTracker.checkVisibleItems(tracker);

        assertEquals(Arrays.asList(0, 1, 2), entered);
    }
}
