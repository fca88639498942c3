/*
 * Holds a refreshing flag and a list of generated strings as StateFlows for a UI to collect. The
 * list is filled once, at construction, by generateRandomItems.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.zebra.viewmodel.IViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.random.Random;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RandomItemsViewModel extends ViewModel implements IViewModel {
    @NotNull
    public final StateFlow<Boolean> isRefreshing;
    @NotNull
    public final StateFlow<List<String>> items;

    public RandomItemsViewModel() {
        // isRefreshing starts false; refresh() in SwipeRefreshViewModelRefresh.kt changes it.
        this.isRefreshing = StateFlowKt.MutableStateFlow(false);
        this.items = StateFlowKt.MutableStateFlow(generateRandomItems());
    }

    @Override
    @Nullable
    public <T> Object emit(@NotNull SharedFlow<? extends T> flow, T value, @NotNull Continuation<? super Unit> continuation) {
        // Passes everything unchanged to the IViewModel default implementation.
        return IViewModel.super.emit(flow, value, continuation);
    }

    public final List<String> generateRandomItems() {
        // Generate 50 random items
        List<String> randomItems = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // The upper bound of nextInt is exclusive, so numbers run from 0 to 9998, as in "item
            // 4821". Duplicates can occur because each draw is independent.
            randomItems.add("item " + Random.Default.nextInt(0, 9999));
        }
        return randomItems;
    }
}
