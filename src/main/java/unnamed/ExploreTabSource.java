/*
 * Exposes explore tab state as a StateFlow, prefetches it in a caller's coroutine scope as a
 * Deferred Boolean, and selects tabs by index.
 */
package unnamed;

import com.zebra.pedia.home.explore.data.ExploreTabVO;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ExploreTabSource {
    void selectTab(int index);

    @NotNull
    Deferred<Boolean> prefetch(@NotNull CoroutineScope coroutineScope);

    @NotNull
    StateFlow<ExploreTabVO> getTabState();
}
