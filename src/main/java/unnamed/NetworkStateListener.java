package unnamed;

import com.bramenia.android.network.state.observable.NetworkStateType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkStateListener {
    /**
     * The second argument is nullable, so implementations must handle a missing state in that
     * argument.
     */
    void onNetworkStateChanged(@NotNull NetworkStateType networkStateType, @Nullable NetworkStateType networkStateType2);
}
