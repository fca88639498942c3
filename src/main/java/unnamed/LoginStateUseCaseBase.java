package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.zebra.pedia.home.misc.usecase.LoginState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Login state is a StateFlow, which always holds a current value for new collectors.
 */
public interface LoginStateUseCaseBase {
    void collectLoginState(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);

    @NotNull
    StateFlow<LoginState> loginState();
}
