/*
 * Contract for watching a flow of home page tabs, tied to a lifecycle owner and run in a given
 * coroutine scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface HomeTabObserver {

    void observeTabs(@NotNull LifecycleOwner lifecycleOwner, @NotNull StateFlow<? extends HomePageTab> stateFlow, @NotNull CoroutineScope coroutineScope);
}
