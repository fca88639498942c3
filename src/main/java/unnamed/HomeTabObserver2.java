/*
 * Contract for observing home-page tab changes. An implementation receives a lifecycle owner, a
 * StateFlow of the current HomePageTab, a coroutine scope and an optional Boolean-returning
 * function that may be null.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomeTabObserver2 {
    void observeTabChanges(
            @NotNull LifecycleOwner owner,
            @NotNull StateFlow<? extends HomePageTab> tabStateFlow,
            @NotNull CoroutineScope scope,
            @Nullable Function0<Boolean> shouldSyncFromOwnerFragment
    );
}
