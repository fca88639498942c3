/*
 * Declares one operation that collects a home page tab state flow, bound to a lifecycle owner and
 * run in a given coroutine scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Home page tab observer that collects tab selection flow.
 */
public interface HomePageTabObserver {
    void collectTabs(@NotNull LifecycleOwner lifecycleOwner, @NotNull StateFlow<? extends HomePageTab> tab,
            @NotNull CoroutineScope coroutineScope);
}
