/*
 * Declares two operations on HomePageTab: selecting a tab directly, and observing a StateFlow of
 * tabs with a LifecycleOwner and CoroutineScope supplied by the caller.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface HomeTabBinder {
    void selectTab(@NotNull HomePageTab homePageTab);

    /**
     * The flow's element type is covariant, so a StateFlow of any HomePageTab subtype is accepted.
     */
    void observe(@NotNull LifecycleOwner lifecycleOwner,
                 @NotNull StateFlow<? extends HomePageTab> stateFlow,
                 @NotNull CoroutineScope coroutineScope);
}
