/*
 * Declares the pre-order tab source: a state flow of the current tab value, per-id refresh and
 * availability checks, and an asynchronous check launched in a caller-supplied coroutine scope.
 */
package unnamed;

import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface PreOrderTabRepository {
    @NotNull
    StateFlow<HomePreOrderTabVO> getPreOrderTab();

    void refreshPreOrder(long id);

    boolean isPreOrderAvailable(long id);

    @NotNull
    Deferred<Boolean> checkPreOrderAsync(@NotNull CoroutineScope scope);
}
