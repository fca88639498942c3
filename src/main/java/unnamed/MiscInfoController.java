/*
 * Contract for a source of MiscInfo exposed as a StateFlow, plus a method to tie its work to a
 * lifecycle owner and coroutine scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.zebra.pedia.home.misc.data.MiscInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface MiscInfoController {
    @NotNull
    StateFlow<MiscInfo> getMiscInfoFlow();

    void bindLifecycle(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);
}
