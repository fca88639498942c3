/*
 * Contract for a home page tab controller. It reports whether its tab is showing, resets it, and
 * binds it to a StateFlow of tab state within a lifecycle owner and a coroutine scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomePageTabController {

    boolean isTabShowing();

    void reset();

    void bindTabState(@NotNull LifecycleOwner lifecycleOwner, @NotNull StateFlow<? extends HomePageTab> stateFlow, @NotNull CoroutineScope coroutineScope, @Nullable String str);
}
